/*
 * Declares the storage module's service contract. It covers lookups of volumes and storages by
 * query, a single volume by its type, and a small file store keyed by volume type, entry path and
 * entry name. That store has separate store, retrieve and delete operations.
 */
package com.solvovel.mnemo.b2c.storage.business;

import com.solvovel.enterprise.b2c.common.business.B2CFlowCentralModuleService;
import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.mnemo.b2c.shared.entities.storage.StorageQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;
import com.solvovel.mnemo.b2c.shared.entities.storage.VolumeQuery;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;

import java.util.List;
import java.util.Optional;

public interface B2CStorageModuleService extends B2CFlowCentralModuleService {

    List<Volume> findVolumes(VolumeQuery query) throws UnifyException;

    Volume findVolume(VolumeType volumeType) throws UnifyException;

    List<? extends Listable> findStorages(StorageQuery query) throws UnifyException;

    void storeFileToDataSourceStorage(VolumeType volumeType, String entryPath, String entryName, byte[] file) throws UnifyException;
    
    /**
     * The implementation returns an empty Optional both when no entry matches the key and when the
     * matching entry holds null content.
     */
    Optional<byte[]> retrieveFileFromDataSourceStorage(VolumeType volumeType, String entryPath, String entryName) throws UnifyException;
    
    boolean deleteFileFromDataSourceStorage(VolumeType volumeType, String entryPath, String entryName) throws UnifyException;
}
