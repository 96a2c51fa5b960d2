/*
 * Stand-in for the platform's list command base (not available here).
 */
package com.solvovel.enterprise.b2c.common.web.lists;

import com.tcdng.unify.core.list.AbstractListCommand;
import com.tcdng.unify.core.list.ListParam;

public abstract class AbstractB2CFlowCentralListCommand<T extends ListParam> extends AbstractListCommand<T> {

    public AbstractB2CFlowCentralListCommand(Class<T> paramType) {
        super(paramType);
    }
}
