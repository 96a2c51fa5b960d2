/*
 * Enumerates the storage back ends a Storage record can use. Each constant pairs a short stored
 * code with the name of the artifact handler component that serves it, and handler() exposes that
 * name. fromCode and fromName map stored values back to constants.
 */
package com.solvovel.mnemo.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

@Table("MN_STORAGETYPE")
@StaticList(name = "mnstoragetypelist", description = "$m{staticlist.mnstoragetypelist}")
@SuppressWarnings("synthetic-access")
public enum StorageType implements EnumConst {

    DATASOURCE("DSC", StorageArtifactHandlerConstants.DATASOURCE_STORAGE_ARTIFACT_HANDLER),

    FTP("FTP", StorageArtifactHandlerConstants.FTP_STORAGE_ARTIFACT_HANDLER);

    private final String code;
    
    /**
     * Handler component name taken from StorageArtifactHandlerConstants, e.g. FTP maps to
     * "ftp-storageartifacthandler".
     */
    private final String handler;

    private StorageType(String code, String handler) {
        this.code = code;
        this.handler = handler;
    }

    @Override
    public String code() {
        return code;
    }

    /**
     * Gives DATASOURCE's code as the default whichever constant it is called on.
     */
    @Override
    public String defaultCode() {
        return DATASOURCE.code;
    }

    public String handler() {
        return handler;
    }

    public boolean isDataSource() {
        return DATASOURCE.equals(this);
    }

    /**
     * Only FTP counts as host-backed, so DATASOURCE returns false here.
     */
    public boolean isSupportHost() {
        return FTP.equals(this);
    }

    public static StorageType fromCode(String code) {
        return EnumUtils.fromCode(StorageType.class, code);
    }

    public static StorageType fromName(String name) {
        return EnumUtils.fromName(StorageType.class, name);
    }
}
