/*
 * Exercises the artifact storage service end to end against the shared container. It covers store,
 * retrieve and delete by signature, content reuse by checksum, a newer store superseding an older
 * one, response codes for failures, changes to volume and storage rows taking effect, and the B2C
 * lookup and data-source file calls. Each test uses its own signatures and names, which keeps rows
 * left by other tests out of its queries.
 */
package com.solvovel.mnemo.backoffice.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.business.EntityPageService;
import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.flowcentral.configuration.business.FlowCentralModuleService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.mnemo.b2c.shared.constants.FileEntryStatus;
import com.solvovel.mnemo.b2c.shared.constants.StorageType;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntry;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntryQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.Storage;
import com.solvovel.mnemo.b2c.shared.entities.storage.StorageQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;
import com.solvovel.mnemo.b2c.shared.entities.storage.VolumeQuery;
import com.solvovel.mnemo.b2c.storage.business.B2CStorageModuleService;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.constant.FileAttachmentType;
import com.tcdng.unify.web.util.ContentDisposition;

public class ArtifactServiceTest extends AbstractStorageContainerTest {

    /**
     * Both payloads are plain text, so the stored bytes can be searched for that text.
     */
    private static final byte[] REPORT = "Quarterly report, first draft.".getBytes(StandardCharsets.UTF_8);

    private static final byte[] PHOTO = "not really a photo".getBytes(StandardCharsets.UTF_8);

    @Test
    public void storeRetrieveAndDeleteOnDataSourceVolume() throws Exception {
        // The DOC prefix leads to the DOCUMENTATION volume, as the volume id check below confirms.
        assertEquals("00", store("DOC:report-1", "sum-1", "report.pdf", REPORT).getResponseCode());
        FileEntry entry = findAll(new FileEntryQuery().signature("DOC:report-1")).get(0);
        Volume volume = findAll(new VolumeQuery().type(VolumeType.DOCUMENTATION)).get(0);
        assertEquals(volume.getId(), entry.getVolumeId());
        assertEquals(FileEntryStatus.ACTIVE, entry.getStatus());
        assertEquals(FileAttachmentType.PDF, entry.getType());
        assertEquals("report.pdf", entry.getFileName());
        assertEquals("/documentation/" + new SimpleDateFormat("yyyyMMdd").format(new Date()), entry.getEntryPath());
        assertEquals("sum-1", entry.getChecksum());
        assertEquals(REPORT.length, entry.getStorageLength());
        // Reads the raw stored row directly through the B2C service, bypassing retrieveArtifact.
        byte[] stored = b2c().retrieveFileFromDataSourceStorage(VolumeType.DOCUMENTATION, entry.getEntryPath(),
                entry.getEntryName()).get();
        // The stored bytes must not contain the plain text, so content is written transformed;
        // retrieveArtifact must still return the original bytes.
        assertFalse(new String(stored, StandardCharsets.ISO_8859_1).contains("Quarterly"));

        assertArrayEquals(REPORT, retrieve("DOC:report-1", "00"));
        storage().deleteArtifact("DOC:report-1", "tester");
        // Deleting keeps the FileEntry row but sets it to DELETED; a retrieve afterwards answers
        // 02.
        assertEquals(FileEntryStatus.DELETED, findAll(new FileEntryQuery().signature("DOC:report-1")).get(0).getStatus());
        retrieve("DOC:report-1", "02");
    }

