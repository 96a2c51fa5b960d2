package com.solvovel.mnemo.backoffice.storage.constants;

/**
 * Mnemo storage module name constants.
 * 
 */
public interface MnemoStorageModuleNameConstants {

    public static final String MNEMO_STORAGE_MODULE_SERVICE = "mnemo-storagemoduleservice";
    
}
