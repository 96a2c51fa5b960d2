/*
 * Points the framework at the storage module's message bundle through the superclass, passing the
 * same -4 value as the application settings.
 */
package com.solvovel.mnemo.b2c.storage.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

@AutoDetect
public class StorageModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public StorageModuleStaticSettings() {
        super("com.solvovel.enterprise.resources.b2c-storage-messages", -4);
    }

}
