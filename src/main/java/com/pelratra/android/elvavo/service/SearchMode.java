/*
 * Carries a search mode in an Intent by ordinal; matches is false when the extra is absent (-1) or
 * out of range, and reordering constants changes stored meanings.
 */
package com.pelratra.android.elvavo.service;

import android.content.Intent;

public enum SearchMode {
    STANDARD,
    POLL_RESPONSE,
    INVALID_INCONSISTENT_STATE;

    private static final String EXTRA_ORDINAL = "ElvaVoService.EXTRA_ORDINAL";

    public void addToIntent(Intent intent) {
        intent.putExtra(EXTRA_ORDINAL, ordinal());
    }

    public boolean matches(Intent intent) {
        int ordinal = intent.getIntExtra(EXTRA_ORDINAL, -1);
        return ordinal >= 0 && ordinal < SearchMode.values().length && SearchMode.values()[ordinal] == this;
    }
}
