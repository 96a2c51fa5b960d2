/*
 * Gives storage list commands a shared base that takes the list parameter type and hands the
 * storage module service to subclasses.
 */
package com.solvovel.mnemo.b2c.storage.web.lists;

import com.solvovel.enterprise.b2c.common.web.lists.AbstractB2CFlowCentralListCommand;
import com.solvovel.mnemo.b2c.storage.business.B2CStorageModuleService;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.list.ListParam;

/**
 * Abstract base class for storage list generator commands.
 */
public abstract class AbstractStorageListCommand<T extends ListParam> extends AbstractB2CFlowCentralListCommand<T>
{

    @Configurable
    private B2CStorageModuleService b2cStorageModuleService;

    public AbstractStorageListCommand(Class<T> paramType)
    {
        super(paramType);
    }

    protected B2CStorageModuleService storage()
    {
        return b2cStorageModuleService;
    }
}
