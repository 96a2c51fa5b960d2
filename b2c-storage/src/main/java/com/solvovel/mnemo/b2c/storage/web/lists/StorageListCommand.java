/*
 * Lists storage rows for selection controls under the component name mnstoragelist. ZeroParams
 * means callers pass no arguments, and storage() from the base class performs the lookup.
 */
package com.solvovel.mnemo.b2c.storage.web.lists;

import com.solvovel.mnemo.b2c.shared.entities.storage.StorageQuery;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.list.ZeroParams;

import java.util.List;
import java.util.Locale;

/**
 * Storage list command: every storage, by id and name.
 */
@Component("mnstoragelist")
public class StorageListCommand extends AbstractStorageListCommand<ZeroParams>
{

    public StorageListCommand()
    {
        super(ZeroParams.class);
    }

    @Override
    public List<? extends Listable> execute(Locale locale, ZeroParams param) throws UnifyException
    {
        // ignoreEmptyCriteria(true) lets the empty query run and return all rows instead of being
        // rejected for having no criteria.
        return storage().findStorages((StorageQuery) new StorageQuery().ignoreEmptyCriteria(true));
    }
}
