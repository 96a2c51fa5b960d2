/*
 * Stand-in for the host's tiles page (not available here): the tiles are the items of the menu that
 * a static settings class registered under this controller's path.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.util.ArrayList;
import java.util.List;

import com.solvovel.enterprise.b2c.application.constants.AbstractApplicationStaticSettings;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.tcdng.unify.common.constants.UnifyStaticSettings;
import com.tcdng.unify.core.UnifyException;

public abstract class AbstractTilesPageController<T extends AbstractTilesPageBean> extends AbstractHostPageController<T> {

    public AbstractTilesPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    public List<Tile> getTiles() throws UnifyException {
        List<Tile> tiles = new ArrayList<Tile>();
        for (UnifyStaticSettings settings : getStaticSettings()) {
            if (settings instanceof AbstractApplicationStaticSettings) {
                MenuDef menuDef = ((AbstractApplicationStaticSettings) settings).getMenuDef();
                if (getName().equals(menuDef.getPath())) {
                    for (MenuDef.MenuItemDef item : menuDef.getItems()) {
                        tiles.add(new Tile(resolve(menuDef.getCaption()), resolve(item.getCaption()),
                                resolve(item.getDescription()), item.getPath()));
                    }
                }
            }
        }

        return tiles;
    }

    public static class Tile {

        private final String menuCaption;

        private final String caption;

        private final String description;

        private final String path;

        public Tile(String menuCaption, String caption, String description, String path) {
            this.menuCaption = menuCaption;
            this.caption = caption;
            this.description = description;
            this.path = path;
        }

        public String getMenuCaption() {
            return menuCaption;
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
}
