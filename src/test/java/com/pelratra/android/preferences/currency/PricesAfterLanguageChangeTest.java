package com.pelratra.android.preferences.currency;

import static org.junit.Assert.assertEquals;

import com.pelratra.android.start.AppStart;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's price formatter (the one every price on the results, details and alert screens goes through) lives as
 * long as the process; the device's language may change under it, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class PricesAfterLanguageChangeTest {

    @Test
    public void afterTheLanguageChangesTwiceEachCurrencyKeepsItsOwnFormat() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        PriceFormatter prices = KoinJavaComponent.get(PriceFormatter.class);
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            assertEquals("€100", prices.formatPriceRounded(100, "EUR"));
            Locale.setDefault(Locale.GERMANY);
            assertEquals("100\u00a0$", prices.formatPriceRounded(100, "USD"));
            Locale.setDefault(Locale.US);
            assertEquals("€100", prices.formatPriceRounded(100, "EUR"));
            assertEquals("$100", prices.formatPriceRounded(100, "USD"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
