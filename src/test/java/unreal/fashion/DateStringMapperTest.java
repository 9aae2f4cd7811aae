/*
 * Checks that DateStringMapper turns epoch milliseconds into zero-padded local "yyyy-MM-dd
 * HH:mm:ss" text.
 */
package unreal.fashion;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateStringMapperTest {

    @Test
    public void mapsAStoredTimeToItsLocalDateAndTimeText() {
        Calendar calendar = Calendar.getInstance();
        // clear() also zeroes the milliseconds, so the stored time is exactly 14:07:09.000 in the
        // default time zone, the same zone the expected text assumes.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5, 14, 7, 9);

        assertEquals("2024-03-05 14:07:09", DateStringMapper.INSTANCE.invoke(calendar.getTimeInMillis()));
    }
}
