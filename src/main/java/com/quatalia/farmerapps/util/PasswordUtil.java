package com.quatalia.farmerapps.util;

/** The app's rule for a new password. */
public class PasswordUtil {

    /**
     * At least 8 characters, with a digit, a lower-case and an upper-case letter and a symbol, and
     * no whitespace (the rule the registration and reset screens check): "Abcdef1!" is valid,
     * "abcdef1!" is not.
     */
    public static boolean isValid(String password) {
        return password != null
                && password.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[%!@#&()–{}:;',?/*~$^+=<>])(?=\\S+$).{8,}$");
    }
}
