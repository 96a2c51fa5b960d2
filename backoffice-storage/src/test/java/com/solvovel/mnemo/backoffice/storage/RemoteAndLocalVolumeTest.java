/*
 * Checks that artifacts reach real files. One test goes through an embedded Apache FtpServer that
 * the ATTACHMENT volume is repointed at. The other calls the local artifact handler directly
 * against a temporary folder. Both check that the file on disk does not contain the plain input,
 * that retrieval returns the original bytes, and that removing the file is reflected afterwards.
 */
package com.solvovel.mnemo.backoffice.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.Test;

import com.solvovel.enterprise.b2c.application.business.EntityPageService;
import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.mnemo.b2c.shared.constants.StorageType;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntry;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntryQuery;
import com.solvovel.mnemo.b2c.shared.entities.storage.Storage;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;
import com.solvovel.mnemo.b2c.shared.entities.storage.VolumeQuery;
import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.backoffice.storage.data.VolumeDef;
import com.solvovel.mnemo.backoffice.storage.handlers.VolumeArtifactHandler;
import com.tcdng.unify.web.util.ContentDisposition;

public class RemoteAndLocalVolumeTest extends AbstractStorageContainerTest {

    /**
     * Computed once at class load and matched against the dated folder the handlers write into.
     */
    private static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(new Date());

    /**
     * The instance initializer fills 5000 bytes with i mod 251, a non-text pattern; for example,
     * index 251 holds 0 and index 252 holds 1.
     */
    private final byte[] data = new byte[5000];
    {
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i % 251);
        }
    }

    @Test
    public void ftpVolumeStoresAndRetrievesThroughFtpServer() throws Exception {
        File home = new File("target/ftphome");
        home.mkdirs();
        int port;
        // Binding port 0 makes the system choose a free port; the socket is closed so the FTP
        // server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        FtpServer server = startFtpServer(home, port);
        try {
            Storage ftp = new Storage();
            ftp.setStorageName("Local FTP");
            ftp.setPath("vault");
            ftp.setType(StorageType.FTP);
            ftp.setHost("localhost");
            ftp.setPort(port);
            ftp.setUserName("mnemo");
            ftp.setPassword("secret");
            EntityPageService pages = component("b2c-entitypageservice");
            Volume volume = findAll(new VolumeQuery().type(VolumeType.ATTACHMENT)).get(0);
            // Saves the new storage and points the ATTACHMENT volume at it, so the following store
            // goes over FTP.
            volume.setStorageId((Long) pages.save(ftp, true));
            pages.save(volume, false);

            assertEquals("00", store("ATC:contract", null, "contract.bin", data).getResponseCode());
            FileEntry entry = findAll(new FileEntryQuery().signature("ATC:contract")).get(0);
            // Remote layout under the FTP user's home: storage path, volume folder, date, then the
            // generated entry name.
            File remote = new File(home, "vault/attachment/" + TODAY + "/" + entry.getEntryName());
            assertTrue(remote.isFile());
            // ISO-8859-1 maps each byte to one character, so this is a byte substring search for
            // the first 100 input bytes.
            assertFalse(new String(Files.readAllBytes(remote.toPath()), "ISO-8859-1")
                    .contains(new String(data, 0, 100, "ISO-8859-1")));
            assertArrayEquals(data, retrieve("ATC:contract", "00"));

            // With the remote file removed outside the service, retrieve must answer 02 even
            // though the FileEntry row remains.
            assertTrue(remote.delete());
            retrieve("ATC:contract", "02");
        } finally {
            // Stops the server even when an assertion fails, so the port is released.
            server.stop();
        }
    }

    @Test
    public void localHandlerStoresRetrievesAndDeletesEncryptedFile() throws Exception {
        File folder = Files.createTempDirectory(new File("target").toPath(), "localvolume").toFile();
        Volume volume = findAll(new VolumeQuery().type(VolumeType.REPORT)).get(0);
        // Builds the definition directly from the REPORT row with the temporary folder as its
        // path. This tests the handler without the service choosing a storage.
        VolumeDef volumeDef = new VolumeDef(volume.getId(), volume.getStorageId(), volume.getType(),
                volume.getVolumeName(), volume.getVolumeKey(), volume.getVolumeHash(), StorageType.DATASOURCE,
                "Local", folder.getAbsolutePath(), null, null, null, 0, 1L, 1L);
        VolumeArtifactHandler handler = component("local-storageartifacthandler");

        StorageInfo info = handler.storeArtifact(volumeDef, new ContentDisposition("r.bin", data.length),
                new ByteArrayInputStream(data));
        assertEquals("00", info.getResponseCode());
        // The handler returns the generated name in StorageInfo; the file sits under report/ and
        // today's date inside the folder.
        File file = new File(folder, "report/" + TODAY + "/" + info.getStorageName());
        assertTrue(file.isFile());
        assertFalse(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1")
                .contains(new String(data, 0, 100, "ISO-8859-1")));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Retrieval reuses the StorageInfo returned by the store to locate the file.
        handler.retrieveArtifact(volumeDef, info, out);
        assertEquals("00", info.getResponseCode());
        assertArrayEquals(data, out.toByteArray());

        handler.deleteArtifact(volumeDef, info);
        assertFalse(file.exists());
    }

    /**
     * Starts an FTP server on the given port with one user whose home is the given folder and who
     * has write permission. The user manager comes from a default properties factory, and the
     * caller must stop the returned server.
     */
    private static FtpServer startFtpServer(File home, int port) throws Exception {
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setPort(port);
        serverFactory.addListener("default", listenerFactory.createListener());
        BaseUser user = new BaseUser();
        user.setName("mnemo");
        user.setPassword("secret");
        user.setHomeDirectory(home.getAbsolutePath());
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        serverFactory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        serverFactory.getUserManager().save(user);
        FtpServer server = serverFactory.createServer();
        server.start();
        return server;
    }
}
