/*
 * Stand-in for the platform's menu item alias (not available here): another caption and path under
 * a menu item, which the plain host does not show.
 */
package com.solvovel.enterprise.b2c.shared.data;

public class MenuItemAliasDef {

    public MenuItemAliasDef(String caption, String path) {

    }
}
