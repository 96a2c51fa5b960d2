/*
 * Lists volume rows for selection controls under the component name bcvolumelist. It takes no
 * parameters and asks the storage service from the base class for every volume.
 */
package com.solvovel.mnemo.b2c.storage.web.lists;

import com.solvovel.mnemo.b2c.shared.entities.storage.VolumeQuery;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.list.ZeroParams;

import java.util.List;
import java.util.Locale;

/**
 * Volume list command: every volume, by id and name.
 */
@Component("bcvolumelist")
public class VolumeListCommand extends AbstractStorageListCommand<ZeroParams>
{

    public VolumeListCommand()
    {
        super(ZeroParams.class);
    }

    @Override
    public List<? extends Listable> execute(Locale locale, ZeroParams param) throws UnifyException
    {
        // ignoreEmptyCriteria(true) lets the criteria-free query run; the tests expect it to
        // return one volume per VolumeType value.
        return storage().findVolumes((VolumeQuery) new VolumeQuery().ignoreEmptyCriteria(true));
    }
}
