/*
 * Stand-in for the host application's boot service (not available here): installs each module
 * service that a static settings class names, then runs every post-boot setup.
 */
package com.solvovel.enterprise.host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.solvovel.flowcentral.configuration.business.FlowCentralModuleService;
import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.common.constants.UnifyStaticSettings;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.application.AbstractBootService;
import com.tcdng.unify.core.application.BootInstallationInfo;
import com.tcdng.unify.core.application.FeatureDefinition;
import com.tcdng.unify.core.application.FeatureInstaller;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.application.PostBootSetup;
import com.tcdng.unify.core.application.StartupShutdownHook;

@Component("host-bootservice")
public class HostBootService extends AbstractBootService<HostBootService.ModuleFeature>
        implements FeatureInstaller<HostBootService.ModuleFeature> {

    @Override
    public void installFeatures(InstallationContext ctx, List<ModuleFeature> features) throws UnifyException {
        for (ModuleFeature feature : features) {
            logInfo("Installing module service [{0}]...", feature.moduleServiceName);
            ((FlowCentralModuleService) getComponent(feature.moduleServiceName)).installFeatures(ctx,
                    new ModuleInstall());
        }
    }

    @Override
    protected BootInstallationInfo<ModuleFeature> prepareBootInstallation() throws UnifyException {
        List<ModuleFeature> features = new ArrayList<ModuleFeature>();
        for (UnifyStaticSettings settings : getStaticSettings()) {
            if (settings instanceof AbstractFlowCentralStaticSettings
                    && ((AbstractFlowCentralStaticSettings) settings).getModuleServiceName() != null) {
                features.add(new ModuleFeature(((AbstractFlowCentralStaticSettings) settings).getModuleServiceName()));
            }
        }

        return new BootInstallationInfo<ModuleFeature>(Collections.singletonList(getName()), features);
    }

    @Override
    protected void onStartup(boolean isInstallationPerformed) throws UnifyException {
        for (PostBootSetup postBootSetup : getComponents(PostBootSetup.class)) {
            postBootSetup.performPostBootSetup(isInstallationPerformed);
        }
    }

    @Override
    protected List<StartupShutdownHook> getStartupShutdownHooks() throws UnifyException {
        return Collections.emptyList();
    }

    @Override
    protected void onShutdown() throws UnifyException {

    }

    public static class ModuleFeature implements FeatureDefinition {

        private final String moduleServiceName;

        public ModuleFeature(String moduleServiceName) {
            this.moduleServiceName = moduleServiceName;
        }
    }
}
