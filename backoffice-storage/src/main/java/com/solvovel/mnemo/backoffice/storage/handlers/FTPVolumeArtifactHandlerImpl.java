/*
 * Stores artifacts on a remote file transfer server whose host, port, credentials and base
 * directory come from the volume. Each operation builds a transfer setup that points at the volume
 * path joined with the artifact's dated path, then uploads, downloads or deletes the artifact by
 * its generated storage name. Encryption happens on the fly. Uploads read from an encrypting
 * cipher stream wrapped around the input, and downloads write into a decrypting cipher stream
 * wrapped around the caller's output.
 */
package com.solvovel.mnemo.backoffice.storage.handlers;

import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.backoffice.storage.data.VolumeDef;
import com.solvovel.mnemo.common.constants.MnemoCommonErrorConstants;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.file.FileTransferServer;
import com.tcdng.unify.core.file.FileTransferSetup;
import com.tcdng.unify.core.util.IOUtils;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

/**
 * FTP volume artifact handler.
 * 
 */
@Component("ftp-storageartifacthandler")
public class FTPVolumeArtifactHandlerImpl extends AbstractVolumeArtifactHandler {

	@Configurable("application-ftpfilestransferserver")
	private FileTransferServer server;	

	@Override
	public StorageInfo storeArtifact(VolumeDef volumeDef, ContentDisposition disposition, InputStream in)
			throws UnifyException {
		StorageInfo storageInfo = createStorageInfo(volumeDef, disposition);
		try {
			FileTransferSetup setup = createFileTransferSetup(volumeDef, storageInfo);
			// The dated directory may not exist yet, so it is created before the first upload into
			// it.
			if (!server.remoteDirectoryExists(setup)) {
				server.createRemoteDirectory(setup);
			}

			try (CipherInputStream cin = new CipherInputStream(in, volumeDef.getEncryptCipher().get())) {				
				server.uploadFile(setup, storageInfo.getStorageName(), cin);
			}
		} catch (Exception e) {
			logError(e);
			storageInfo.setResponseCode(MnemoCommonErrorConstants.MNEMO_OPERATION_FAILED);
		}

		return storageInfo;
	}

	@Override
	public void retrieveArtifact(VolumeDef volumeDef, StorageInfo storageInfo, OutputStream out)
			throws UnifyException {
		FileTransferSetup setup = createFileTransferSetup(volumeDef, storageInfo);
		// This existence check sits outside the try, so its exceptions propagate instead of
		// setting a response code.
		if (server.remoteFileExists(setup, storageInfo.getStorageName())) {
			// Closing this stream also closes the caller's output stream, and closing it runs the
			// final decryption step.
			try (CipherOutputStream cout = new CipherOutputStream(out, volumeDef.getDecryptCipher().get())) {
				server.downloadFile(setup, storageInfo.getStorageName(), cout);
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
		FileTransferSetup setup = createFileTransferSetup(volumeDef, storageInfo);
		// Deletion skips the existence check and lets any exception propagate.
		server.deleteRemoteFile(setup, storageInfo.getStorageName());
	}

	private FileTransferSetup createFileTransferSetup(VolumeDef volumeDef, StorageInfo storageInfo)
			throws UnifyException {
		String path = IOUtils.buildFilename(volumeDef.getStoragePath(), storageInfo.getStoragePath());
		return FileTransferSetup.newBuilder().remoteHost(volumeDef.getStorageHost())
				.remotePort(volumeDef.getPort()).useAuthenticationId(volumeDef.getUserName())
				.useAuthenticationPassword(volumeDef.getPassword()).remotePath(path).build();
	}
}
