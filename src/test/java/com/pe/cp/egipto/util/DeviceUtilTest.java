/*
 * Round-trips the date and number formats of DeviceUtil and NumberUtil in one test. Picker millis
 * become shown and sent strings, and the shown range is split back into sent dates. Sent strings
 * become millis again, and calendar days become strings and day initials. Decimals are rounded to
 * one place.
 */
package com.pe.cp.egipto.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The date and number forms the screens show and send: the date picker's range (shown as
 * dd/MM/yyyy, sent as yyyy-MM-dd), the programming week (dd/MM/yyyy, sent as yyyy-MM-dd), the
 * survey question's dispatch date and the tracking volumes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {

    @Test
    public void datesAndVolumesAreShownAndSentInTheScreensForms() {
        long march5 = 1709596800000L; // 2024-03-05T00:00Z, as the date picker gives it
        String shown = DeviceUtil.convertMillisecondsToDateV1(march5) + " - "
                + DeviceUtil.convertMillisecondsToDateV1(march5 + 9 * 86400000L);
        assertEquals("05/03/2024 - 14/03/2024", shown);
        assertEquals("2024-03-05", DeviceUtil.convertMillisecondsToDateV2(march5));
        String[] sent = DeviceUtil.splitTwoDates(shown);
        assertArrayEquals(new String[]{"2024-03-05", "2024-03-14"}, sent);
        // An empty range gives two empty strings rather than an error.
        assertArrayEquals(new String[]{"", ""}, DeviceUtil.splitTwoDates(""));
        // Parsing the sent date gives back march5 exactly, so the picker value survives the round
        // trip.
        assertEquals(Long.valueOf(march5), DeviceUtil.convertMillisecondsToDateV3(sent[0]));
        assertEquals("05/03/2024", DeviceUtil.convertFormatDateV4("2024-03-05"));

        // clear() leaves no time of day in the GMT-05:00 calendar; 10 March 2024 is a Sunday,
        // whose initial is D.
        Calendar sunday = Calendar.getInstance(TimeZone.getTimeZone("GMT-05:00"));
        sunday.clear();
        sunday.set(2024, Calendar.MARCH, 10);
        String day = DeviceUtil.convertCalendarToStringV6(sunday);
        assertEquals("10/03/2024", day);
        assertEquals("2024-03-10", DeviceUtil.convertFormatDateV7(day));
        assertEquals("D", DeviceUtil.getCharacterDayName(DeviceUtil.convertStringToCalendarV1(day)));
        // A string in the sent form yyyy-MM-dd does not parse as dd/MM/yyyy, and null comes back.
        assertNull(DeviceUtil.convertStringToCalendarV1("2024-03-10"));

        assertEquals("05/03/2024", DeviceUtil.convertFullDate("2024-03-05 14:30:00").toString());
        // 14:30 becomes 02:30 PM, and validatePeriodAMPM maps PM to p.m.
        assertEquals("05/03/2024 02:30 PM", DeviceUtil.convertDateToPeriodV1("05/03/2024 14:30"));
        assertEquals("p.m.", DeviceUtil.validatePeriodAMPM("PM"));

        assertEquals("8.0", NumberUtil.convertStringToNumberOneDecimal("8"));
        // 7.25 rounds up to 7.3, and 8 gains a trailing .0.
        assertEquals("7.3", NumberUtil.convertStringToNumberOneDecimal("7.25"));
    }
}
