/*
 * Names the storage module and the component name its service is registered under.
 */
package com.solvovel.mnemo.b2c.storage.constants;

public interface StorageModuleNameConstants {

    static final String STORAGE_MODULE_NAME = "storage";
    
    static final String STORAGE_MODULE_SERVICE = "enterprise-b2c-storage-moduleservice";
}
