package com.pelratra.android.frontdoor.searchforms.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import com.pelratra.android.linking.CarSearchUriParser;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.smarty.SmartyAdapter;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cars form opened with a search: the pick-up field opens the place list under it, and the search button opens
 * the car results with the form's search.
 */
@RunWith(RobolectricTestRunner.class)
public class CarFormSearchTest {

    /** The form stores the search it starts, in the preferences of Koin's context; the next tests start without it. */
    @After
    public void forgetSearch() {
        SearchParamsStorage.clear(KoinJavaComponent.get(Context.class));
        SearchParamsStorage.clear(RuntimeEnvironment.getApplication());
    }

    @Test
    public void thePickUpFieldListsPlacesAndTheSearchOpensTheResults() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        LocalDate pickup = LocalDate.now().plusDays(7);
        StreamingCarSearchRequest link = new CarSearchUriParser(Uri.parse("https://www.example.com/cars/BOS-a12345/"
                + pickup + "-9h/" + pickup.plusDays(3) + "-18h")).buildRequest();
        CarSearchFormActivity form = Robolectric.buildActivity(CarSearchFormActivity.class,
                CarSearchFormActivity.Companion.createIntentWithRequest(RuntimeEnvironment.getApplication(), link))
                .setup().get();
        AppStart.settle();

        form.findViewById(R.id.pickup).requestFocus();
        AppStart.settle();
        assertEquals("typing a place hides the dates", View.GONE, form.findViewById(R.id.dates).getVisibility());
        RecyclerView smarty = form.findViewById(R.id.smarty);
        assertTrue("the place list under the field", smarty.getAdapter() instanceof SmartyAdapter);
        form.findViewById(R.id.pickup).clearFocus();
        AppStart.settle();

        form.findViewById(R.id.startSearch).performClick();
        AppStart.settle();
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(CarSearchResultsActivity.class.getName(), started.getComponent().getClassName());
        StreamingCarSearchRequest search = started.getParcelableExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST");
        assertEquals("BOS", search.getPickupLocation().getAirportCode());
        assertEquals("BOS", search.getDropoffLocation().getAirportCode());
        assertEquals(pickup, search.getPickupDate());
    }
}
