/*
 * Stand-in for the platform's menu definition (not available here): a menu under a path with its
 * items; the host's tiles page shows the items.
 */
package com.solvovel.enterprise.b2c.shared.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuDef {

    private final String caption;

    private final String path;

    private final List<MenuItemDef> items;

    private MenuDef(String caption, String path, List<MenuItemDef> items) {
        this.caption = caption;
        this.path = path;
        this.items = Collections.unmodifiableList(items);
    }

    public String getCaption() {
        return caption;
    }

    public String getPath() {
        return path;
    }

    public List<MenuItemDef> getItems() {
        return items;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class MenuItemDef {

        private final String caption;

        private final String description;

        private final String path;

        public MenuItemDef(String caption, String description, String path) {
            this.caption = caption;
            this.description = description;
            this.path = path;
        }

        public String getCaption() {
            return caption;
        }

        public String getDescription() {
            return description;
        }

        public String getPath() {
            return path;
        }
    }

    public static class Builder {

        private String caption;

        private String path;

        private List<MenuItemDef> items = new ArrayList<MenuItemDef>();

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder description(String description) {
            return this;
        }

        public Builder icon(String icon) {
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder addMenuItem(String caption, String description, String path, String icon,
                MenuItemAliasDef[] aliases) {
            items.add(new MenuItemDef(caption, description, path));
            return this;
        }

        public MenuDef build() {
            return new MenuDef(caption, path, items);
        }
    }
}
