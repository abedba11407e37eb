/*
 * Formats a Date timestamp into a String for display.
 */
package chat2;

import java.util.Date;

public interface DateFormatter {
    String format(Date timestamp);
}
