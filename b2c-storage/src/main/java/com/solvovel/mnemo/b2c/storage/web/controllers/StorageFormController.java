/*
 * Form controller for storages that adjusts field states whenever the form switches state. The
 * connection fields depend on whether the storage type supports a host. Type, name and path get
 * fixed states for existing records.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.mnemo.b2c.shared.constants.StorageType;
import com.solvovel.mnemo.b2c.shared.entities.storage.Storage;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

@Component("/fo/setup/storage/storages/edit")
public class StorageFormController extends AbstractStorageEntityFormPageController<Storage, StorageFormPageBean> {

    public StorageFormController() {
        super(Storage.class, StorageFormPageBean.class);
    }

    @Override
    protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
        return null;
    }

    @Override
    protected void onCreateInit(Storage entity) throws UnifyException {
        
    }

    @Override
    protected void onSwitchState(EntityForm form, Storage storage) throws UnifyException {
        StorageType type = storage.getType();
        // fixed is true only for a DATASOURCE storage whose path is exactly
        // "application-datasource". Calling equals on the constants keeps a null type or path from
        // throwing.
        boolean fixed = StorageType.DATASOURCE.equals(type) && "application-datasource".equals(storage.getPath());
        // A null type counts as not supporting a host.
        boolean host = type != null && type.isSupportHost();
        
        // The last state flag of host, port, user name and password follows the host check. For
        // example, a type without host support sets it to true.
        form.setState(new String[] {"host", "port", "userName", "password"}, true, true, !host);
        // Only the delete, update and view modes reset type, name and path. Their second flag is
        // false for the fixed application datasource entry and true for others. Create mode leaves
        // these fields as they were.
        switch(form.getMode()) {
        case DELETE:
        case UPDATE:
        case VIEW:
            form.setState(new String[] {"type", "storageName", "path"}, true, !fixed, false);
            break;
        default:
            break;
        }
    }

}
