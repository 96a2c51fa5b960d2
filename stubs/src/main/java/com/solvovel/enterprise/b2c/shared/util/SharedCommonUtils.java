/*
 * Stand-in for the platform's shared utilities (not available here).
 */
package com.solvovel.enterprise.b2c.shared.util;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;

public final class SharedCommonUtils {

    private SharedCommonUtils() {

    }

    /**
     * Reads the volume type of "<volume type code>:<name>"; a signature without a known volume type
     * code is refused.
     */
    public static FileSignature breakdownFileSignature(String fileSignature) throws UnifyException {
        int index = fileSignature != null ? fileSignature.indexOf(':') : -1;
        VolumeType volumeType = index > 0 ? VolumeType.fromCode(fileSignature.substring(0, index)) : null;
        if (volumeType == null) {
            throw new UnifyOperationException("Invalid file signature [" + fileSignature + "]");
        }

        return new FileSignature(volumeType);
    }
}
