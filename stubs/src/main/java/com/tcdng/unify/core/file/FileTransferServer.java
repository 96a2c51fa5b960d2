/*
 * Replacement for Unify's file transfer server contract: unify-core 4.1.6 lacks the stream upload
 * and download that the FTP volume handler calls. The abstract members are those Unify's
 * FtpFileTransferServer implements; the two stream members transfer in binary mode with commons-net,
 * the FTP client library Unify uses.
 */
package com.tcdng.unify.core.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;

public interface FileTransferServer extends UnifyComponent {

    List<FileInfo> getRemoteFileList(FileTransferSetup fileTransferSetup) throws UnifyException;

    boolean remoteDirectoryExists(FileTransferSetup fileTransferSetup) throws UnifyException;

    boolean remoteFileExists(FileTransferSetup fileTransferSetup, String serverFile) throws UnifyException;

    void createRemoteDirectory(FileTransferSetup fileTransferSetup) throws UnifyException;

    void createRemoteFile(FileTransferSetup fileTransferSetup, String serverFile) throws UnifyException;

    void deleteRemoteFile(FileTransferSetup fileTransferSetup, String serverFile) throws UnifyException;

    byte[] readRemoteBlock(FileTransferSetup fileTransferSetup, String serverFile, long index, int size)
            throws UnifyException;

    List<FileInfo> getLocalFileList(FileTransferSetup fileTransferSetup) throws UnifyException;

    void createLocalFile(FileTransferSetup fileTransferSetup, String localFile) throws UnifyException;

    void createLocalDirectory(FileTransferSetup fileTransferSetup) throws UnifyException;

    void deleteLocalFile(FileTransferSetup fileTransferSetup, String localFile) throws UnifyException;

    byte[] readLocalBlock(FileTransferSetup fileTransferSetup, String localFile, long index, int size)
            throws UnifyException;

    void uploadFile(FileTransferSetup fileTransferSetup, String serverFile, String localFile) throws UnifyException;

    void uploadFiles(FileTransferSetup fileTransferSetup) throws UnifyException;

    void downloadFile(FileTransferSetup fileTransferSetup, String serverFile, String localFile) throws UnifyException;

    void downloadFiles(FileTransferSetup fileTransferSetup) throws UnifyException;

    default void uploadFile(FileTransferSetup fileTransferSetup, String serverFile, InputStream in)
            throws UnifyException {
        FtpStreamTransfer.transfer(fileTransferSetup, serverFile, in, null);
    }

    default void downloadFile(FileTransferSetup fileTransferSetup, String serverFile, OutputStream out)
            throws UnifyException {
        FtpStreamTransfer.transfer(fileTransferSetup, serverFile, null, out);
    }
}

/**
 * Binary stream transfer with the FTP client Unify uses (Unify 4.1.6's own transfers run in ASCII
 * mode, which alters binary content).
 */
final class FtpStreamTransfer {

    private FtpStreamTransfer() {

    }

    static void transfer(FileTransferSetup fileTransferSetup, String serverFile, InputStream in, OutputStream out)
            throws UnifyException {
        FTPClient ftpClient = new FTPClient();
        try {
            ftpClient.connect(fileTransferSetup.getRemoteHost(), fileTransferSetup.getRemotePort());
            if (!ftpClient.login(fileTransferSetup.getAuthenticationId(),
                    fileTransferSetup.getAuthenticationPassword())) {
                throw new IOException("Failed to log into FTP server [" + fileTransferSetup.getRemoteHost() + "].");
            }

            ftpClient.enterLocalPassiveMode();
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            String remoteFile = ("/" + fileTransferSetup.getRemotePath() + "/").replace('\\', '/').replaceAll("/+", "/")
                    + serverFile;
            boolean transferred = in != null ? ftpClient.storeFile(remoteFile, in)
                    : ftpClient.retrieveFile(remoteFile, out);
            if (!transferred) {
                throw new IOException("Failed to transfer file [" + ftpClient.getReplyString() + "].");
            }
        } catch (IOException e) {
            throw new UnifyOperationException(e);
        } finally {
            try {
                if (ftpClient.isConnected()) {
                    ftpClient.logout();
                    ftpClient.disconnect();
                }
            } catch (IOException e) {
                // Transfer outcome stands
            }
        }
    }
}
