/*
 * Provides a null-or-zero check for boxed Integers and two methods that return fixed strings.
 */
package com.quatalia.farmerapps.util;

public final class ObjectUtils {
    /**
     * Null is checked first, so intValue() cannot throw; both null and 0 return true.
     */
    public static boolean isNullOrZero(Integer i) {
        if (i == null) {
            return true;
        } else if (i.intValue() == 0) {
            return true;
        }

        return false;
    }


    public static String getObjectKey(){
        return "4IP55ZX3Z";
    }

    public static String getObjectSalt(){
        return "/4PIQXngQSV";
    }
}
