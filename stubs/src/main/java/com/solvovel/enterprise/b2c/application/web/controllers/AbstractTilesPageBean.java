/*
 * Stand-in for the platform's tiles page bean (not available here).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

public abstract class AbstractTilesPageBean {

}
