package com.pelratra.android.elvavo.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.car.StreamingCarResultDetailsActivity;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import com.pelratra.android.start.AppStart;

import navigation.SearchResultsLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cars search answered by the back end: the results list shows its cars and prices; a tapped car opens its details. */
@RunWith(RobolectricTestRunner.class)
public class CarSearchResultsTest {

    /** Where both cars are picked up and dropped off: at the airport's terminal. */
    private static final String AIRPORT = "{\"airportCode\":\"BOS\",\"city\":\"Boston\",\"locType\":\"IN_TERMINAL\"}";

    /** The search's poll answer (the V8 poll that the app's car search runs): complete, two cars in ranked order. */
    private static final String POLL = "{\"searchid\":\"c1\",\"currency\":\"USD\",\"completed\":true,\"filterData\":{},"
            + "\"sortmap\":{\"rank\":[0,1]},\"carset\":[" + car("r1", "Volkswagen Golf", "Hertz", 35, 41) + ","
            + car("r2", "Toyota RAV4", "Avis", 50, 58) + "]}";

    private static String car(String id, String brand, String agency, int dayPrice, int dayPriceWithTaxes) {
        return "{\"id\":\"" + id + "\",\"car\":{\"brand\":\"" + brand + "\",\"carclass\":\"Compact\",\"passengers\":5,"
                + "\"featurelabels\":[]},\"agency\":{\"name\":\"" + agency + "\",\"providerCode\":\"" + agency.toUpperCase()
                + "\",\"pickupLocation\":" + AIRPORT + ",\"dropoffLocation\":" + AIRPORT + "},\"basePrice\":\"" + dayPrice
                + "\",\"totalPrice\":\"" + dayPriceWithTaxes + "\",\"filter\":{},\"numProviders\":1,"
                + "\"cheapestProviderName\":\"Site " + agency + "\"}";
    }

    @Test
    public void theResultsListShowsTheCarsAndATapOpensTheirDetails() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer("/api/search/V8/car/poll", POLL)) {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            KoinJavaComponent.<SearchResultsLauncher>get(SearchResultsLauncher.class).openCarSearchResults(caller,
                    Uri.parse("https://www.example.com/cars/BOS-a12345/2027-03-20-9h/2027-03-23-18h"));
            CarSearchResultsActivity results = Robolectric.buildActivity(CarSearchResultsActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            // The system runs the search job that the screen scheduled (through the app's context that Koin holds).
            AppStart.runScheduledJob(780);
            RecyclerView list = results.findViewById(R.id.list);
            // The session and the poll go over the network: the app's background threads take their time.
            for (int i = 0; i < 6 && list.getAdapter().getItemCount() < 2; i++) {
                AppStart.settle();
            }

            View screen = results.getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            assertEquals(2, list.getChildCount());
            // The total of the rental's four days (09:00 on the 20th to 18:00 on the 23rd) at the day price with taxes.
            assertEquals("Volkswagen Golf", text(list.getChildAt(0), R.id.carItemTitle));
            assertEquals("$164", text(list.getChildAt(0), R.id.price));
            assertEquals("Toyota RAV4", text(list.getChildAt(1), R.id.carItemTitle));
            assertEquals("$232", text(list.getChildAt(1), R.id.price));

            ((ViewGroup) list.getChildAt(0).findViewById(R.id.carResultListItem)).getChildAt(0).performClick();
            Intent details = shadowOf(results).getNextStartedActivity();
            assertEquals(StreamingCarResultDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals("r1", details.getStringExtra("StreamingCarResultDetailsActivity.EXTRA_RESULT_ID"));
            assertFalse(Robolectric.buildActivity(StreamingCarResultDetailsActivity.class, details).setup().get().isFinishing());
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
