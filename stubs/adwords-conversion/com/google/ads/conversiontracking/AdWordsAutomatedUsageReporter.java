// Stand-in for Google's AdWords conversion tracking SDK (com.google.ads.conversiontracking), not served on
// Maven Central. Only the member that com.drarivel.mobile calls.
package com.google.ads.conversiontracking;

import android.content.Context;

public final class AdWordsAutomatedUsageReporter {
    private static String enabledConversionId;

    private AdWordsAutomatedUsageReporter() {
    }

    public static void enableAutomatedUsageReporting(Context context, String conversionId) {
        enabledConversionId = conversionId;
    }
}
