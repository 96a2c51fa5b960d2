/*
 * Stand-in for the platform's application static settings (not available here): registers a menu
 * that the tiles page under the menu's path shows.
 */
package com.solvovel.enterprise.b2c.application.constants;

import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;

public abstract class AbstractApplicationStaticSettings extends AbstractFlowCentralStaticSettings {

    private final MenuDef menuDef;

    public AbstractApplicationStaticSettings(MenuDef menuDef, int level) {
        super(null, level);
        this.menuDef = menuDef;
    }

    public MenuDef getMenuDef() {
        return menuDef;
    }
}
