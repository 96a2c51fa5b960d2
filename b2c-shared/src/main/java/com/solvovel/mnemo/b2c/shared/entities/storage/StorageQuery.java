/*
 * Builds equality filters for Storage lookups by name, path and type, each returning this query so
 * the calls chain.
 */
package com.solvovel.mnemo.b2c.shared.entities.storage;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;
import com.solvovel.mnemo.b2c.shared.constants.StorageType;

/**
 * Storage query definition.
 * 
  */
public class StorageQuery extends BaseAuditEntityQuery<Storage> {

    public StorageQuery() {
        super(Storage.class);
    }

    public StorageQuery storageName(String storageName) {
        return (StorageQuery) addEquals("storageName", storageName);
    }

    public StorageQuery path(String path) {
        return (StorageQuery) addEquals("path", path);
    }

    /**
     * Matches the storage's "type" property, which holds a StorageType.
     */
    public StorageQuery type(StorageType storageType) {
        return (StorageQuery) addEquals("type", storageType);
    }
}
