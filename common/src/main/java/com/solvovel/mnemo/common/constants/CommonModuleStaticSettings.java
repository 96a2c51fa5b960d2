/*
 * Gives the parent static-settings class the common module's message resource bundle name and a
 * fixed integer.
 */
package com.solvovel.mnemo.common.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;

public class CommonModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public CommonModuleStaticSettings() {
        super("com.solvovel.mnemo.resources.common-messages", -4);
    }

}
