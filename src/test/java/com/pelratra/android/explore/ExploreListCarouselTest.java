package com.pelratra.android.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.explore.net.ExploreBackgroundJob;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The Explore list shows each country's destination cards side by side in a row. */
@RunWith(RobolectricTestRunner.class)
public class ExploreListCarouselTest {

    private static String destination(String city, String airport) {
        return "{\"displayName\":\"" + city + "\",\"days\":5,\"activities\":[],\"departDate\":\"20270501\","
                + "\"returnDate\":\"20270506\",\"city\":{\"id\":\"" + city + "\",\"name\":\"" + city + "\"},\"country\":"
                + "{\"id\":\"Portugal\",\"name\":\"Portugal\"},\"airport\":{\"name\":\"" + city + " airport\",\"shortName\":\""
                + airport + "\",\"coordinates\":{\"latitude\":41,\"longitude\":-8}},\"flight\":{\"priceRounded\":250,"
                + "\"maxDuration\":300,\"maxStops\":0,\"priceFormatted\":\"$250\"}}";
    }

    private static final String RESPONSE = "{\"priceFilterCap\":900,\"origin\":{\"id\":\"BOS\",\"name\":\"Boston\","
            + "\"shortName\":\"BOS\"},\"destinations\":[" + destination("Porto", "OPO") + "," + destination("Lisbon", "LIS") + "]}";

    /** The view with {@code text} that the laid-out {@code view} shows on its screen, or null. */
    private static TextView shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aCountrysCardsLieSideBySide() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        try (SearchServer server = new SearchServer()) {
            ExploreMapFragment explore = ExploreTabTest.openWithAnswer(server, RESPONSE);
            AppCompatActivity frontDoor = (AppCompatActivity) explore.requireActivity();
            ReflectionHelpers.setField(frontDoor, "mDecor", frontDoor.getWindow().getDecorView());
            ReflectionHelpers.callInstanceMethod(frontDoor, "makeVisible");
            shadowOf(Looper.getMainLooper()).idle();
            View screen = frontDoor.getWindow().getDecorView();
            AppStart.tapAt(screen, shown(screen, frontDoor.getString(R.string.EXPLORE_LIST_VIEW)));
            AppStart.settle();
            AppStart.waitFor(50, null, () -> shown(screen, "Porto") != null && shown(screen, "Lisbon") != null);

            RecyclerView cards = screen.findViewById(R.id.rvExploreDestinations);
            View first = cards.getChildAt(0);
            View second = cards.getChildAt(1);
            assertEquals(first.getTop(), second.getTop());
            assertTrue(second.getLeft() >= first.getRight());
        } finally {
            // the explore service keeps the answer for the process; the next tests start without it
            ExploreBackgroundJob.clearExploreState();
            AppStart.runScheduledJob(2601);
        }
    }
}
