/*
 * Starts the app with the first-start taps and clicks the front door's Cars tab, found through
 * each tab view's SearchVerticalTab tag. It then taps the search field, builds
 * CarSearchFormActivity from the intent the Application recorded, and checks the pick-up hint and
 * a non-empty pick-up date.
 */
package com.pelratra.android.frontdoor.searchforms.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.frontdoor.view.FrontDoorTabsView;
import com.pelratra.android.search.common.SearchVertical;
import com.pelratra.android.start.AppStart;

import frontdoor.header2.SearchVerticalTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the front door's Cars tab, the search field opens the cars form, which shows what its view model feeds it. */
@RunWith(RobolectricTestRunner.class)
public class CarSearchFormTest {

    @Test
    public void theCarsFormShowsThePickUpHintAndDates() throws Exception {
        Activity frontDoor = AppStart.startApp("", "", AppStart.FIRST_START_TAPS);
        FrontDoorTabsView tabs = frontDoor.findViewById(R.id.tabs);
        // Only the tab whose vertical is CARS is checked and clicked; other tabs are left alone.
        for (View tab : tabs.getTabViews()) {
            SearchVerticalTab shown = (SearchVerticalTab) tab.getTag();
            if (shown.getSearchVertical() == SearchVertical.CARS) {
                assertFalse("a first start opens on the stays tab", shown.getSelected());
                tab.performClick();
            }
        }
        AppStart.settle();
        frontDoor.findViewById(R.id.searchField).performClick();
        // The started intent is read from the Application's shadow rather than the front door's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarSearchFormActivity.class.getName(), started.getComponent().getClassName());

        Activity form = Robolectric.buildActivity(CarSearchFormActivity.class, started).setup().get();
        AppStart.settle();

        EditText pickup = form.findViewById(R.id.pickup);
        TextView pickupDate = form.findViewById(R.id.pickupDate);
        assertEquals(form.getString(R.string.SMARTY_HINT_TEXT_CAR_SEARCH_PICKUP), String.valueOf(pickup.getHint()));
        // Only checks that a pick-up date is shown, not which day it is.
        assertFalse("the pick-up date is shown", pickupDate.getText().toString().isEmpty());
    }
}
