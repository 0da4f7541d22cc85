package com.pelratra.android.elvavo.results.details.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelSummaryNavigationItem;
import com.pelratra.android.linking.HotelDeepLinkParser;
import com.pelratra.android.start.AppStart;

import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stay details: opened directly by a stays search for one stay, as the stays form does; the rows of its summary. */
@RunWith(RobolectricTestRunner.class)
public class StayDetailsTest {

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

    @Test
    public void theDealsLinkToAllProvidersShowsItsLabelAndOpensTheList() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] opened = {false};
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SimpleAnyAdapter<>(Collections.singletonList(new HotelSummaryNavigationItem("See all 12 sites", () -> {
            opened[0] = true;
            return Unit.INSTANCE;
        }))));
        activity.setContentView(list);
        AppStart.settle();

        TextView link = (TextView) list.getChildAt(0);
        assertEquals("See all 12 sites", link.getText().toString());
        link.performClick();
        assertTrue(opened[0]);
    }
}
