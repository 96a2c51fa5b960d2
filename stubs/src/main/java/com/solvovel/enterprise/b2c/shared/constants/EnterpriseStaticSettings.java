/*
 * Stand-in for the platform's own message bundle registration (not available here): loads the
 * messages of the stand-ins (volume types, platform captions).
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.annotation.AutoDetect;

@AutoDetect
public class EnterpriseStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public EnterpriseStaticSettings() {
        super("com.solvovel.enterprise.resources.enterprise-messages", -6);
    }
}
