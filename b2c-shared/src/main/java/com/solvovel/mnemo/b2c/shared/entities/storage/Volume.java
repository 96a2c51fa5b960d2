/*
 * Persists a named volume that belongs to one Storage record and is keyed by a volume type. The
 * volume-policy component fills its key and hash before the row is created. Unique constraints
 * allow one volume per type and one per name. The @ListOnly fields are not columns of this table.
 * They are read through storageId from the linked Storage, covering its type, name, path, host,
 * credentials, port and version, and through type for its description, so a Volume is read
 * together with its storage's connection settings.
 */
package com.solvovel.mnemo.b2c.shared.entities.storage;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.solvovel.mnemo.b2c.shared.constants.StorageType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;
import com.tcdng.unify.core.annotation.Policy;

/**
 * Volume entity. 
 * 
 */
@Policy("volume-policy")
@Table(name = "MN_VOLUME", uniqueConstraints = {
        @UniqueConstraint({
                "type" }),
        @UniqueConstraint({
                "volumeName" }) })
public class Volume extends BaseAuditEntity {

    // Links to the Storage whose settings the list-only fields below mirror.
    @ForeignKey(Storage.class)
    private Long storageId;
    
    // Foreign key to the volume type table; with the unique constraint on type, each VolumeType
    // backs at most one volume.
    @ForeignKey(name="VOLUME_TYPE")
    private VolumeType type;

    // Set in VolumePolicy.preCreate to a Base64 UUID; 22 characters is the length of 16 UUID bytes
    // in Base64 without padding.
    @Column(name = "VOLUME_KEY", length = 22)
    private String volumeKey;

    // Filled in preCreate with 28 random bytes as hex, which is exactly 56 characters, the column
    // length.
    @Column(name = "VOLUME_HASH", length = 56, nullable = true)
    private String volumeHash;

    // Unique across volumes and also returned as the entity's description.
    @Column(name = "VOLUME_NM", length = 64)
    private String volumeName;

    // Description of the volume type, read through the type key.
    @ListOnly(key = "type", property = "description")
    private String typeDesc;
    
    // Back end of the linked Storage; its handler() names the component that serves it.
    @ListOnly(key = "storageId", property = "type")
    private StorageType storageType;

    @ListOnly(key = "storageId", property = "storageName")
    private String storageName;

    @ListOnly(key = "storageId", property = "path")
    private String storagePath;

    @ListOnly(key = "storageId", property = "host")
    private String storageHost;

    @ListOnly(key = "storageId", property = "typeDesc")
    private String storageTypeDesc;

    // Login details and port of the linked Storage, read through storageId.
    @ListOnly(key = "storageId", property = "userName")
    private String userName;

    @ListOnly(key = "storageId", property = "password")
    private String password;

    @ListOnly(key = "storageId", property = "port")
    private Integer port;

    // Version number of the linked Storage; as a primitive long it is 0, not null, when never
    // populated.
    @ListOnly(key = "storageId", property = "versionNo")
    private long storageVersionNo;

    // Describes the volume by its unique name.
    @Override
    public String getDescription() {
        return volumeName;
    }
    
    public Long getStorageId() {
        return storageId;
    }

    public void setStorageId(Long storageId) {
        this.storageId = storageId;
    }

    public VolumeType getType() {
        return type;
    }

    public void setType(VolumeType type) {
        this.type = type;
    }

    public String getVolumeKey() {
        return volumeKey;
    }

    public void setVolumeKey(String volumeKey) {
        this.volumeKey = volumeKey;
    }

    public String getVolumeHash() {
        return volumeHash;
    }

    public void setVolumeHash(String volumeHash) {
        this.volumeHash = volumeHash;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public StorageType getStorageType() {
        return storageType;
    }

    public void setStorageType(StorageType storageType) {
        this.storageType = storageType;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public String getStorageHost() {
        return storageHost;
    }

    public void setStorageHost(String storageHost) {
        this.storageHost = storageHost;
    }

    public String getStorageTypeDesc() {
        return storageTypeDesc;
    }

    public void setStorageTypeDesc(String storageTypeDesc) {
        this.storageTypeDesc = storageTypeDesc;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public long getStorageVersionNo() {
        return storageVersionNo;
    }

    public void setStorageVersionNo(long storageVersionNo) {
        this.storageVersionNo = storageVersionNo;
    }

}
