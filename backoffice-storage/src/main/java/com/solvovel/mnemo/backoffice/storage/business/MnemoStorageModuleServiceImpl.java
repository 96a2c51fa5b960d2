/*
 * Stores, retrieves and deletes file artifacts by file signature. The signature's volume type is
 * resolved to a cached VolumeDef, and the actual byte input and output is handed to a
 * VolumeArtifactHandler component named by the volume's storage type. FileEntry rows record where
 * each artifact lives. A store whose checksum matches an active entry on the same volume reuses
 * that entry's stored content, and after a store the other entries with the same signature are
 * marked DELETED. At install it creates or finds a default datasource storage and one volume for
 * each volume type.
 */
package com.solvovel.mnemo.backoffice.storage.business;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.enterprise.b2c.shared.util.FileSignature;
import com.solvovel.enterprise.b2c.shared.util.SharedCommonUtils;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.mnemo.b2c.shared.constants.FileEntryStatus;
import com.solvovel.mnemo.b2c.shared.constants.StorageType;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntry;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntryQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.Storage;
import com.solvovel.mnemo.b2c.shared.entities.storage.StorageQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;
import com.solvovel.mnemo.b2c.shared.entities.storage.VolumeQuery;
import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.backoffice.storage.data.VolumeDef;
import com.solvovel.mnemo.backoffice.storage.handlers.VolumeArtifactHandler;
import com.solvovel.mnemo.common.constants.MnemoCommonErrorConstants;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.constant.LocaleType;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.data.FactoryMap;
import com.tcdng.unify.core.data.StaleableFactoryMap;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Optional;

/**
 * Storage module service implementation.
 */
@Transactional
@Component("mnemo-storagemoduleservice")
public class MnemoStorageModuleServiceImpl extends AbstractMnemoStorageModuleService {

    /**
     * Caches one VolumeDef per volume type, built from the Volume record of that type, and checks
     * it against the stored version numbers so that edits to the volume or its storage are
     * detected.
     */
    private FactoryMap<VolumeType, VolumeDef> volumes = new StaleableFactoryMap<VolumeType, VolumeDef>() {

        @Override
        protected boolean stale(VolumeType key, VolumeDef value) throws Exception {
            // Compares the storage row's current versionNo with the one captured in the def; a
            // missing row or a newer version counts as stale, e.g. captured 3 and stored 4 gives
            // true.
            Optional<Long> sversionOpt = environment().valueOptional(long.class, "versionNo", new StorageQuery().addEquals("id", value.getStorageId()));
            if (!sversionOpt.isPresent() || sversionOpt.get() > value.getStorageVersionNo()) {
                return true;
            }
            
            // Runs the same check against the volume row itself; it is reached only when the
            // storage is still current.
            Optional<Long> versionOpt = environment().valueOptional(long.class, "versionNo", new VolumeQuery().addEquals("id", value.getId()));
            return !versionOpt.isPresent() || versionOpt.get() > value.getVersionNo();
        }

        @Override
        protected VolumeDef create(VolumeType key, Object... paramArray) throws Exception {
            // Loads the Volume of this type and copies its volume, storage and connection fields,
            // plus both version numbers for later staleness checks; the port is converted to int.
            Volume volume = environment().list(new VolumeQuery().type(key));
            return new VolumeDef(volume.getId(), volume.getStorageId(), volume.getType(), volume.getVolumeName(),
                    volume.getVolumeKey(), volume.getVolumeHash(), volume.getStorageType(), volume.getStorageName(),
                    volume.getStoragePath(), volume.getStorageHost(), volume.getUserName(), volume.getPassword(),
                    DataUtils.convert(int.class, volume.getPort()), volume.getVersionNo(), volume.getStorageVersionNo());
        }

    };

