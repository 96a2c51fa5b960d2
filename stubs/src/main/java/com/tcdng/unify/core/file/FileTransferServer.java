/*
 * Replacement for Unify 4.1.6's file transfer server contract: every member Unify implements, plus
 * stream upload and download, which go through a temporary local file to Unify's own transfer.
 */
package com.tcdng.unify.core.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;
import com.tcdng.unify.core.util.IOUtils;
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
        File localFile = null;
        try {
            localFile = File.createTempFile("ftsupload", ".dat");
            try (OutputStream out = new FileOutputStream(localFile)) {
                IOUtils.writeAll(out, in);
            }
            uploadFile(fileTransferSetup, serverFile, localFile.getAbsolutePath());
        } catch (UnifyException e) {
            throw e;
        } catch (Exception e) {
            throw new UnifyOperationException(e);
        } finally {
            if (localFile != null) {
                localFile.delete();
            }
        }
    }

    default void downloadFile(FileTransferSetup fileTransferSetup, String serverFile, OutputStream out)
            throws UnifyException {
        File localFile = null;
        try {
            localFile = File.createTempFile("ftsdownload", ".dat");
            downloadFile(fileTransferSetup, serverFile, localFile.getAbsolutePath());
            try (InputStream in = new FileInputStream(localFile)) {
                IOUtils.writeAll(out, in);
            }
        } catch (UnifyException e) {
            throw e;
        } catch (Exception e) {
            throw new UnifyOperationException(e);
        } finally {
            if (localFile != null) {
                localFile.delete();
            }
        }
    }
}
