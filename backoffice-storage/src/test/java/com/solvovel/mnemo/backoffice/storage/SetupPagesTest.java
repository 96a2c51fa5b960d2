/*
 * Drives the storage setup pages through their controllers: the tile menu, storage search and
 * form, volume search and form, and file entry search and view. Forms are opened from a path
 * carrying act and id values, changed field by field, then saved, deleted or duplicated. The tests
 * check titles, field states, validation messages and the path each action returns. newFtpStorage
 * fills a create form with FTP values, and assertRefused checks that a field cannot be changed.
 */
package com.solvovel.mnemo.backoffice.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.enterprise.b2c.shared.data.MenuDef.MenuItemDef;
import com.solvovel.mnemo.b2c.shared.constants.StorageType;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntry;
import com.solvovel.mnemo.b2c.shared.entities.storage.Storage;
import com.solvovel.mnemo.b2c.shared.entities.storage.StorageQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;
import com.solvovel.mnemo.b2c.shared.entities.storage.VolumeQuery;
import com.solvovel.mnemo.b2c.storage.web.controllers.FileEntryFormController;
import com.solvovel.mnemo.b2c.storage.web.controllers.FileEntrySearchController;
import com.solvovel.mnemo.b2c.storage.web.controllers.StorageFormController;
import com.solvovel.mnemo.b2c.storage.web.controllers.StorageSearchController;
import com.solvovel.mnemo.b2c.storage.web.controllers.StorageTilesController;
import com.solvovel.mnemo.b2c.storage.web.controllers.VolumeFormController;
import com.solvovel.mnemo.b2c.storage.web.controllers.VolumeSearchController;
import com.tcdng.unify.core.UnifyException;

public class SetupPagesTest extends AbstractStorageContainerTest {

    @Test
    public void tilesShowStoragesAndVolumes() throws Exception {
        // Controllers are looked up with their page path as the component name.
        StorageTilesController page = component("/fo/setup/storage");
        assertEquals("Storage", page.getTitle());
        List<MenuItemDef> tiles = page.getTiles();
        // Exactly two tiles, in order: storages, then volumes.
        assertEquals(2, tiles.size());
        assertEquals("Storages", tiles.get(0).getCaption());
        assertEquals("/fo/setup/storage/storages", tiles.get(0).getPath());
        assertEquals("Volumes", tiles.get(1).getCaption());
        assertEquals("/fo/setup/storage/volumes", tiles.get(1).getPath());
    }

    @Test
    public void storageSearchCreateViewUpdateAndDelete() throws Exception {
        StorageSearchController search = component("/fo/setup/storage/storages");
        assertEquals("Storages", search.getTitle());
        assertEquals(Arrays.asList("Storage Name", "Path", "Host", "Storage Type", "Created On", "Updated On"),
                search.getColumnCaptions());
        // Search text is expected to match regardless of case: default finds the row named Default
        // Storage.
        List<Storage> rows = search.search("default");
        assertEquals(1, rows.size());
        assertEquals("Data Source", rows.get(0).getTypeDesc());

        StorageFormController form = component("/fo/setup/storage/storages/edit");
        EntityForm create = form.open("/fo/setup/storage/storages/edit");
        assertEquals("Create Storage", create.getTitle());
        Storage storage = newFtpStorage(form, create, "Archive FTP");
        String next = form.save(create);
        assertTrue(create.getErrors().isEmpty());
        // After a create, save returns the update path carrying the new id, which the test reuses
        // to reopen the form.
        assertEquals("/fo/setup/storage/storages/edit?act=update&id=" + storage.getId(), next);
        assertEquals(1, search.search("archive").size());

        EntityForm view = form.open("/fo/setup/storage/storages/edit?act=view&id=" + storage.getId());
        assertEquals("View Storage", view.getTitle());
        assertEquals("ftp.example.test", ((Storage) view.getEntity()).getHost());

        EntityForm update = form.open(next);
        form.change(update, "storageName", "Archive FTP 2");
        assertEquals(next, form.save(update));
        assertEquals(1, findAll(new StorageQuery().storageName("Archive FTP 2")).size());

        // Opened with a bare query string and no page path, which the controller accepts.
        EntityForm delete = form.open("?act=delete&id=" + storage.getId());
        // Deleting returns the path of the search page.
        assertEquals("/fo/setup/storage/storages", form.delete(delete));
        assertTrue(search.search("archive").isEmpty());
    }

    @Test
    public void storageFormStatesValidationsAndDuplicate() throws Exception {
        StorageFormController form = component("/fo/setup/storage/storages/edit");
        EntityForm create = form.open("");
        // On a new form with no type chosen, host starts disabled.
        assertTrue(create.getState("host").isDisabled());
        newFtpStorage(form, create, "Long FTP");
        assertFalse(create.getState("userName").isDisabled());
        // Switching the type toggles the remote fields: DATASOURCE disables port, and FTP is set
        // again before the validation checks.
        form.change(create, "type", StorageType.DATASOURCE);
        assertTrue(create.getState("port").isDisabled());
        form.change(create, "type", StorageType.FTP);

        // 256 x characters: the first 65 exceed the 64-character name limit, and all 256 exceed
        // the 255-character host limit.
        char[] longText = new char[256];
        Arrays.fill(longText, 'x');
        form.change(create, "storageName", new String(longText, 0, 65));
        form.change(create, "path", "");
        form.change(create, "host", new String(longText));
        // A failed save returns null, writes no row and records messages in order. The empty path
        // yields both a required message and a 1-to-255 length message.
        assertNull(form.save(create));
        assertEquals(Arrays.asList("Path is required.", "Storage Name must be from 0 to 64 characters long.",
                "Path must be from 1 to 255 characters long.", "Host must be from 0 to 255 characters long."),
                create.getErrors());
        assertTrue(findAll(new StorageQuery().storageName(new String(longText, 0, 65))).isEmpty());

        // The seeded default storage, found by its path, must have its type, name and path locked
        // and its host disabled.
        Long defaultId = findAll(new StorageQuery().path("application-datasource")).get(0).getId();
        EntityForm update = form.open("?act=update&id=" + defaultId);
        for (String field : new String[] { "type", "storageName", "path" }) {
            assertFalse(update.getState(field).isEditable());
            assertRefused(form, update, field);
        }
        assertTrue(update.getState("host").isDisabled());

        // Duplicate is refused with a UnifyException whose cause is UnsupportedOperationException.
        try {
            form.duplicate(update);
            fail("duplicate must be refused");
        } catch (UnifyException e) {
            assertTrue(e.getCause() instanceof UnsupportedOperationException);
        }
    }

