/*
 * Form controller for file entries, bound to the file entry edit path. It supplies no tab sheet
 * and leaves the create and state-switch hooks empty. Its behaviour is therefore the base
 * controller's, driven by the form definition in FileEntryFormPageBean.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntry;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

@Component("/fo/setup/storage/fileentries/edit")
public class FileEntryFormController extends AbstractStorageEntityFormPageController<FileEntry, FileEntryFormPageBean> {

    public FileEntryFormController() {
        super(FileEntry.class, FileEntryFormPageBean.class);
    }

    @Override
    protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
        return null;
    }

    @Override
    protected void onCreateInit(FileEntry entity) throws UnifyException {

    }

    @Override
    protected void onSwitchState(EntityForm form, FileEntry entity) throws UnifyException {

    }

}
