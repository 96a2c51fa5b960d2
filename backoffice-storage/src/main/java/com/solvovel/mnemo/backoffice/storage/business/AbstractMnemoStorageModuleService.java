/*
 * Base class for storage module services that leaves module-feature installation empty, so a
 * subclass adds install steps only by overriding doInstallModuleFeatures.
 */
package com.solvovel.mnemo.backoffice.storage.business;

import com.solvovel.enterprise.backoffice.common.business.AbstractBackOfficeFlowCentralService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;

/**
 * Convenient abstract base class for storage module service implementations.
 * 
 */
public abstract class AbstractMnemoStorageModuleService extends AbstractBackOfficeFlowCentralService
        implements MnemoStorageModuleService {

    /**
     * Does nothing at install time; MnemoStorageModuleServiceImpl overrides it to set up default
     * storage and volumes.
     */
    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {
    }
}