    @Test
    public void volumeSearchAndRepointingUpdate() throws Exception {
        VolumeSearchController search = component("/fo/setup/storage/volumes");
        assertEquals("Volumes", search.getTitle());
        assertTrue(search.getColumnCaptions().contains("Storage Type"));
        List<Volume> rows = search.search("report");
        assertEquals(1, rows.size());
        assertEquals("Default Storage", rows.get(0).getStorageName());
        assertEquals("Data Source", rows.get(0).getStorageTypeDesc());
        // A null search text returns every volume, one per VolumeType value.
        assertEquals(VolumeType.values().length, search.search(null).size());

        StorageFormController storageForm = component("/fo/setup/storage/storages/edit");
        EntityForm create = storageForm.open("");
        Storage storage = newFtpStorage(storageForm, create, "Volume FTP");
        // Saving sets the id on the same entity object that storage refers to, which is read
        // below.
        storageForm.save(create);

        VolumeFormController form = component("/fo/setup/storage/volumes/edit");
        EntityForm update = form.open("?act=update&id=" + rows.get(0).getId());
        assertEquals("Edit Volume", update.getTitle());
        // On a volume the type and name are locked, while storageId can still be changed and
        // saved.
        assertRefused(form, update, "type");
        assertRefused(form, update, "volumeName");
        form.change(update, "storageId", storage.getId());
        assertEquals("/fo/setup/storage/volumes/edit?act=update&id=" + rows.get(0).getId(), form.save(update));
        assertEquals(storage.getId(), findAll(new VolumeQuery().type(VolumeType.REPORT)).get(0).getStorageId());
    }

    @Test
    public void fileEntrySearchWithVolumeFilterAndView() throws Exception {
        // Stores three artifacts and deletes one; the search below expects two rows, so the
        // deleted entry is left out.
        store("DOC:manual", null, "manual.pdf", new byte[] { 1, 2, 3 });
        store("PHT:portrait", null, "portrait.png", new byte[] { 4, 5 });
        store("PHT:old", null, "old.png", new byte[] { 6 });
        storage().deleteArtifact("PHT:old", "tester");

        FileEntrySearchController search = component("/fo/setup/storage/fileentries");
        assertEquals("File Entries", search.getTitle());
        // The volume filter offers one option per VolumeType value.
        assertEquals(VolumeType.values().length, search.getFilters().get("volumeId").size());
        assertEquals(2, search.search("").size());
        Long photoVolumeId = findAll(new VolumeQuery().type(VolumeType.PHOTOGRAPH)).get(0).getId();
        // The volume filter narrows the next search, even with a null search text.
        search.setFilter("volumeId", photoVolumeId);
        List<FileEntry> rows = search.search(null);
        assertEquals(1, rows.size());
        assertEquals("portrait.png", rows.get(0).getFileName());
        assertEquals("Photograph Storage Volume", rows.get(0).getVolumeName());
        assertEquals("Image (PNG)", rows.get(0).getTypeDesc());

        FileEntryFormController form = component("/fo/setup/storage/fileentries/edit");
        EntityForm view = form.open("/fo/setup/storage/fileentries/edit?act=view&id=" + rows.get(0).getId());
        assertEquals("View File Entry", view.getTitle());
        assertEquals("Storage Name", view.getState("storageName").getCaption());
        FileEntry entry = (FileEntry) view.getEntity();
        // The viewed entry's ListOnly fields come through its volume from the default storage row,
        // at version 1.
        assertEquals("application-datasource", entry.getStoragePath());
        assertEquals("Default Storage", entry.getStorageName());
        assertEquals(1L, entry.getStorageVersion());
    }

    private static Storage newFtpStorage(StorageFormController form, EntityForm create, String name)
            throws Exception {
        // Type is set first; the tests show host is disabled until FTP is chosen.
        form.change(create, "type", StorageType.FTP);
        form.change(create, "storageName", name);
        form.change(create, "path", "archive");
        form.change(create, "host", "ftp.example.test");
        form.change(create, "port", 2121);
        form.change(create, "userName", "archiver");
        form.change(create, "password", "secret");
        return (Storage) create.getEntity();
    }

    /**
     * Casts to the shared form controller base, so one helper serves both storage and volume
     * forms. Any UnifyException from setting the field to null counts as refused.
     */
    private static void assertRefused(Object controller, EntityForm form, String field) throws Exception {
        try {
            ((com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController<?, ?>) controller)
                    .change(form, field, null);
            fail(field + " must be locked");
        } catch (UnifyException e) {
            // locked
        }
    }
}
