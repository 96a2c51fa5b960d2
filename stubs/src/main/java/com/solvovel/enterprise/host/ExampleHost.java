/*
 * Stand-in for the host application (not available here): boots the Unify container over an HSQLDB
 * file database under the working directory, with the components found on the classpath, and keeps
 * it running until stopped.
 */
package com.solvovel.enterprise.host;

import com.tcdng.unify.core.Unify;
import com.tcdng.unify.core.UnifyComponentSettings;
import com.tcdng.unify.core.UnifyContainer;
import com.tcdng.unify.core.UnifyContainerConfig;
import com.tcdng.unify.core.UnifyContainerEnvironment;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.database.sql.SqlDataSourceImpl;
import com.tcdng.unify.core.util.TypeUtils;
import com.tcdng.unify.core.util.UnifyConfigUtils;
import com.tcdng.unify.core.util.TypeRepository;

public final class ExampleHost {

    private ExampleHost() {

    }

    /**
     * Starts the container over the given JDBC URL; a rise of deploymentVersion installs again.
     */
    public static UnifyContainer start(String workingDir, String connectionUrl, String deploymentVersion)
            throws UnifyException {
        TypeRepository typeRepository = TypeUtils.getTypeRepositoryFromClasspath();
        UnifyContainerConfig.Builder builder = UnifyContainerConfig.newBuilder().nodeId("host")
                .deploymentVersion(deploymentVersion).deploymentMode(true)
                .setProperty("application.boot", "host-bootservice").setProperty("application.toconsole", false)
                .setProperty("application.logger.toconsole", true)
                .setProperty("application.logger.level", System.getProperty("host.loglevel", "info"));
        UnifyConfigUtils.readConfigFromTypeRepository(builder, typeRepository);
        builder.addComponentConfig("application-datasource", "Application Datasource", SqlDataSourceImpl.class, true,
                true, new UnifyComponentSettings.Builder(UnifyConfigUtils.readComponentSettings(SqlDataSourceImpl.class))
                        .setProperty("driver", "org.hsqldb.jdbcDriver")
                        .setProperty("connectionUrl", connectionUrl).setProperty("appSchema", "PUBLIC")
                        .setProperty("dialect", "hsqldb-dialect")
                        .setProperty("shutdownOnTerminate", true).build());
        return Unify.startup(new UnifyContainerEnvironment(typeRepository, workingDir), builder.build());
    }

    public static void main(String[] args) throws Exception {
        String workingDir = System.getProperty("user.dir");
        final UnifyContainer container = start(workingDir, "jdbc:hsqldb:file:" + workingDir + "/hostdb/mnemo;shutdown=true",
                "1.0.0");
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                try {
                    Unify.shutdown(container.getAccessKey());
                } catch (UnifyException e) {
                    e.printStackTrace();
                }
            }
        });
        Thread.currentThread().join();
    }
}
