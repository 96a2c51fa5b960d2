package com.solvovel.mnemo.b2c.shared.constants;

/**
 * Artifact handler constants.
 * 
  */
public interface StorageArtifactHandlerConstants {

    /**
     * Data source storage artifact handler.
     */
    public static final String DATASOURCE_STORAGE_ARTIFACT_HANDLER = "datasource-storageartifacthandler";

    /**
     * FTP storage artifact handler.
     */
    public static final String FTP_STORAGE_ARTIFACT_HANDLER = "ftp-storageartifacthandler";

    /**
     * Local storage artifact handler.
     */
    public static final String LOCAL_STORAGE_ARTIFACT_HANDLER = "local-storageartifacthandler";
}
