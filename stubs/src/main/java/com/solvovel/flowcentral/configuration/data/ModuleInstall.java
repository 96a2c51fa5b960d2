/*
 * Stand-in for the platform's module installation data (not available here): the host hands one to
 * each module service it installs; the storage module reads nothing from it.
 */
package com.solvovel.flowcentral.configuration.data;

public class ModuleInstall {

}
