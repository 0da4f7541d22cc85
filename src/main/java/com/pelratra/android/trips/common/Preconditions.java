/*
 * Static argument checks: one reports whether a Bundle is non-null and holds a non-null string for
 * every key given, the other returns its argument or throws NullPointerException on null.
 */
package com.pelratra.android.trips.common;

import android.os.Bundle;

public class Preconditions {

    public static boolean checkBundleStrings(Bundle bundle, String... keys) {
        if (bundle == null) {
            return false;
        }

        for (String key : keys) {
            if (bundle.getString(key) == null) {
                return false;
            }
        }

        return true;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
