/*
 * Stand-in for the platform's B2C static settings base (not available here).
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;

public abstract class AbstractB2CFlowCentralStaticSettings extends AbstractFlowCentralStaticSettings {

    public AbstractB2CFlowCentralStaticSettings(String messageBase, int level) {
        super(messageBase, level);
    }
}
