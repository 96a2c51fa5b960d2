/*
 * Stand-in for the platform's static settings base (not available here): Unify static settings that
 * may name a module service for the host to install.
 */
package com.solvovel.flowcentral.configuration.constants;

import com.tcdng.unify.common.constants.AbstractUnifyStaticSettings;

public abstract class AbstractFlowCentralStaticSettings extends AbstractUnifyStaticSettings {

    private final String moduleServiceName;

    public AbstractFlowCentralStaticSettings(String moduleServiceName, String configName, String messageBase,
            int level) {
        super(messageBase, level);
        this.moduleServiceName = moduleServiceName;
    }

    public AbstractFlowCentralStaticSettings(String messageBase, int level) {
        this(null, null, messageBase, level);
    }

    public String getModuleServiceName() {
        return moduleServiceName;
    }
}
