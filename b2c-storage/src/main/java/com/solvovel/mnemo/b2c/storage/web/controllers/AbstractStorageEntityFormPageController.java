/*
 * Base form controller shared by the storage and file entry forms. It hands the entity and page
 * bean classes to the generic form controller and refuses to duplicate a record.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;

public abstract class AbstractStorageEntityFormPageController<U extends Entity, T extends AbstractEntityFormPageBean<U>>
        extends AbstractEntityFormPageController<U, T> {

    public AbstractStorageEntityFormPageController(Class<U> entityClass, Class<T> formPageBeanClass) {
        super(entityClass, formPageBeanClass);
    }

    @Override
    protected Long createDuplicate(Long id) throws UnifyException {
        // Duplication is refused by throwing, so the return below is never reached.
        throwUnsupportedOperationException();
        return null;
    }
}
