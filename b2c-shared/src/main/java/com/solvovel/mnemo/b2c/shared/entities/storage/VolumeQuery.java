/*
 * Builds Volume lookups by name or type. Both fields are unique on MN_VOLUME, so either filter
 * alone matches at most one volume.
 */
package com.solvovel.mnemo.b2c.shared.entities.storage;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Volume query definition.
 * 
  */
public class VolumeQuery extends BaseAuditEntityQuery<Volume> {

    public VolumeQuery() {
        super(Volume.class);
    }

    public VolumeQuery volumeName(String volumeName) {
        return (VolumeQuery) addEquals("volumeName", volumeName);
    }

    public VolumeQuery type(VolumeType volumeType) {
        return (VolumeQuery) addEquals("type", volumeType);
    }
}
