/*
 * Stand-in for the platform's shared utilities (not available here).
 */
package com.solvovel.enterprise.b2c.shared.util;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;

public final class SharedCommonUtils {

    private SharedCommonUtils() {

    }

    /**
     * Reads the volume type of "<volume type code>:<name>"; a signature without a known volume type
     * code names no volume type.
     */
    public static FileSignature breakdownFileSignature(String fileSignature) {
        int index = fileSignature != null ? fileSignature.indexOf(':') : -1;
        return new FileSignature(index > 0 ? VolumeType.fromCode(fileSignature.substring(0, index)) : null);
    }
}
