/*
 * Stand-in for the platform's module service contract (not available here): what the host calls on
 * a module service at installation and after boot.
 */
package com.solvovel.flowcentral.configuration.business;

import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.application.PostBootSetup;
import com.tcdng.unify.core.business.BusinessService;

public interface FlowCentralModuleService extends BusinessService, PostBootSetup {

    void installFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException;
}
