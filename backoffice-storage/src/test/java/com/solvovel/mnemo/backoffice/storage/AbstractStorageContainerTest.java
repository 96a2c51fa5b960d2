/*
 * Shared base for the storage tests. It starts one container and gives subclasses a typed
 * component lookup, the storage module service, an unfiltered search, and one-call store and
 * retrieve helpers. Every helper reads the static container, so startContainer has to run first,
 * which JUnit's BeforeClass does before each subclass's tests.
 */
package com.solvovel.mnemo.backoffice.storage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.BeforeClass;

import com.solvovel.enterprise.b2c.application.business.EntityPageService;
import com.solvovel.enterprise.host.ExampleHost;
import com.solvovel.mnemo.backoffice.storage.business.MnemoStorageModuleService;
import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyContainer;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.web.util.ContentDisposition;

/**
 * Boots the container as the example host does, over an in-memory database, once per test JVM.
 */
public abstract class AbstractStorageContainerTest {

    /**
     * Static and created only when still null, so all test classes in one JVM share a single
     * container and in-memory database. Rows written by one test stay visible to the tests that
     * run after it.
     */
    private static UnifyContainer container;

    @BeforeClass
    public static void startContainer() throws Exception {
        if (container == null) {
            container = ExampleHost.start("target", "jdbc:hsqldb:mem:mnemotest", "1.0.0");
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T> T component(String name) throws UnifyException {
        // Unchecked cast: a wrong type argument fails with ClassCastException where the caller
        // assigns the result, not inside this method.
        return (T) container.getComponent(name);
    }

    protected static MnemoStorageModuleService storage() throws UnifyException {
        return component("mnemo-storagemoduleservice");
    }

    protected static <T extends Entity> List<T> findAll(Query<T> query) throws UnifyException {
        return ((EntityPageService) component("b2c-entitypageservice")).search(query.ignoreEmptyCriteria(true));
    }

    protected static StorageInfo store(String signature, String checksum, String fileName, byte[] data)
            throws UnifyException {
        // The disposition length is taken from the array, so it always matches the bytes in the
        // stream; the acting user is fixed as tester.
        return storage().storeArtifact(signature, checksum, new ContentDisposition(fileName, data.length),
                new ByteArrayInputStream(data), "tester");
    }

    protected static byte[] retrieve(String signature, String expectedCode) throws UnifyException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Asserts the response code before returning the bytes, so callers checking for a failure
        // code can ignore the result.
        org.junit.Assert.assertEquals(expectedCode, storage().retrieveArtifact(signature, out, "tester").getResponseCode());
        return out.toByteArray();
    }
}
