package app.log;

import android.util.Log;

/**
 * The push agent's log: level 0 is an error, 1 a warning, 2 and above information.
 */
public class LogHolder {
    public static final Logger logger = new Logger();

    public static class Logger {
        public void log(String tag, int level, String[] messages) {
            for (String message : messages) {
                // Every level other than 0 or 1 maps to INFO, including negative levels. For
                // example, level 2 gives INFO and -1 gives INFO.
                Log.println(level == 0 ? Log.ERROR : level == 1 ? Log.WARN : Log.INFO, tag, message);
            }
        }

        /**
         * Logs a text that holds several lines, split where splitRegex matches.
         */
        public void logText(String text, int level, String splitRegex) {
            // splitRegex is a regex, so pass "\\|" for pipes. A bare "|" splits between every
            // character.
            log("PushAgent", level, text.split(splitRegex));
        }
    }
}