    /**
     * Resolves the volume, then either reuses matching stored content or lets the handler write
     * the stream, records a FileEntry, and flags the signature's other entries DELETED.
     */
    @Override
    public StorageInfo storeArtifact(String fileSignature, String fileChecksum, ContentDisposition disposition,
            InputStream in, String userId) throws UnifyException {
        logDebug("Storing artifact with signature [{0}]...", fileSignature);
        // Only the volume type from the parsed signature is used here.
        FileSignature signature = SharedCommonUtils.breakdownFileSignature(fileSignature);
        VolumeDef volumeDef = getVolumeDef(signature);
        // A null def means the cache lookup failed, for example when there is no volume of that
        // type; the caller gets an error response instead of an exception.
        if (volumeDef == null) {
            logDebug("Storing artifact failed with error [{0}]...", MnemoCommonErrorConstants.MNEMO_UNKNOWN_VOLUME);
            return new StorageInfo(MnemoCommonErrorConstants.MNEMO_UNKNOWN_VOLUME);
        }

        // The volume's storage type supplies the handler component name, so each storage type
        // needs a matching handler component.
        VolumeArtifactHandler handler = getComponent(VolumeArtifactHandler.class, volumeDef.getStorageType().handler());
        StorageInfo storageInfo = null;
        Long fileEntryId = null;

        // Check for previously stored similar file (base on checksum) 
        if (!StringUtils.isBlank(fileChecksum)) {
            // Looks for at most one ACTIVE entry on the same volume with the same checksum; a
            // blank checksum skips this step and always writes new content.
            List<FileEntry> exists = environment().findAll(new FileEntryQuery().volumeId(volumeDef.getId())
                    .checksum(fileChecksum).status(FileEntryStatus.ACTIVE).setLimit(1));
            if (!DataUtils.isBlank(exists)) {
                FileEntry existFileEntry = exists.get(0);
                // Takes the attachment type, file name and encryption flag from fresh
                // handler-built info, but points at the existing entry's path, name and length, so
                // nothing is read from in.
                StorageInfo newStorageInfo = handler.createStorageInfo(volumeDef, disposition);
                storageInfo = new StorageInfo(newStorageInfo.getAttachmentType(), newStorageInfo.getFileName(),
                        existFileEntry.getEntryPath(), existFileEntry.getEntryName(),
                        existFileEntry.getStorageLength(), newStorageInfo.isEncrypted());
                
                // Records a new entry for this signature that shares the existing entry's stored
                // content.
                FileEntry fileEntry = new FileEntry();
                fileEntry.setVolumeId(volumeDef.getId());
                fileEntry.setType(storageInfo.getAttachmentType());
                fileEntry.setStatus(FileEntryStatus.ACTIVE);
                fileEntry.setSignature(fileSignature);
                fileEntry.setFileName(storageInfo.getFileName());
                fileEntry.setEntryName(storageInfo.getStorageName());
                fileEntry.setEntryPath(storageInfo.getStoragePath());
                fileEntry.setChecksum(fileChecksum);
                fileEntry.setStorageLength(storageInfo.getStorageLength());
                fileEntry.setCreatedBy(userId);
                fileEntry.setUpdatedBy(userId);
                fileEntryId = (Long) environment().create(fileEntry);
            }
        }

        // Reached when there is no checksum match; the handler writes the stream, and an entry is
        // recorded only if that write reports success.
        if (fileEntryId == null) {
            storageInfo = handler.storeArtifact(volumeDef, disposition, in);
            if (storageInfo.isSuccess()) {
                FileEntry fileEntry = new FileEntry();
                fileEntry.setVolumeId(volumeDef.getId());
                fileEntry.setType(storageInfo.getAttachmentType());
                fileEntry.setStatus(FileEntryStatus.ACTIVE);
                fileEntry.setSignature(fileSignature);
                fileEntry.setFileName(storageInfo.getFileName());
                fileEntry.setEntryName(storageInfo.getStorageName());
                fileEntry.setEntryPath(storageInfo.getStoragePath());
                fileEntry.setChecksum(fileChecksum);
                fileEntry.setStorageLength(storageInfo.getStorageLength());
                fileEntry.setCreatedBy(userId);
                fileEntry.setUpdatedBy(userId);
                fileEntryId = (Long) environment().create(fileEntry);
            }
        }

        // Flag existing files for deletion
        environment().updateAll(new FileEntryQuery().signature(fileSignature).idNot(fileEntryId),
                new Update().add("status", FileEntryStatus.DELETED));

        // storageInfo is always set by this point, either by the reuse branch or by the handler.
        logDebug("Storing artifact completed with response code [{0}]...", storageInfo.getResponseCode());
        return storageInfo;
    }

    /**
     * Finds the signature's ACTIVE entry, rebuilds a StorageInfo from it and lets the handler
     * stream the content into out; an unknown volume or file returns an error StorageInfo, and
     * nothing is written.
     */
    @Override
    public StorageInfo retrieveArtifact(String fileSignature, OutputStream out, String userLoginId)
            throws UnifyException {
        logDebug("Retrieving artifact with signature [{0}]...", fileSignature);
        FileSignature signature = SharedCommonUtils.breakdownFileSignature(fileSignature);
        VolumeDef volumeDef = getVolumeDef(signature);
        if (volumeDef == null) {
            logDebug("Retrieving artifact failed with error [{0}]...", MnemoCommonErrorConstants.MNEMO_UNKNOWN_VOLUME);
            return new StorageInfo(MnemoCommonErrorConstants.MNEMO_UNKNOWN_VOLUME);
        }

        // The signature alone selects the entry; the volume def is used only to choose the
        // handler.
        FileEntry fileEntry = environment()
                .list(new FileEntryQuery().signature(fileSignature).status(FileEntryStatus.ACTIVE));
        if (fileEntry == null) {
            logDebug("Retrieving artifact failed with error [{0}]...", MnemoCommonErrorConstants.MNEMO_UNKNOWN_FILE);
            return new StorageInfo(MnemoCommonErrorConstants.MNEMO_UNKNOWN_FILE);
        }

        // Storage info is derived from the entry rather than from the handler, so the handler
        // receives the stored path and name.
        VolumeArtifactHandler handler = getComponent(VolumeArtifactHandler.class, volumeDef.getStorageType().handler());
        StorageInfo storageInfo = getStorageInfo(volumeDef, fileEntry);
        handler.retrieveArtifact(volumeDef, storageInfo, out);
        return storageInfo;
    }

