/*
 * Checks how phone numbers are normalised. toLocalNumber brings the "+62", "62", bare and
 * already-local spellings to one leading-zero form. stripCountryCode removes exactly one prefix.
 */
package com.quatalia.koltipaylib.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-money wallet keys members by phone number: both spellings of a number must meet. */
@RunWith(RobolectricTestRunner.class)
public class KpPhoneNumberFormatterTest {

    @Test
    public void localNumberTakesEveryCountryCodeSpelling() {
        assertEquals("081234", KpPhoneNumberFormatter.toLocalNumber("+6281234"));
        assertEquals("081234", KpPhoneNumberFormatter.toLocalNumber("6281234"));
        assertEquals("081234", KpPhoneNumberFormatter.toLocalNumber("81234"));
        assertEquals("081234", KpPhoneNumberFormatter.toLocalNumber("081234"));
        // A null input yields an empty string instead of an exception.
        assertEquals("", KpPhoneNumberFormatter.toLocalNumber(null));
    }

    @Test
    public void stripCountryCodeRemovesOnlyOnePrefix() {
        assertEquals("81234", KpPhoneNumberFormatter.stripCountryCode("+6281234"));
        assertEquals("81234", KpPhoneNumberFormatter.stripCountryCode("081234"));
        // Only the leading "+62" is removed, and the "0" that follows stays, so "+620812" gives
        // "0812".
        assertEquals("0812", KpPhoneNumberFormatter.stripCountryCode("+620812"));
        assertEquals("", KpPhoneNumberFormatter.stripCountryCode(""));
    }
}
