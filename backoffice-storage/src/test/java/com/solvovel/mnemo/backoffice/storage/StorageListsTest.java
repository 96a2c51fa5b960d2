/*
 * Checks that the application ListManager, in the default locale, gives the expected keys and
 * descriptions for this module's lists. These are the storage list keyed by storage id, the volume
 * list keyed by volume id, and static code lists such as storage type, file entry status, volume
 * type and attachment type. The entity lists key their items by the database id as text, so the
 * test reads the ids back with queries before comparing.
 */
package com.solvovel.mnemo.backoffice.storage;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Locale;

import org.junit.Test;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.mnemo.b2c.shared.entities.storage.Storage;
import com.solvovel.mnemo.b2c.shared.entities.storage.StorageQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.VolumeQuery;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.list.ListManager;

public class StorageListsTest extends AbstractStorageContainerTest {

    @Test
    public void listCommandsAndStaticListsGiveItemsWithDescriptions() throws Exception {
        Storage storage = findAll(new StorageQuery()).get(0);
        List<? extends Listable> storages = list("mnstoragelist");
        assertEquals(1, storages.size());
        // The Long id is turned into text with String.valueOf because list keys are strings.
        assertEquals(String.valueOf(storage.getId()), storages.get(0).getListKey());
        assertEquals("Default Storage", storages.get(0).getListDescription());

        List<? extends Listable> volumes = list("bcvolumelist");
        assertEquals(VolumeType.values().length, volumes.size());
        Long reportId = findAll(new VolumeQuery().type(VolumeType.REPORT)).get(0).getId();
        // A missing report volume makes description return null, so it shows up as a failed
        // comparison rather than an exception.
        assertEquals("Report Storage Volume", description(volumes, String.valueOf(reportId)));

        assertEquals("Data Source", description(list("mnstoragetypelist"), "DSC"));
        assertEquals("FTP", description(list("mnstoragetypelist"), "FTP"));
        assertEquals("Deleted", description(list("mnfileentrystatuslist"), "DEL"));
        assertEquals("Photograph", description(list("bcvolumetypelist"), "PHT"));
        // Exactly two statuses are expected, so adding a file entry status means updating this
        // count.
        assertEquals(2, list("mnfileentrystatuslist").size());
        assertEquals("Portable Document Format", description(list("fileattachmenttypelist"), "PDF"));
    }

    /**
     * Uses the JVM default locale, so the expected descriptions are the ones that locale resolves
     * to.
     */
    private static List<? extends Listable> list(String name) throws Exception {
        return ((ListManager) component(ApplicationComponents.APPLICATION_LISTMANAGER)).getList(Locale.getDefault(),
                name);
    }

    /**
     * Returns the description of the first item whose key equals the given key, or null when none
     * does. The key must not be null, because equals is called on it.
     */
    private static String description(List<? extends Listable> items, String key) {
        for (Listable item : items) {
            if (key.equals(item.getListKey())) {
                return item.getListDescription();
            }
        }

        return null;
    }
}
