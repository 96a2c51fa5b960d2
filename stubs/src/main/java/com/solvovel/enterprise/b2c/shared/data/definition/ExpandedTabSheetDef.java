/*
 * Stand-in for the platform's expanded tab sheet definition (not available here): the storage forms
 * have none.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

public class ExpandedTabSheetDef {

}
