/*
 * Passes this module's message bundle name and a fixed -4 to the shared static-settings base, and
 * @AutoDetect lets the framework find it.
 */
package com.solvovel.mnemo.b2c.shared.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

@AutoDetect
public class SharedModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public SharedModuleStaticSettings() {
        super("com.solvovel.mnemo.resources.flowcentral-mnemo-b2c-shared-messages", -4);
    }

}
