/*
 * Stores artifacts as byte arrays through the B2C storage module service, keyed by volume type,
 * storage path and storage name. Storing encrypts the whole input into memory first and hands over
 * the ciphertext in one call. Retrieving fetches the bytes and streams them through a decrypting
 * cipher to the caller. Store and retrieve report failures through the StorageInfo response code,
 * while delete lets exceptions propagate.
 */
package com.solvovel.mnemo.backoffice.storage.handlers;

import com.solvovel.mnemo.b2c.storage.business.B2CStorageModuleService;
import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.backoffice.storage.data.VolumeDef;
import com.solvovel.mnemo.common.constants.MnemoCommonErrorConstants;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.util.IOUtils;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Optional;

import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

/**
 * Datasource volume artifact handler.
 * 
 */
@Component("datasource-storageartifacthandler")
public class DatasourceVolumeArtifactHandlerImpl extends AbstractVolumeArtifactHandler {

	@Configurable
	private B2CStorageModuleService b2cStorageModuleService;
	
	@Override
	public StorageInfo storeArtifact(VolumeDef volumeDef, ContentDisposition disposition, InputStream in)
			throws UnifyException {
		StorageInfo storageInfo = createStorageInfo(volumeDef, disposition);
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
			// The inner block closes the cipher stream before toByteArray, so the final block and
			// GCM tag are in the array.
			try (CipherOutputStream cout = new CipherOutputStream(baos, volumeDef.getEncryptCipher().get())) {
				IOUtils.writeAll(cout, in);
			}
			byte[] data = baos.toByteArray();
			// The whole encrypted artifact is held in memory here, so memory use grows with the
			// upload size.
			b2cStorageModuleService.storeFileToDataSourceStorage(volumeDef.getType(), storageInfo.getStoragePath(),
					storageInfo.getStorageName(), data);
		} catch (Exception e) {
			logError(e);
			storageInfo.setResponseCode(MnemoCommonErrorConstants.MNEMO_OPERATION_FAILED);
		}

		return storageInfo;
	}

	@Override
	public void retrieveArtifact(VolumeDef volumeDef, StorageInfo storageInfo, OutputStream out)
			throws UnifyException {
		Optional<byte[]> optional = b2cStorageModuleService.retrieveFileFromDataSourceStorage(
				volumeDef.getType(), storageInfo.getStoragePath(),
				storageInfo.getStorageName());
		// An empty result means nothing is stored under this key, and it is reported as unknown
		// file.
		if (optional.isPresent()) {
			try (InputStream in = new ByteArrayInputStream(optional.get());
					CipherInputStream cin = new CipherInputStream(in, volumeDef.getDecryptCipher().get())) {
				IOUtils.writeAll(out, cin);
			} catch (Exception e) {
				logError(e);
				storageInfo.setResponseCode(MnemoCommonErrorConstants.MNEMO_OPERATION_FAILED);
			}
		} else {
			storageInfo.setResponseCode(MnemoCommonErrorConstants.MNEMO_UNKNOWN_FILE);
		}
	}

	@Override
	public void deleteArtifact(VolumeDef volumeDef, StorageInfo storageInfo) throws UnifyException {
		// There is no catch here, so any failure reaches the caller as an exception.
		b2cStorageModuleService.deleteFileFromDataSourceStorage(volumeDef.getType(), storageInfo.getStoragePath(),
				storageInfo.getStorageName());
	}

}
