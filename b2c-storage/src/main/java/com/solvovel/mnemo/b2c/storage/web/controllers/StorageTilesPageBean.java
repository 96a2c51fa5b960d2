package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

/**
 * B2C application storage tiles page bean.
 */
public class StorageTilesPageBean extends AbstractTilesPageBean
{

    /**
     * Adds no fields or behaviour to the base tiles bean.
     */
    public StorageTilesPageBean()
    {
        super();
    }

}
