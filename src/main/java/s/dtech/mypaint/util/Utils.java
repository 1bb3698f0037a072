/*
 * Static string check; " " gives false because trimming leaves nothing.
 */
package s.dtech.mypaint.util;

public class Utils {
    // True for a value that is set and not blank.
    public static boolean isOkToSave(String value) {
        return value != null && value.trim().length() > 0;
    }
}
