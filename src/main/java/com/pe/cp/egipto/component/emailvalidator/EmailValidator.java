package com.pe.cp.egipto.component.emailvalidator;

import android.util.Patterns;

/**
 * Checks the form of an email address typed in a form: local part, "@" and a domain with at
 * least one dot.
 */
public final class EmailValidator {

    private EmailValidator() {
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
