// Stand-in for Google's AdWords conversion tracking SDK (com.google.ads.conversiontracking), not served on
// Maven Central. Only the members that com.drarivel.mobile calls; reports are recorded locally.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdWordsConversionReporter {
    private static final List<String> reported = new ArrayList<>();

    private AdWordsConversionReporter() {
    }

    /** What was reported so far, in order. */
    public static synchronized List<String> getReported() {
        return Collections.unmodifiableList(new ArrayList<>(reported));
    }

    public static synchronized boolean registerReferrer(Context context, Uri referrer) {
        if (referrer == null) {
            return false;
        }
        reported.add("referrer " + referrer);
        return true;
    }

    public static synchronized void reportWithConversionId(Context context, String conversionId, String label,
            String value, boolean isRepeatable) {
        reported.add("conversion " + conversionId + " " + label + " " + value);
    }
}
