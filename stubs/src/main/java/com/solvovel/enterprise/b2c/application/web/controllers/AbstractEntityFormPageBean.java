/*
 * Stand-in for the platform's form page bean (not available here).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.tcdng.unify.common.database.Entity;

public abstract class AbstractEntityFormPageBean<T extends Entity> {

    private final Class<T> entityClass;

    private final FormDef formDef;

    public AbstractEntityFormPageBean(Class<T> entityClass, FormDef formDef) {
        this.entityClass = entityClass;
        this.formDef = formDef;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public FormDef getFormDef() {
        return formDef;
    }
}
