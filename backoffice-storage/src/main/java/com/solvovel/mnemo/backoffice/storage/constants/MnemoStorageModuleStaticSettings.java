/*
 * Supplies this storage module's static settings to the shared FlowCentral settings base: the
 * module service name from MnemoStorageModuleNameConstants, a messages resource bundle name and
 * fixed constructor values.
 */
package com.solvovel.mnemo.backoffice.storage.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Mnemo storage module static settings.
 * 
 */
@AutoDetect
public class MnemoStorageModuleStaticSettings extends AbstractFlowCentralStaticSettings {

	public MnemoStorageModuleStaticSettings() {
		super(MnemoStorageModuleNameConstants.MNEMO_STORAGE_MODULE_SERVICE,
                null,
                "com.solvovel.enterprise.resources.mnemo-storage-messages",
                47);
    }
}
