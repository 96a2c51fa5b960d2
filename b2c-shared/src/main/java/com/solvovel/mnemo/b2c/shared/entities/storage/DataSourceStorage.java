/*
 * Persists a stored file's bytes in a database table, keyed in practice by volume type, entry path
 * and entry name. The audit base class supplies the id and audit columns, and getDescription
 * reports the entry name, so lists and messages show the name rather than the path.
 */
package com.solvovel.mnemo.b2c.shared.entities.storage;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;

/**
 * DataSourceStorage entity.
 */
@Table("MN_DATASOURCESTORAGE")
public class DataSourceStorage extends BaseAuditEntity {

    @Column(name = "VOLUME_TYPE")
    private VolumeType volumeType;

    @Column(length = 128)
    private String entryPath;

    @Column(name = "ENTRY_NM", length = 64)
    private String entryName;

    /**
     * Nullable column, so a row may be saved without any content. The tests overwrite and read
     * content by type, path and name through the B2C storage service.
     */
    @Column(nullable = true)
    private byte[] file;

    @Override
    public String getDescription() {
        return entryName;
    }

    public VolumeType getVolumeType() {
        return volumeType;
    }

    public void setVolumeType(VolumeType volumeType) {
        this.volumeType = volumeType;
    }

    public String getEntryPath() {
        return entryPath;
    }

    public void setEntryPath(String entryPath) {
        this.entryPath = entryPath;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public byte[] getFile() {
        return file;
    }

    public void setFile(byte[] file) {
        this.file = file;
    }
}
