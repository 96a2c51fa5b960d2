/*
 * Registers the storage tiles page at /fo/setup/storage and gives the shared tiles controller base
 * class its page bean type, StorageTilesPageBean.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

/**
 * B2C application storage tiles page controller.
 */
@Component("/fo/setup/storage")
public class StorageTilesController extends AbstractTilesPageController<StorageTilesPageBean>
{

    public StorageTilesController()
    {
        super(StorageTilesPageBean.class);
    }

}
