/*
 * Stand-in for the platform's maximum length validator (not available here).
 */
package com.solvovel.enterprise.b2c.application.validation;

public class MaxValidator extends MinMaxValidator {

    public MaxValidator(int max) {
        super(0, max);
    }
}
