package com.pelratra.android.core.util

class EmailValidator {
    /**
     * Returns whether [email] looks like a valid email address.
     *
     * @param email A possible email address.
     * @return True when this string is not empty and matches our email regex, false otherwise.
     */
    fun isValidEmailAddress(email: CharSequence?): Boolean {
        // Null and empty input return false before the pattern is consulted, so the matcher never
        // sees null.
        return !email.isNullOrEmpty() && emailPattern().matcher(email).matches()
    }
}
