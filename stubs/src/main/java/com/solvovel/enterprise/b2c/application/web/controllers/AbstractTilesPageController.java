/*
 * Stand-in for the host's tiles page (not available here): the tiles are the items of the menu that
 * a static settings class registered under this controller's path, with resolved captions.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.util.ArrayList;
import java.util.List;

import com.solvovel.enterprise.b2c.application.constants.AbstractApplicationStaticSettings;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.tcdng.unify.common.constants.UnifyStaticSettings;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;

public abstract class AbstractTilesPageController<T extends AbstractTilesPageBean> extends AbstractHostPageController<T> {

    public AbstractTilesPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    public String getTitle() throws UnifyException {
        return resolve(getMenuDef().getCaption());
    }

    public List<MenuDef.MenuItemDef> getTiles() throws UnifyException {
        List<MenuDef.MenuItemDef> tiles = new ArrayList<MenuDef.MenuItemDef>();
        for (MenuDef.MenuItemDef item : getMenuDef().getItems()) {
            tiles.add(new MenuDef.MenuItemDef(resolve(item.getCaption()), resolve(item.getDescription()),
                    item.getPath()));
        }

        return tiles;
    }

    private MenuDef getMenuDef() throws UnifyException {
        for (UnifyStaticSettings settings : getStaticSettings()) {
            if (settings instanceof AbstractApplicationStaticSettings
                    && getName().equals(((AbstractApplicationStaticSettings) settings).getMenuDef().getPath())) {
                return ((AbstractApplicationStaticSettings) settings).getMenuDef();
            }
        }

        throw new UnifyOperationException("No menu is registered under [" + getName() + "].");
    }
}
