/*
 * Describes a storage backend that volumes point at: a name, a base path, a StorageType and
 * optional host, port and login fields. typeDesc is not stored; it is read from the description of
 * the type row. The tests switch one row between FTP and DATASOURCE and expect volumes that use it
 * to follow the change on their next store.
 */
package com.solvovel.mnemo.b2c.shared.entities.storage;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.solvovel.mnemo.b2c.shared.constants.StorageType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Storage entity.
 */
@Table("MN_STORAGE")
public class Storage extends BaseAuditEntity {

    @Column(name = "STORAGE_NM", length = 64)
    private String storageName;

    @Column(length = 255)
    private String path;

    /**
     * The setup form tests show host and port disabled for DATASOURCE and the login fields enabled
     * once FTP is chosen.
     */
    @ForeignKey(name = "STORAGE_TYPE")
    private StorageType type;

    @Column(length = 255, nullable = true)
    private String host;

    /**
     * Integer rather than int, so an absent port stays null instead of becoming 0.
     */
    @Column(nullable = true)
    private Integer port;

    @Column(length = 255, nullable = true)
    private String userName;

    @Column(length = 255, nullable = true)
    private String password;

    @ListOnly(key = "type", property = "description")
    private String typeDesc;

    @Override
    public String getDescription() {
        return storageName;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public StorageType getType() {
        return type;
    }

    public void setType(StorageType type) {
        this.type = type;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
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

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
