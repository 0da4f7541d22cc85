package com.pelratra.android.core.util;

/**
 * Orders of localized lists.
 */
public final class SortOrder {

    private SortOrder() {
    }

    /**
     * Orders by the kind of each string's first character: the local script first, then Latin letters, then digits.
     * Returns 0 when both strings start with the same kind, so that another comparison decides.
     */
    public static int latinLastDigitsLast(String s1, String s2) {
        return Integer.compare(kindOf(s1), kindOf(s2));
    }

    private static int kindOf(String s) {
        if (s == null || s.isEmpty()) {
            return 0;
        }
        int c = s.codePointAt(0);
        if (Character.isDigit(c)) {
            return 2;
        }
        if (Character.isLetter(c) && Character.UnicodeScript.of(c) == Character.UnicodeScript.LATIN) {
            return 1;
        }
        return 0;
    }
}