    /**
     * Flags every entry of the signature DELETED, whatever its current status, without calling any
     * handler; an unknown volume returns silently.
     */
    @Override
    public void deleteArtifact(String fileSignature, String userLoginId) throws UnifyException {
        logDebug("Deleting artifacts with signature [{0}]...", fileSignature);
        FileSignature signature = SharedCommonUtils.breakdownFileSignature(fileSignature);
        VolumeDef volumeDef = getVolumeDef(signature);
        if (volumeDef == null) {
            logDebug("Deleting artifact failed with error [{0}]...", MnemoCommonErrorConstants.MNEMO_UNKNOWN_VOLUME);
            return;
        }

        // Flag existing files for deletion
        environment().updateAll(new FileEntryQuery().signature(fileSignature),
                new Update().add("status", FileEntryStatus.DELETED));
    }

    /**
     * Finds the default storage by type DATASOURCE and path application-datasource and creates it
     * if absent, so a repeated install reuses it; each listed volume type then gets a volume bound
     * to that storage.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {
        Long storageId = null;
        Optional<Long> optional = environment().valueOptional(Long.class, "id",
                new StorageQuery().type(StorageType.DATASOURCE).path("application-datasource"));
        if (optional.isPresent()) {
            storageId = optional.get();
        } else {
            Storage storage = new Storage();
            storage.setType(StorageType.DATASOURCE);
            storage.setStorageName("Default Storage");
            storage.setPath("application-datasource");
            storageId = (Long) environment().create(storage);
        }

        ensureDefaultVolume(VolumeType.ATTACHMENT, storageId);
        ensureDefaultVolume(VolumeType.DOCUMENTATION, storageId);
        ensureDefaultVolume(VolumeType.FILE, storageId);
        ensureDefaultVolume(VolumeType.GENERAL, storageId);
        ensureDefaultVolume(VolumeType.PHOTOGRAPH, storageId);
        ensureDefaultVolume(VolumeType.REPORT, storageId);
    }

    /**
     * An existing volume of this type is pointed at the storage; otherwise a new one is created
     * with a name built from the list description, e.g. a description Report gives "Report Storage
     * Volume".
     */
    private void ensureDefaultVolume(VolumeType type, Long storageId) throws UnifyException {
        String volumeName = getListItemByKey(LocaleType.APPLICATION, "bcvolumetypelist",
                type.code()).getListDescription() + " Storage Volume";
        Volume volume = null;
        Optional<Long> optional = environment().valueOptional(Long.class, "id", new VolumeQuery().type(type));
        if (optional.isPresent()) {
            // Only storageId changes, so an existing volume keeps its name and other fields.
            environment().updateById(Volume.class, optional.get(), new Update().add("storageId", storageId));
        } else {
            volume = new Volume();
            volume.setStorageId(storageId);
            volume.setType(type);
            volume.setVolumeName(volumeName);
            environment().create(volume);
        }
    }

    /**
     * Builds StorageInfo from the persisted entry with the encrypted flag always true; volumeDef
     * is not read.
     */
    private StorageInfo getStorageInfo(VolumeDef volumeDef, FileEntry fileEntry) throws UnifyException {
        return new StorageInfo(fileEntry.getType(), fileEntry.getFileName(), fileEntry.getEntryPath(),
                fileEntry.getEntryName(), fileEntry.getStorageLength(), true);
    }

    /**
     * Wraps the cache lookup so that any exception from loading or checking a volume is logged and
     * returned as null, which every caller treats as an unknown volume.
     */
    private VolumeDef getVolumeDef(FileSignature signature) throws UnifyException {
        VolumeDef volumeDef = null;
        try {
            volumeDef = volumes.get(signature.getVolumeType());
        } catch (Exception e) {
            logError(e);
        }

        return volumeDef;
    }
}
