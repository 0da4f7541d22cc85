/*
 * Two display states that are put on an Intent by ordinal and recognised by comparing that ordinal
 * again.
 */
package com.pelratra.android.explore.net;

import android.content.Intent;

public enum ExploreDisplayState {
    RESULTS,
    LOADING;

    private static final String EXTRA_ORDINAL = "ExploreService.EXTRA_ORDINAL";

    public void addToIntent(Intent intent) {
        intent.putExtra(EXTRA_ORDINAL, ordinal());
    }

    public boolean matches(Intent intent) {
        // The -1 default means an Intent without this extra matches no state.
        return intent.getIntExtra(EXTRA_ORDINAL, -1) == ordinal();
    }

}
