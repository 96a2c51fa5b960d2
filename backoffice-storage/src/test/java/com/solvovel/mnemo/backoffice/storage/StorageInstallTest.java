/*
 * Checks that installing the storage module leaves one data-source storage with the path
 * application-datasource, plus one volume per VolumeType tied to that storage. It also checks that
 * running installFeatures a second time adds nothing. The same assertions run before and after the
 * extra install call, so the first check relies on the test container having already installed the
 * module.
 */
package com.solvovel.mnemo.backoffice.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.flowcentral.configuration.business.FlowCentralModuleService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.mnemo.b2c.shared.constants.StorageType;
import com.solvovel.mnemo.b2c.shared.entities.storage.Storage;
import com.solvovel.mnemo.b2c.shared.entities.storage.StorageQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;
import com.solvovel.mnemo.b2c.shared.entities.storage.VolumeQuery;
import com.tcdng.unify.core.application.InstallationContext;

public class StorageInstallTest extends AbstractStorageContainerTest {

    @Test
    public void installCreatesDefaultStorageAndOneVolumePerTypeOnce() throws Exception {
        // Runs first, so that the identical check after the repeat install can only fail if the
        // second run changed or duplicated rows.
        assertInstalled();
        FlowCentralModuleService service = component("mnemo-storagemoduleservice");
        // Repeats the install with a new context and a default ModuleInstall; any duplicated
        // storage or volume would break the counts below.
        service.installFeatures(new InstallationContext(), new ModuleInstall());
        assertInstalled();
    }

    private void assertInstalled() throws Exception {
        List<Storage> storages = findAll(new StorageQuery());
        // The size check comes first, so a wrong count fails as an assertion rather than as an
        // index error in the get(0) calls below.
        assertEquals(1, storages.size());
        assertEquals(StorageType.DATASOURCE, storages.get(0).getType());
        assertEquals("application-datasource", storages.get(0).getPath());

        List<Volume> volumes = findAll(new VolumeQuery());
        // The expected count follows the enum, so adding a VolumeType means the installer must
        // create one more volume.
        assertEquals(VolumeType.values().length, volumes.size());
        for (VolumeType type : VolumeType.values()) {
            // get(0) only proves that each type has at least one volume. Because the total equals
            // the number of types, each type has exactly one; with 5 types and 5 volumes, none can
            // have two.
            Volume volume = findAll(new VolumeQuery().type(type)).get(0);
            assertEquals(storages.get(0).getId(), volume.getStorageId());
            // Only the shape of the generated key and hash is asserted, not their values.
            assertEquals(22, volume.getVolumeKey().length());
            assertTrue(volume.getVolumeHash().matches("[0-9a-f]{56}"));
        }
        // Names are checked for just two of the volume types.
        assertEquals("Documentation Storage Volume",
                findAll(new VolumeQuery().type(VolumeType.DOCUMENTATION)).get(0).getVolumeName());
        assertEquals("Report Storage Volume", findAll(new VolumeQuery().type(VolumeType.REPORT)).get(0).getVolumeName());
    }
}
