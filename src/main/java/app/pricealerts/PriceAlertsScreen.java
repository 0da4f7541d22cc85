/*
 * Lists the price-alert screens and stores one in an Intent as its ordinal, so a receiver can test
 * which screen the intent refers to.
 */
package app.pricealerts;

import android.content.Intent;

public enum PriceAlertsScreen {

    LIST,
    ADDEDIT,
    DELETE,
    LOADING;

    public static final String EXTRA_ORDINAL = "PriceAlertsService.EXTRA_ORDINAL";

    public void addToIntent(final Intent intent) {
        intent.putExtra(EXTRA_ORDINAL, ordinal());
    }

    public boolean matches(final Intent intent) {
        // A missing extra reads as -1, so an intent without it matches no screen.
        final int inputOrdinal = intent.getIntExtra(EXTRA_ORDINAL, -1);
        return (inputOrdinal >= 0 && values()[inputOrdinal] == this);
    }
}
