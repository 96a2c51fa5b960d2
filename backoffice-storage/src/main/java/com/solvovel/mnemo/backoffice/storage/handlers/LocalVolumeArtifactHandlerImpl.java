/*
 * Keeps artifacts as files on the local file system under the volume's storage path, the
 * artifact's dated path and its generated name. It supplies the raw streams that the stream base
 * class encrypts and decrypts.
 */
package com.solvovel.mnemo.backoffice.storage.handlers;

import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.backoffice.storage.data.VolumeDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.util.IOUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Local volume artifact handler.
 * 
 */
@Component("local-storageartifacthandler")
public class LocalVolumeArtifactHandlerImpl extends AbstractStreamVolumeArtifactHandler {

	@Override
	protected OutputStream getStorageOutputStream(VolumeDef volumeDef, StorageInfo storageInfo) throws UnifyException {
		try {
			// Failures other than a UnifyException go to throwOperationErrorException; the null
			// return below is reached only if that call returns normally.
			return new FileOutputStream(getStorageFileName(volumeDef, storageInfo));
		} catch (UnifyException e) {
			throw e;
		} catch (Exception e) {
			throwOperationErrorException(e);
		}

		return null;
	}

	@Override
	protected InputStream getStorageInputStream(VolumeDef volumeDef, StorageInfo storageInfo) throws UnifyException {
		try {
			// A missing file makes FileInputStream throw FileNotFoundException, which goes to
			// throwOperationErrorException; the base class reports unknown file only when it finds
			// that exception as a cause.
			return new FileInputStream(getStorageFileName(volumeDef, storageInfo));
		} catch (UnifyException e) {
			throw e;
		} catch (Exception e) {
			throwOperationErrorException(e);
		}

		return null;
	}

	@Override
	public void deleteArtifact(VolumeDef volumeDef, StorageInfo storageInfo) throws UnifyException {
		try {
			// A file that is already gone is not an error.
			Files.deleteIfExists(Paths.get(getStorageFileName(volumeDef, storageInfo)));
		} catch (UnifyException e) {
			throw e;
		} catch (Exception e) {
			throwOperationErrorException(e);
		}
	}

	private String getStorageFileName(VolumeDef volumeDef, StorageInfo storageInfo) throws UnifyException {
		String path = IOUtils.buildFilename(volumeDef.getStoragePath(), storageInfo.getStoragePath());
		// Creates missing directories on every lookup, reads and deletes included.
		IOUtils.ensureDirectoryExists(path);
		return IOUtils.buildFilename(path, storageInfo.getStorageName());
	}
	
}
