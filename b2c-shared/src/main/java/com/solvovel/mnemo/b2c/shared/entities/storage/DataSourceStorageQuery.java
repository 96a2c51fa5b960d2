/*
 * Builds equality filters for DataSourceStorage lookups. Each method adds one condition through
 * addEquals and returns the same query cast back, so filters chain, e.g. new
 * DataSourceStorageQuery().volumeType(t).entryPath(p).
 */
package com.solvovel.mnemo.b2c.shared.entities.storage;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * DataSourceStorage query definition.
 * 
  */
public class DataSourceStorageQuery extends BaseAuditEntityQuery<DataSourceStorage> {

    public DataSourceStorageQuery() {
        super(DataSourceStorage.class);
    }

    public DataSourceStorageQuery volumeType(VolumeType volumeType) {
        // The cast is needed because addEquals returns the base query type.
        return (DataSourceStorageQuery) addEquals("volumeType", volumeType);
    }
    
    public DataSourceStorageQuery entryName(String entryName) {
        return (DataSourceStorageQuery) addEquals("entryName", entryName);
    }

    public DataSourceStorageQuery entryPath(String entryPath) {
        return (DataSourceStorageQuery) addEquals("entryPath", entryPath);
    }
}
