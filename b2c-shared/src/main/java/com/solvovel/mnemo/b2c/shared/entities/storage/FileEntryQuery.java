/*
 * Chains equality conditions for FileEntry lookups by volume, signature, checksum, attachment
 * type, volume type and status. Each method delegates to addEquals and returns this query cast
 * back, so several filters can be combined in one expression.
 */
package com.solvovel.mnemo.b2c.shared.entities.storage;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;
import com.solvovel.mnemo.b2c.shared.constants.FileEntryStatus;
import com.tcdng.unify.core.constant.FileAttachmentType;

public class FileEntryQuery extends BaseAuditEntityQuery<FileEntry> {

    public FileEntryQuery() {
        super(FileEntry.class);
    }

    public FileEntryQuery volumeId(Long volumeId) {
        return (FileEntryQuery) addEquals("volumeId", volumeId);
    }

    public FileEntryQuery signature(String signature) {
        return (FileEntryQuery) addEquals("signature", signature);
    }

    public FileEntryQuery checksum(String checksum) {
        return (FileEntryQuery) addEquals("checksum", checksum);
    }

    /**
     * Filters on Unify's FileAttachmentType, the kind of file, not on StorageType.
     */
    public FileEntryQuery type(FileAttachmentType type) {
        return (FileEntryQuery) addEquals("type", type);
    }

    public FileEntryQuery volumeType(VolumeType volumeType) {
        return (FileEntryQuery) addEquals("volumeType", volumeType);
    }

    /**
     * Pairing status(FileEntryStatus.ACTIVE) with other filters leaves out entries marked DELETED.
     */
    public FileEntryQuery status(FileEntryStatus status) {
        return (FileEntryQuery) addEquals("status", status);
    }
}
