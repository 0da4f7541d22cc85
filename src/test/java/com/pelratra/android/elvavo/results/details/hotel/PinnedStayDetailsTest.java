package com.pelratra.android.elvavo.results.details.hotel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import com.pelratra.android.R;
import com.pelratra.android.linking.HotelDeepLinkParser;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stays search for one stay opens that stay's details directly, as the stays form does: its summary tab shows. */
@RunWith(RobolectricTestRunner.class)
public class PinnedStayDetailsTest {

    @Test
    public void aSearchForOneStayOpensItsSummary() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        HotelResultDetailsActivity details = Robolectric.buildActivity(HotelResultDetailsActivity.class,
                HotelResultDetailsActivity.buildIndependentIntent(form, HotelDeepLinkParser.parseUri(Uri.parse(
                        "https://www.example.com/hotels/Harbor-Hotel-c15830-h77001-details/2027-03-20/2027-03-23/2adults"))
                        .buildRequest(), false, null, false, null)).setup().get();
        AppStart.settle();

        HotelResultDetailsSummaryFragment summary = null;
        for (androidx.fragment.app.Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotelResultDetailsSummaryFragment) {
                summary = (HotelResultDetailsSummaryFragment) fragment;
            }
        }
        assertNotNull(summary);
        assertTrue(summary.getView().isShown());
    }
}
