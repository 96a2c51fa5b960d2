/*
 * Implements the storage service by delegating every lookup and write to the entity environment.
 * The file operations all build the same three-field query: volume type, entry path and entry
 * name. Store calls delete first and then creates a new record. Retrieve finds one record and
 * wraps its bytes. The two setup hooks are no-ops because the module installs nothing extra.
 */
package com.solvovel.mnemo.b2c.storage.business;

import com.solvovel.enterprise.b2c.common.business.AbstractB2CFlowCentralModuleService;
import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.mnemo.b2c.shared.entities.storage.DataSourceStorage;
import com.solvovel.mnemo.b2c.shared.entities.storage.DataSourceStorageQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.StorageQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;
import com.solvovel.mnemo.b2c.shared.entities.storage.VolumeQuery;
import com.solvovel.mnemo.b2c.storage.constants.StorageModuleNameConstants;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;

import java.util.List;
import java.util.Optional;

@Transactional
@Component(StorageModuleNameConstants.STORAGE_MODULE_SERVICE)
public class B2CStorageModuleServiceImpl extends AbstractB2CFlowCentralModuleService
        implements B2CStorageModuleService {

    @Override
    public List<Volume> findVolumes(VolumeQuery query) throws UnifyException {
        return environment().findAll(query);
    }

    @Override
    public Volume findVolume(VolumeType volumeType) throws UnifyException {
        // Filters on volume type alone and returns a single Volume, not a list.
        return environment().list(new VolumeQuery().type(volumeType));
    }

    @Override
    public List<? extends Listable> findStorages(StorageQuery query) throws UnifyException {
        return environment().findAll(query);
    }

    @Override
    public void storeFileToDataSourceStorage(VolumeType volumeType, String entryPath, String entryName, byte[] file)
            throws UnifyException {
        // Replaces any existing entry with the same volume type, path and name.
        deleteFileFromDataSourceStorage(volumeType, entryPath, entryName);
        // Because of the delete above, repeated stores under one key leave only the latest bytes
        // written by this method.
        DataSourceStorage dataSourceStorage = new DataSourceStorage();
        dataSourceStorage.setVolumeType(volumeType);
        dataSourceStorage.setEntryName(entryName);
        dataSourceStorage.setEntryPath(entryPath);
        dataSourceStorage.setFile(file);
        environment().create(dataSourceStorage);
    }

    @Override
    public Optional<byte[]> retrieveFileFromDataSourceStorage(VolumeType volumeType, String entryPath, String entryName)
            throws UnifyException {
        // The query must use the same three fields as the delete. Otherwise a store could leave
        // stale rows that retrieve would then find.
        DataSourceStorage dataSourceStorage = environment().find(new DataSourceStorageQuery().volumeType(volumeType)
                .entryPath(entryPath).entryName(entryName));
        
        // A missing record and a record with null file content both yield Optional.empty().
        return dataSourceStorage != null ? Optional.ofNullable(dataSourceStorage.getFile()) : Optional.empty();
    }

    @Override
    public boolean deleteFileFromDataSourceStorage(VolumeType volumeType, String entryPath, String entryName)
            throws UnifyException {
        // deleteAll returns the number of rows removed. A count of 2, for example, gives true, and
        // a count of 0 gives false. Store calls this method as well and ignores its result.
        return environment().deleteAll(new DataSourceStorageQuery().volumeType(volumeType)
                .entryPath(entryPath).entryName(entryName)) > 0;
    }

    @Override
    public void performPostBootSetup(boolean isInstallationPerformed) throws UnifyException {
        // Nothing to do
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {
        // Nothing to do
    }
}