    @Test
    public void sameChecksumReusesContentAndNewerStoreSupersedes() throws Exception {
        assertEquals("00", store("PHT:a", "sum-photo", "a.png", PHOTO).getResponseCode());
        // Any read from this stream fails, so a successful second store proves that content with a
        // matching checksum is not read again.
        InputStream unreadable = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("content must not be read again");
            }
        };
        assertEquals("00", storage().storeArtifact("PHT:b", "sum-photo", new ContentDisposition("b.png", 18),
                unreadable, "tester").getResponseCode());
        FileEntry first = findAll(new FileEntryQuery().signature("PHT:a")).get(0);
        FileEntry second = findAll(new FileEntryQuery().signature("PHT:b")).get(0);
        // Both signatures point at the same stored entry name.
        assertEquals(first.getEntryName(), second.getEntryName());
        assertArrayEquals(PHOTO, retrieve("PHT:b", "00"));

        // A new store under PHT:a with no checksum writes fresh content. The older row becomes
        // DELETED, and retrieval returns the new bytes.
        assertEquals("00", store("PHT:a", null, "a2.png", REPORT).getResponseCode());
        // Ordering by id puts the older row first.
        List<FileEntry> entries = findAll(new FileEntryQuery().signature("PHT:a").addOrder("id"));
        assertEquals(FileEntryStatus.DELETED, entries.get(0).getStatus());
        assertEquals(FileEntryStatus.ACTIVE, entries.get(1).getStatus());
        assertArrayEquals(REPORT, retrieve("PHT:a", "00"));
    }

    @Test
    public void failuresAnswerTheirCodes() throws Exception {
        // A signature that was never stored answers 02, the same code as a deleted one.
        retrieve("FIL:never-stored", "02");

        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken stream");
            }
        };
        // A stream that fails on read answers 03 and leaves no FileEntry row.
        assertEquals("03", storage().storeArtifact("FIL:broken", null, new ContentDisposition("x.txt", 1), failing,
                "tester").getResponseCode());
        assertTrue(findAll(new FileEntryQuery().signature("FIL:broken")).isEmpty());

        Volume report = findAll(new VolumeQuery().type(VolumeType.REPORT)).get(0);
        // With the REPORT volume removed, store and retrieve for RPT both answer 01, as do an
        // unknown prefix and a signature with no separator.
        pages().delete(Volume.class, report.getId());
        assertEquals("01", store("RPT:r", null, "r.txt", REPORT).getResponseCode());
        retrieve("RPT:r", "01");
        assertEquals("01", store("ZZZ:unknown-type", null, "r.txt", REPORT).getResponseCode());
        retrieve("no-volume-type", "01");
        ((FlowCentralModuleService) storage()).installFeatures(new InstallationContext(), new ModuleInstall());
    }

    @Test
    public void changedVolumeOrStorageRowRefreshesCachedDefinition() throws Exception {
        // This first store succeeds on GENERAL's original storage, so the later codes come only
        // from the row changes.
        assertEquals("00", store("GEN:g1", null, "g.txt", REPORT).getResponseCode());
        Storage ftp = new Storage();
        ftp.setStorageName("Unreachable FTP");
        ftp.setPath("files");
        ftp.setType(StorageType.FTP);
        ftp.setHost("localhost");
        ftp.setPort(1);
        // The second argument differs between new rows (true) and updated rows (false) throughout
        // these tests.
        Long ftpId = (Long) pages().save(ftp, true);
        Volume general = findAll(new VolumeQuery().type(VolumeType.GENERAL)).get(0);
        general.setStorageId(ftpId);
        pages().save(general, false);
        // Repointing the volume takes effect on the next store, which answers 03 through this
        // storage.
        assertEquals("03", store("GEN:g2", null, "g.txt", REPORT).getResponseCode());

        ftp = findAll(new StorageQuery().storageName("Unreachable FTP")).get(0);
        // Changing only the storage row's type, without touching the volume, must also take
        // effect: the same kind of store now succeeds and reads back.
        ftp.setType(StorageType.DATASOURCE);
        pages().save(ftp, false);
        assertEquals("00", store("GEN:g3", null, "g.txt", REPORT).getResponseCode());
        assertArrayEquals(REPORT, retrieve("GEN:g3", "00"));
    }

    @Test
    public void b2cLookupsAndDataSourceFiles() throws Exception {
        B2CStorageModuleService b2c = b2c();
        // One volume is expected per VolumeType value.
        assertEquals(VolumeType.values().length, b2c.findVolumes((VolumeQuery) new VolumeQuery().ignoreEmptyCriteria(true)).size());
        assertEquals("File Storage Volume", b2c.findVolume(VolumeType.FILE).getVolumeName());
        // getStorageTypeDesc comes through the volume's storage row.
        assertEquals("Data Source", b2c.findVolume(VolumeType.FILE).getStorageTypeDesc());
        assertEquals("Default Storage",
                b2c.findStorages(new StorageQuery().path("application-datasource")).get(0).getListDescription());

        // Storing twice under the same type, path and name overwrites; retrieval returns the
        // latest bytes.
        b2c.storeFileToDataSourceStorage(VolumeType.FILE, "/p", "n1", REPORT);
        assertArrayEquals(REPORT, b2c.retrieveFileFromDataSourceStorage(VolumeType.FILE, "/p", "n1").get());
        b2c.storeFileToDataSourceStorage(VolumeType.FILE, "/p", "n1", PHOTO);
        assertArrayEquals(PHOTO, b2c.retrieveFileFromDataSourceStorage(VolumeType.FILE, "/p", "n1").get());
        assertFalse(b2c.retrieveFileFromDataSourceStorage(VolumeType.FILE, "/p", "n2").isPresent());
        // Delete returns true only when a row was removed, so the second call returns false.
        assertTrue(b2c.deleteFileFromDataSourceStorage(VolumeType.FILE, "/p", "n1"));
        assertFalse(b2c.deleteFileFromDataSourceStorage(VolumeType.FILE, "/p", "n1"));
        assertFalse(b2c.retrieveFileFromDataSourceStorage(VolumeType.FILE, "/p", "n1").isPresent());
    }

    private static B2CStorageModuleService b2c() throws Exception {
        return component("enterprise-b2c-storage-moduleservice");
    }

    private static EntityPageService pages() throws Exception {
        return component("b2c-entitypageservice");
    }
}
