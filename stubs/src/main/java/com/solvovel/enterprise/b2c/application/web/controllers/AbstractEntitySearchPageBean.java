/*
 * Stand-in for the platform's search page bean (not available here).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.tcdng.unify.common.database.Entity;

public abstract class AbstractEntitySearchPageBean<T extends Entity> {

    private final Class<T> entityClass;

    private final SearchPageDef searchPageDef;

    public AbstractEntitySearchPageBean(Class<T> entityClass, SearchPageDef searchPageDef) {
        this.entityClass = entityClass;
        this.searchPageDef = searchPageDef;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public SearchPageDef getSearchPageDef() {
        return searchPageDef;
    }
}
