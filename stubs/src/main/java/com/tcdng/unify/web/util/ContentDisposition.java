/*
 * Replacement for Unify's content disposition, which unify-web 4.1.6 lacks: the name and size of
 * an uploaded file.
 */
package com.tcdng.unify.web.util;

public class ContentDisposition {

    private final String fileName;

    private final long fileSize;

    public ContentDisposition(String fileName, long fileSize) {
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }
}
