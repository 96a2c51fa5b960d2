/*
 * Defines the file entry form. It sets the titles, the search path to return to, and one
 * two-column section. The first column shows the file name, storage path, storage name, version
 * and length. The second column holds the volume, type and status selectors and the signature
 * text.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntry;
import com.solvovel.mnemo.b2c.storage.constants.StoragePathConstants;

public class FileEntryFormPageBean extends AbstractEntityFormPageBean<FileEntry> {

    /**
     * Built once per class load and shared by every instance of this bean. The leading 0 or 1 in
     * addFormField places each field in one of the TYPE_2 section's two columns. editPath points
     * at the view path, so opening an entry shows it in view mode. The select fields draw their
     * options from the named list and include a blank choice.
     */
    private static final FormDef FILEENTRY_FORM_DEF = FormDef.newBuilder()
            .createTitle("$m{storage.fileentry.create}")
            .viewTitle("$m{storage.fileentry.view}")
            .editTitle("$m{storage.fileentry.edit}")
            .deleteTitle("$m{storage.fileentry.delete}")
            .searchPath(StoragePathConstants.FILEENTRY_SEARCH_PATH)
            .editPath(StoragePathConstants.FILEENTRY_VIEW_PATH)
            
            .newSection(FormColumnsType.TYPE_2)
            .addFormField(0, "fileName", "$m{storage.fileentry.filename}",
                    "!ui-text", "$m{storage.fileentry.helptext.filename}")
            .addFormField(0, "storagePath",
                    "$m{storage.fileentry.storagepath}", "!ui-text", "$m{storage.fileentry.helptext.storagepath}")
           .addFormField(0, "storageName",
                   "$m{storage.fileentry.storagename}", "!ui-text", "$m{storage.fileentry.helptext.storagename}")
           .addFormField(0, "storageVersion",
                                   "$m{storage.fileentry.storageversion}", "!ui-text", "$m{storage.fileentry.helptext.storageversion}")
           .addFormField(0, "storageLength",
                                   "$m{storage.fileentry.storagelength}", "!ui-integertext", "$m{storage.fileentry.helptext.storagelength}")
            
            .addFormField(1, "volumeId",
                    "$m{storage.fileentry.volume}", "!ui-select list:$s{bcvolumelist} blankOption:$s{}",
                    "$m{storage.fileentry.helptext.volume}")
            .addFormField(1, "type",
                    "$m{storage.fileentry.type}", "!ui-select list:$s{fileattachmenttypelist} blankOption:$s{}",
                    "$m{storage.fileentry.helptext.type}")
            .addFormField(1, "signature",
                    "$m{storage.fileentry.signature}", "!ui-text",
                    "$m{storage.fileentry.helptext.signature}")
            .addFormField(1, "status",
                    "$m{storage.fileentry.status}", "!ui-select list:$s{mnfileentrystatuslist} blankOption:$s{}",
                    "$m{storage.fileentry.helptext.status}")
            
            .build();
            
    

    /**
     * Passes the entity class and the shared form definition to the base bean.
     */
    public FileEntryFormPageBean() {
        super(FileEntry.class, FILEENTRY_FORM_DEF);
    }

}
