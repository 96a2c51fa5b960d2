/*
 * Stand-in for the platform's application path constants (not available here).
 */
package com.solvovel.enterprise.b2c.application.constants;

public interface ApplicationPathConstants {

}
