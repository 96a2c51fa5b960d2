/*
 * Stand-in for the platform's file signature (not available here): a signature is
 * "<volume type code>:<name>", e.g. "DOC:invoice-42".
 */
package com.solvovel.enterprise.b2c.shared.util;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;

public class FileSignature {

    private final VolumeType volumeType;

    public FileSignature(VolumeType volumeType) {
        this.volumeType = volumeType;
    }

    public VolumeType getVolumeType() {
        return volumeType;
    }
}
