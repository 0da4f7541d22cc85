package com.pelratra.android.frontdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormActivity;
import com.pelratra.android.frontdoor.view.FrontDoorTabsView;
import com.pelratra.android.search.common.SearchVertical;
import com.pelratra.android.start.AppStart;

import frontdoor.header2.SearchVerticalTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The front door's search tabs: the tab a user picks decides which search form the search field opens. */
@RunWith(RobolectricTestRunner.class)
public class FrontDoorSearchTabsTest {

    @Test
    public void afterTheCarsTabTheSearchFieldOpensTheCarsForm() throws Exception {
        Activity frontDoor = AppStart.startApp("", "", AppStart.FIRST_START_TAPS);
        FrontDoorTabsView tabs = frontDoor.findViewById(R.id.tabs);
        for (View tab : tabs.getTabViews()) {
            SearchVerticalTab shown = (SearchVerticalTab) tab.getTag();
            if (shown.getSearchVertical() == SearchVertical.CARS) {
                assertFalse("a first start opens on the stays tab", shown.getSelected());
                tab.performClick();
            }
        }
        AppStart.settle();
        frontDoor.findViewById(R.id.searchField).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarSearchFormActivity.class.getName(), started.getComponent().getClassName());
    }
}
