/*
 * Implements store and retrieve once for handlers whose backing store is reached through plain
 * streams. A subclass only opens the raw output or input stream, and this class layers the
 * volume's AES-GCM cipher over it and copies the data. Any failure becomes a response code on the
 * StorageInfo rather than an exception.
 */
package com.solvovel.mnemo.backoffice.storage.handlers;

import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.backoffice.storage.data.VolumeDef;
import com.solvovel.mnemo.common.constants.MnemoCommonErrorConstants;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.IOUtils;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

/**
 * Abstract stream based volume artifact handler.
 * 
 */
public abstract class AbstractStreamVolumeArtifactHandler extends AbstractVolumeArtifactHandler {

	@Override
	public final StorageInfo storeArtifact(VolumeDef volumeDef, ContentDisposition disposition, InputStream in)
			throws UnifyException {
		StorageInfo storageInfo = createStorageInfo(volumeDef, disposition);
		// Resources close in reverse order, so the cipher stream finishes and writes its final
		// block and tag before the underlying stream closes.
		try (OutputStream out = getStorageOutputStream(volumeDef, storageInfo);
				CipherOutputStream cout = new CipherOutputStream(out, volumeDef.getEncryptCipher().get())) {
			IOUtils.writeAll(cout, in);
		} catch (Exception e) {
			logError(e);
			storageInfo.setResponseCode(MnemoCommonErrorConstants.MNEMO_OPERATION_FAILED);
		}

		return storageInfo;
	}

	@Override
	public final void retrieveArtifact(VolumeDef volumeDef, StorageInfo storageInfo, OutputStream out)
			throws UnifyException {
		try (InputStream in = getStorageInputStream(volumeDef, storageInfo);
				CipherInputStream cin = new CipherInputStream(in, volumeDef.getDecryptCipher().get())) {
			IOUtils.writeAll(out, cin);
		} catch (Exception e) {
			logError(e);
			// A missing file is reported only when a FileNotFoundException is the cause of the
			// caught exception; one caught directly is reported as operation failed.
			storageInfo.setResponseCode(e.getCause() instanceof FileNotFoundException
					? MnemoCommonErrorConstants.MNEMO_UNKNOWN_FILE
					: MnemoCommonErrorConstants.MNEMO_OPERATION_FAILED);
		}
	}

	protected abstract OutputStream getStorageOutputStream(VolumeDef volumeDef, StorageInfo storageInfo)
			throws UnifyException ;

	protected abstract InputStream getStorageInputStream(VolumeDef volumeDef, StorageInfo storageInfo)
			throws UnifyException ;

}
