/*
 * Supplies the storage module's application settings as a setup menu under the storage path. The
 * menu has two items, storages and volumes, and each item opens its search page and lists alias
 * paths for the related form pages.
 */
package com.solvovel.mnemo.b2c.storage.constants;

import com.solvovel.enterprise.b2c.application.constants.AbstractApplicationStaticSettings;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.solvovel.enterprise.b2c.shared.data.MenuItemAliasDef;
import com.tcdng.unify.common.annotation.AutoDetect;

@AutoDetect
public class StorageApplicationStaticSettings extends AbstractApplicationStaticSettings {

    public StorageApplicationStaticSettings() {
        // Storages get create, view, edit and delete aliases, but volumes get only view, so this
        // menu offers volume pages for browsing only. The trailing -4 is the same value
        // StorageModuleStaticSettings passes to its superclass.
        super(MenuDef.newBuilder().caption("$m{menu.setup.storage}").description("$m{menu.setup.storage.desc}")
                .icon("harddisk").path(StoragePathConstants.STORAGE_PATH)
                .addMenuItem("$m{menu.setup.storage.storages}", "$m{menu.setup.storage.storages.desc}",
                        StoragePathConstants.STORAGE_SEARCH_PATH, "folder",
                        new MenuItemAliasDef[] {
                                new MenuItemAliasDef("$m{storage.storage.create}",
                                        StoragePathConstants.STORAGE_CREATE_PATH),
                                new MenuItemAliasDef("$m{storage.storage.view}",
                                        StoragePathConstants.STORAGE_VIEW_PATH),
                                new MenuItemAliasDef("$m{storage.storage.edit}",
                                        StoragePathConstants.STORAGE_EDIT_PATH),
                                new MenuItemAliasDef("$m{storage.storage.delete}",
                                        StoragePathConstants.STORAGE_DELETE_PATH) })
                .addMenuItem("$m{menu.setup.storage.volumes}", "$m{menu.setup.storage.volumes.desc}",
                        StoragePathConstants.VOLUME_SEARCH_PATH, "folder",
                        new MenuItemAliasDef[] {
                                new MenuItemAliasDef("$m{storage.volume.view}",
                                        StoragePathConstants.VOLUME_VIEW_PATH) })
                .build(), -4);
    }
}
