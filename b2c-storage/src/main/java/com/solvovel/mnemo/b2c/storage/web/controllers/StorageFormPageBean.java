/*
 * Holds the form layout for creating, viewing, editing and deleting Storage records, built once
 * into a static definition that every instance shares. The definition sets the titles per mode,
 * the search and edit paths, one section with storageName and path under index 0 and the type
 * selector plus the connection fields under index 1, and the validators. The connection fields
 * start with false as their last argument, while type passes true and an "onchange" trigger.
 * StorageFormController names this class as its page bean type and adjusts these field states at
 * runtime.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.MaxValidator;
import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.mnemo.b2c.shared.entities.storage.Storage;
import com.solvovel.mnemo.b2c.storage.constants.StoragePathConstants;

/**
 * Form page bean for storage definitions.
 */
public class StorageFormPageBean extends AbstractEntityFormPageBean<Storage> {

    /**
     * The type select carries an onchange trigger, because StorageFormController.onSwitchState
     * sets the connection field states from the chosen type. Validators limit storageName to 64
     * characters, path to 1–255 and host to 255. The port field accepts up to 5 digits.
     */
    private static final FormDef STORAGE_FORM_DEF = FormDef.newBuilder()
            .createTitle("$m{storage.storage.create}")
            .viewTitle("$m{storage.storage.view}")
            .editTitle("$m{storage.storage.edit}")
            .deleteTitle("$m{storage.storage.delete}")
            .searchPath(StoragePathConstants.STORAGE_SEARCH_PATH)
            .editPath(StoragePathConstants.STORAGE_EDIT_PATH)
            
            .newSection(FormColumnsType.TYPE_2)
            .addFormField(0, "storageName", "$m{storage.storage.storagename}",
                    "!ui-text size:64", "$m{storage.storage.helptext.storagename}")
            .addFormField(0, "path",
                    "$m{storage.storage.path}", "!ui-text size:128", "$m{storage.storage.helptext.path}")
            
            .addFormField(1, "type",
                    "$m{storage.storage.type}", "!ui-select list:$s{mnstoragetypelist} blankOption:$s{}",
                    "$m{storage.storage.helptext.type}", true, "onchange")
            .addFormField(1, "host", "$m{storage.storage.host}", "!ui-text size:256",
                    "$m{storage.storage.helptext.host}", false)
            .addFormField(1, "port", "$m{storage.storage.port}", "!ui-integer precision:5",
                    "$m{storage.storage.helptext.port}", false)
            .addFormField(1, "userName", "$m{storage.storage.username}", "!ui-text size:256",
                    "$m{storage.storage.helptext.username}", false)
            .addFormField(1, "password", "$m{storage.storage.password}", "!ui-password size:256",
                    "$m{storage.storage.helptext.password}",
                    false)
            
            .addValidation("storageName", new MaxValidator(64))
            .addValidation("path", new MinMaxValidator(1, 255))
            .addValidation("host", new MaxValidator(255))
            .build();

    /**
     * Builds no layout of its own; each bean gets the same shared definition, so a change to the
     * static builder chain affects every storage form page at once.
     */
    public StorageFormPageBean() {
        // Storage.class here must match the entity type that StorageFormController passes to its
        // own superclass, since both sides handle the same record.
        super(Storage.class, STORAGE_FORM_DEF);
    }

}
