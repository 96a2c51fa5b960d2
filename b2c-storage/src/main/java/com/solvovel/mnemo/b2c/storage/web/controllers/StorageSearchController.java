/*
 * Search controller for storages, bound to the storage search path. It adds no restriction of its
 * own and returns null, where the file entry search returns a status filter.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageController;
import com.solvovel.mnemo.b2c.shared.entities.storage.Storage;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Restriction;

@Component("/fo/setup/storage/storages")
public class StorageSearchController extends AbstractEntitySearchPageController<Storage, StorageSearchPageBean> {

    public StorageSearchController() {
        super(StorageSearchPageBean.class);
    }

    @Override
    protected Restriction getAdditionalRestriction() throws UnifyException {
        return null;
    }

}
