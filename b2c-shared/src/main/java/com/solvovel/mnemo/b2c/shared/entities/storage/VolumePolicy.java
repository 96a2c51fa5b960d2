/*
 * Fills a new Volume's generated key and hash just before it is created, then lets the audit base
 * policy finish the create step.
 */
package com.solvovel.mnemo.b2c.shared.entities.storage;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityPolicy;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.util.RandomUtils;

import java.util.Date;

/**
 * Volume policy.
 * 
 * 
 */
@Component("volume-policy")
public class VolumePolicy extends BaseAuditEntityPolicy<Volume> {

    @Override
    public Object preCreate(Volume volume, Date now) throws UnifyException {
        // Both values are set before super.preCreate, so they are already on the object when the
        // base policy runs and when the row is inserted.
        volume.setVolumeKey(RandomUtils.generateUUIDInBase64());
        volume.setVolumeHash(RandomUtils.bytesToHex(RandomUtils.generateRandomSeed(28)));
        return super.preCreate(volume, now);
    }

}
