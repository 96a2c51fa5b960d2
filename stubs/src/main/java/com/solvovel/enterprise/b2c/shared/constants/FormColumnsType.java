/*
 * Stand-in for the platform's form section layouts (not available here).
 */
package com.solvovel.enterprise.b2c.shared.constants;

public enum FormColumnsType {

    TYPE_2
}
