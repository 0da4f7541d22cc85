package com.pelratra.android.pricealerts.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.pricealerts.PriceAlertsScreen;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.pelratra.android.R;
import com.pelratra.android.pricealerts.model.PriceAlert;
import com.pelratra.android.pricealerts.model.PriceAlertDeserializer;
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity;
import com.pelratra.android.pricealerts.service.PriceAlertsState;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The add alert form, opened from the price alerts list's add button: one tab a kind of alert, and it closes, asking
 * its caller to refresh, once the price alerts service reports the alert added (not on the service's other reports).
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertAddFormTest {

    @Test
    public void theListsAddButtonOpensTheFormWhichClosesOnceTheAlertIsAdded() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<PriceAlertListActivity> screen = Robolectric.buildActivity(PriceAlertListActivity.class).setup();
        PriceAlertListActivity list = screen.get();
        shadowOf(list).clickMenuItem(R.id.add);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(list).getNextStartedActivity();
        // The list observes the app's one price alert list live data (a Koin singleton), which outlives this test.
        screen.pause().stop().destroy();
        assertEquals(PriceAlertAddAlertActivity.class.getName(), started.getComponent().getClassName());

        PriceAlertAddAlertActivity form = Robolectric.buildActivity(PriceAlertAddAlertActivity.class, started).setup().get();
        ViewPager pager = form.findViewById(R.id.pager);
        assertEquals(form.getString(R.string.MAIN_SCREEN_TILE_FLIGHT_OPTION_LABEL), pager.getAdapter().getPageTitle(0));
        assertEquals(form.getString(R.string.MAIN_SCREEN_TILE_STAY_OPTION_LABEL), pager.getAdapter().getPageTitle(1));
        assertEquals(PriceAlertAddFlightAlertFragment.class, pager.getAdapter().instantiateItem(pager, 0).getClass());
        // On the screen: the toolbar, the tabs under it, then the flight form's route and dates one under another; a tap
        // on the stays tab where shown turns to the stays form.
        View shown = AppStart.layOut(form.getWindow().getDecorView(), 480, 800);
        View flights = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView();
        TabLayout tabs = form.findViewById(R.id.tabs);
        assertTrue(AppStart.stacked(form.findViewById(R.id.toolbar), tabs, flights.findViewById(R.id.originText),
                flights.findViewById(R.id.destinationText), flights.findViewById(R.id.datesText)));
        AppStart.tapAt(shown, tabs.getTabAt(1).view);
        assertEquals(1, pager.getCurrentItem());

        PriceAlert added = new GsonBuilder().registerTypeAdapter(PriceAlert.class, new PriceAlertDeserializer()).create()
                .fromJson("{'alertType':'FLIGHT_ALERT_ANYTIME','alertId':'a1','createDate':1700000000,"
                        + "'currencyCode':'USD','frequency':'daily','baseAirportCode':'BOS',"
                        + "'destinationAirportCode':'LAX'}", PriceAlert.class);
        report(form, PriceAlertsScreen.LIST, added);
        assertFalse(form.isFinishing());
        report(form, PriceAlertsScreen.ADDEDIT, added);
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(shadowOf(form).getResultIntent()
                .getBooleanExtra("com.pelratra.android.pricealert.PriceAlertExtras.EXTRA_SHOULD_REFRESH", false));
    }

    /** A report of the price alerts service, as it broadcasts one after a request on that screen. */
    private static void report(Activity to, PriceAlertsScreen screen, PriceAlert alert) {
        Intent report = new Intent("PriceAlertsService.ACTION_PRICE_ALERTS_BROADCAST")
                .putExtra("PriceAlertsService.EXTRA_STATE", new PriceAlertsState())
                .putExtra("PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT", alert);
        screen.addToIntent(report);
        LocalBroadcastManager.getInstance(to).sendBroadcast(report);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
