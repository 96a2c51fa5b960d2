/*
 * Controls the volume edit form at /fo/setup/storage/volumes/edit. It supplies no tab sheet and
 * sets no create-time values on a new volume. In delete, update and view modes it gives the type
 * and volumeName fields one fixed state.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * B2C application volume form page controller.
 */
@Component("/fo/setup/storage/volumes/edit")
public class VolumeFormController extends AbstractStorageEntityFormPageController<Volume, VolumeFormPageBean>
{

    public VolumeFormController()
    {
        super(Volume.class, VolumeFormPageBean.class);
    }

    protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException
    {
        return null;
    }

    @Override
    protected void onCreateInit(Volume entity) throws UnifyException
    {
    }

    @Override
    protected void onSwitchState(EntityForm form, Volume entity) throws UnifyException
    {
        // Create mode and any other mode fall to the default branch and leave both fields as they
        // are. The three modes that work on an existing volume share one setting.
        switch (form.getMode())
        {
            case DELETE:
            case UPDATE:
            case VIEW:
                form.setState("type", true, false, true);
                form.setState("volumeName", true, false, true);
                break;
            default:
                break;
        }
    }

}
