/*
 * Enumerates the two states a file entry can be in, active and deleted, each carrying a short code
 * that is what gets stored. Unify maps the enum to the MN_FILEENTRYSTATUS table and a static list,
 * and fromCode and fromName turn stored values back into constants through EnumUtils.
 */
package com.solvovel.mnemo.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.constants.EnumConst;
import com.tcdng.unify.common.util.EnumUtils;

@Table("MN_FILEENTRYSTATUS")
@StaticList(name = "mnfileentrystatuslist", description = "$m{staticlist.mnfileentrystatuslist}")
@SuppressWarnings("synthetic-access")
public enum FileEntryStatus implements EnumConst {

    ACTIVE("ACT"),

    DELETED("DEL");

    private final String code;

    private FileEntryStatus(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    /**
     * Returns ACTIVE's code whichever constant it is called on.
     */
    @Override
    public String defaultCode() {
        return ACTIVE.code;
    }

    /**
     * Identity checks on the two constants.
     */
    public boolean isActive() {
        return ACTIVE.equals(this);
    }

    public boolean isDeleted() {
        return DELETED.equals(this);
    }

    public static FileEntryStatus fromCode(String code) {
        return EnumUtils.fromCode(FileEntryStatus.class, code);
    }

    public static FileEntryStatus fromName(String name) {
        return EnumUtils.fromName(FileEntryStatus.class, name);
    }
}
