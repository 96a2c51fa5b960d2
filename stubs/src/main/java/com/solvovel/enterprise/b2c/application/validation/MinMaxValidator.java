/*
 * Stand-in for the platform's length validator (not available here): a text value must be from min
 * to max characters long; an empty value counts as length zero.
 */
package com.solvovel.enterprise.b2c.application.validation;

public class MinMaxValidator {

    private final int min;

    private final int max;

    public MinMaxValidator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public boolean isValid(Object value) {
        int length = value != null ? String.valueOf(value).length() : 0;
        return length >= min && length <= max;
    }
}
