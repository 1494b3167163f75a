/*
 * Checks the rules the forms use and the values they compute, using fixed inputs. It covers
 * RegexpUtils with a phone pattern, a price pattern and its own date check, plus two StringUtils
 * helpers: one compares two picture lists and one writes amounts in capital numerals. The class
 * runs as plain JUnit with no Robolectric runner.
 */
package com.obnoria.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

/**
 * The rules the forms check their fields with and compute their values by.
 */
public class FormRulesTest {
    /**
     * An accepted number has eleven digits: a 1, then one digit from the class, then nine more. So
     * "1391234567", with ten digits, fails, and "12912345678" fails on its second digit.
     */
    private static final String PHONE = "^1[3|4|5|7|8|9][0-9]{9}$";
    private static final String PRICE = "^[0-9]+(.[0-9]{1,2})?$";

    @Test
    public void validatesFieldsAgainstTheFormsRules() {
        assertTrue(RegexpUtils.validate("13912345678", PHONE));
        assertFalse(RegexpUtils.validate("1391234567", PHONE));
        assertFalse(RegexpUtils.validate("12912345678", PHONE));
        assertTrue(RegexpUtils.validate("120.55", PRICE));
        // At most two decimals are allowed after the separator, so 120.555 with three is refused.
        assertFalse(RegexpUtils.validate("120.555", PRICE));
        assertFalse(RegexpUtils.validate("", PRICE));
        assertTrue(RegexpUtils.isDataFormat("2019-3-7"));
        assertTrue(RegexpUtils.isDataFormat("2019-12-31"));
        assertFalse(RegexpUtils.isDataFormat("2019-13-01"));
        assertFalse(RegexpUtils.isDataFormat("2019/03/07"));
    }

    @Test
    public void findsThePicturesOnlyOneListHolds() {
        // The expected order puts what only the first list holds before what only the second list
        // holds; old1, which both hold, drops out.
        assertEquals(Arrays.asList("old2", "new1"),
                StringUtils.getDiffrent4(Arrays.asList("old1", "old2"), Arrays.asList("old1", "new1")));
    }

    @Test
    public void writesAmountsInCapitalNumerals() {
        assertEquals("壹仟贰佰叁拾肆元伍角整", StringUtils.number2CNMontrayUnit(new BigDecimal("1234.5")));
        assertEquals("壹万零伍拾元整", StringUtils.number2CNMontrayUnit(new BigDecimal("10050")));
        assertEquals("贰佰万元整", StringUtils.number2CNMontrayUnit(new BigDecimal("2000000")));
        assertEquals("壹元零伍分", StringUtils.number2CNMontrayUnit(new BigDecimal("1.05")));
        assertEquals("零元整", StringUtils.number2CNMontrayUnit(BigDecimal.ZERO));
    }
}
