/*
 * Holds the form definition for creating, viewing, editing and deleting a volume and passes it,
 * with the Volume type, to the shared entity form page base class.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.MaxValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;

/**
 * B2C application volume form page bean.
 */
public class VolumeFormPageBean extends AbstractEntityFormPageBean<Volume>
{

    /**
     * Built once and shared by all instances. The section uses the two-column type, and the first
     * addFormField argument puts volumeName at 0 and the type and storage selects at 1. Both
     * selects read named lists and offer a blank option. The 64-character limit on volumeName is
     * set twice, as the text box size and as a MaxValidator.
     */
    private static final FormDef VOLUME_FORM_DEF = FormDef.newBuilder()
            .createTitle("$m{storage.volume.create}").viewTitle("$m{storage.volume.view}")
            .editTitle("$m{storage.volume.edit}").deleteTitle("$m{storage.volume.delete}")
            .searchPath("/fo/setup/storage/volumes").editPath("/fo/setup/storage/volumes/edit?act=update&id={0}")
            .newSection(FormColumnsType.TYPE_2)
            .addFormField(0, "volumeName", "$m{storage.volume.volumename}",
                    "!ui-text size:64", "$m{storage.volume.helptext.volumename}")
            .addFormField(1, "type", "$m{storage.volume.type}", "!ui-select list:$s{bcvolumetypelist} blankOption:$s{}",
                    "$m{storage.volume.helptext.type}")
            .addFormField(1, "storageId", "$m{storage.volume.storage}", "!ui-select list:$s{mnstoragelist} blankOption:$s{}",
                    "$m{storage.volume.helptext.storage}")
            .addValidation("volumeName", new MaxValidator(64)).build();

    public VolumeFormPageBean()
    {
        super(Volume.class, VOLUME_FORM_DEF);
    }
}
