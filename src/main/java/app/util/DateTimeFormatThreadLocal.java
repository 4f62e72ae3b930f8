/*
 * Gives each thread its own lazily created formatter for "yyyy-MM-dd HH:mm:ss" timestamps.
 */
package app.util;

import java.text.SimpleDateFormat;

public final class DateTimeFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    @Override
    public SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
