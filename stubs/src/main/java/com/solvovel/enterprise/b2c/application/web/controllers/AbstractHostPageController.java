/*
 * Stand-in for the host's page controller base (not available here): no HTML; holds the page bean
 * and resolves $m{} captions through Unify's messages, so a missing key shows as an error.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.business.EntityPageService;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.ReflectUtils;

public abstract class AbstractHostPageController<T> extends AbstractUnifyComponent {

    private final Class<T> pageBeanClass;

    private T pageBean;

    public AbstractHostPageController(Class<T> pageBeanClass) {
        this.pageBeanClass = pageBeanClass;
    }

    public synchronized T getPageBean() throws UnifyException {
        if (pageBean == null) {
            pageBean = ReflectUtils.newInstance(pageBeanClass);
        }

        return pageBean;
    }

    protected EntityPageService pages() throws UnifyException {
        return (EntityPageService) getComponent("b2c-entitypageservice");
    }

    protected String resolve(String message) throws UnifyException {
        return resolveApplicationMessage(message);
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
