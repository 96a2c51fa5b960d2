/*
 * Stand-in for the platform's volume types (not available here): one storage volume per type.
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

@Table("BC_VOLUMETYPE")
@StaticList(name = "bcvolumetypelist", description = "$m{staticlist.bcvolumetypelist}")
public enum VolumeType implements EnumConst {

    ATTACHMENT("ATC"),

    DOCUMENTATION("DOC"),

    FILE("FIL"),

    GENERAL("GEN"),

    PHOTOGRAPH("PHT"),

    REPORT("RPT");

    private final String code;

    private VolumeType(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return GENERAL.code;
    }

    public static VolumeType fromCode(String code) {
        return EnumUtils.fromCode(VolumeType.class, code);
    }
}
