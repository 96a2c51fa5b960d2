/*
 * Checks that getResponseMessage gives the text for each service code from 00 to 03, and that an
 * unpadded or unknown code such as 1 gets the generic unknown-error text.
 */
package com.solvovel.mnemo.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MnemoCommonUtilsTest {

    @Test
    public void everyServiceCodeHasItsText() {
        assertEquals("Success", MnemoCommonUtils.getResponseMessage("00"));
        assertEquals("Unknown volume", MnemoCommonUtils.getResponseMessage("01"));
        assertEquals("Unknown file", MnemoCommonUtils.getResponseMessage("02"));
        assertEquals("Operation failed", MnemoCommonUtils.getResponseMessage("03"));
        assertEquals("Unknown error message.", MnemoCommonUtils.getResponseMessage("1"));
    }
}
