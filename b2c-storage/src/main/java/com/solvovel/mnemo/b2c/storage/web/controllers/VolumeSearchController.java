/*
 * Serves the volume search page at /fo/setup/storage/volumes and gives the shared search
 * controller base class the VolumeSearchPageBean type.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageController;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Restriction;

/**
 * B2C application volume search page controller.
 */
@Component("/fo/setup/storage/volumes")
public class VolumeSearchController extends AbstractEntitySearchPageController<Volume, VolumeSearchPageBean>
{

    public VolumeSearchController()
    {
        super(VolumeSearchPageBean.class);
    }

    /**
     * Returns null, so this controller adds no restriction of its own to the volume search.
     */
    protected Restriction getAdditionalRestriction() throws UnifyException
    {
        return null;
    }

}
