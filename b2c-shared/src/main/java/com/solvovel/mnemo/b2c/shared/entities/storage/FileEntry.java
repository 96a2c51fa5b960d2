/*
 * Records one stored artifact: the volume it lives on, its attachment type and status, the
 * caller's signature, the original file name, the generated entry name, the dated entry path on
 * the volume, an optional checksum and the byte length. Fields marked ListOnly are not stored in
 * this table but filled from the row their key points at. So volumeName, volumeType, storagePath,
 * storageName and storageVersion come through volumeId, and typeDesc comes through type. The tests
 * show several rows can share a signature, with the older ones set to DELETED when a newer store
 * supersedes them.
 */
package com.solvovel.mnemo.b2c.shared.entities.storage;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.solvovel.mnemo.b2c.shared.constants.FileEntryStatus;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;
import com.tcdng.unify.core.constant.FileAttachmentType;

/**
 * FileEntry entity.
 */
@Table("MN_FILEENTRY")
public class FileEntry extends BaseAuditEntity {

    /**
     * Foreign key to a Volume row; every ListOnly field except typeDesc is resolved through it.
     */
    @ForeignKey(Volume.class)
    private Long volumeId;

    /**
     * Nullable, so an entry may be recorded without an attachment type.
     */
    @ForeignKey(name = "FILE_TYPE", nullable = true)
    private FileAttachmentType type;

    @ForeignKey(name = "FILE_STATUS")
    private FileEntryStatus status;

    /**
     * Caller-supplied lookup key, such as DOC:report-1 in the tests, which expect one ACTIVE row
     * per signature at a time.
     */
    @Column(length = 128)
    private String signature;

    @Column(name = "FILE_NM", length = 255)
    private String fileName;

    /**
     * Name the content is stored under on the volume; the tests expect two signatures stored with
     * the same checksum to share it.
     */
    @Column(name = "ENTRY_NM", length = 64)
    private String entryName;

    /**
     * Dated folder on the volume; the tests expect a volume folder followed by the date as
     * yyyyMMdd, for example /documentation/ and eight digits.
     */
    @Column(length = 128)
    private String entryPath;

    /**
     * Nullable; the tests show that a store whose checksum matches an existing entry reuses that
     * content without reading the new stream.
     */
    @Column(length = 128, nullable = true)
    private String checksum;

    /**
     * Primitive, so it is 0 until set; the tests expect it to equal the number of bytes stored.
     */
    @Column
    private long storageLength;

    @ListOnly(key = "volumeId", property = "volumeName")
    private String volumeName;

    @ListOnly(key = "volumeId", property = "type")
    private VolumeType volumeType;

    @ListOnly(key = "volumeId", property = "storagePath")
    private String storagePath;

    @ListOnly(key = "volumeId", property = "storageName")
    private String storageName;

    /**
     * Primitive long, read from the volume's storageVersionNo property.
     */
    @ListOnly(key = "volumeId", property = "storageVersionNo")
    private long storageVersion;

    @ListOnly(key = "type", property = "description")
    private String typeDesc;

    @Override
    public String getDescription() {
        return fileName;
    }

    public Long getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(Long volumeId) {
        this.volumeId = volumeId;
    }

    public FileAttachmentType getType() {
        return type;
    }

    public void setType(FileAttachmentType type) {
        this.type = type;
    }

    public FileEntryStatus getStatus() {
        return status;
    }

    public void setStatus(FileEntryStatus status) {
        this.status = status;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public String getEntryPath() {
        return entryPath;
    }

    public void setEntryPath(String entryPath) {
        this.entryPath = entryPath;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public long getStorageLength() {
        return storageLength;
    }

    public void setStorageLength(long storageLength) {
        this.storageLength = storageLength;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public VolumeType getVolumeType() {
        return volumeType;
    }

    public void setVolumeType(VolumeType volumeType) {
        this.volumeType = volumeType;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public long getStorageVersion() {
        return storageVersion;
    }

    public void setStorageVersion(long storageVersion) {
        this.storageVersion = storageVersion;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
