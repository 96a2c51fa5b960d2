/*
 * Stand-in for the platform's search table column (not available here).
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

public class TableColumnDef {

    public enum Align {
        LEFT
    }

    private final String caption;

    public TableColumnDef(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }
}
