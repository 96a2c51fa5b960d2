/*
 * Declares store, retrieve and delete operations on stored artifacts, each keyed by a file
 * signature string, with store and retrieve reporting their outcome through StorageInfo.
 */
package com.solvovel.mnemo.backoffice.storage.business;

import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;
import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Storage module service interface.
 */
public interface MnemoStorageModuleService extends BackOfficeFlowCentralService {

    /**
     * Stores the content read from in under the given signature; a non-blank checksum lets an
     * identical active file on the same volume be reused.
     */
    StorageInfo storeArtifact(String fileSignature, String fileChecksum, ContentDisposition disposition, InputStream in,
            String userId) throws UnifyException;

    /**
     * Writes the artifact's content to out and returns its storage details, or an error
     * StorageInfo.
     */
    StorageInfo retrieveArtifact(String fileSignature, OutputStream out, String userLoginId) throws UnifyException;

    /**
     * Marks entries with this signature as deleted.
     */
    void deleteArtifact(String fileSignature, String userLoginId) throws UnifyException;
}
