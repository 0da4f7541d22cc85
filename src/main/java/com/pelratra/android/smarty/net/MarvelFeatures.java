/*
 * Holds one feature path constant, which get() returns unchanged.
 */
package com.pelratra.android.smarty.net;

public class MarvelFeatures {

    public static final String FEATURE_MARVEL = "mv/marvel";

    private MarvelFeatures() { }

    public static String get() {
        return FEATURE_MARVEL;
    }
}
