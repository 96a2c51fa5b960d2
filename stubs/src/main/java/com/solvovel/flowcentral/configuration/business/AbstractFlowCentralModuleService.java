/*
 * Stand-in for the platform's module service base (not available here): a Unify business service
 * whose environment is Unify's database.
 */
package com.solvovel.flowcentral.configuration.business;

import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.database.Database;

public abstract class AbstractFlowCentralModuleService extends AbstractBusinessService
        implements FlowCentralModuleService {

    @Override
    public void installFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {
        doInstallModuleFeatures(ctx, moduleInstall);
    }

    @Override
    public void performPostBootSetup(boolean isInstallationPerformed) throws UnifyException {

    }

    protected Database environment() throws UnifyException {
        return db();
    }

    protected abstract void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException;
}
