/*
 * Supplies one "yyyy-MM-dd HH:mm:ss" formatter per thread, created the first time that thread
 * calls get().
 */
package app.util;

import java.text.SimpleDateFormat;

public final class DateTimeThreadLocal extends ThreadLocal<SimpleDateFormat> {
    @Override
    public SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
