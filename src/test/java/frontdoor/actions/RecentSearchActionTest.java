/*
 * Drives a feed action from JSON to the screen it opens. Gson with ActionWrapperJsonDeserializer
 * parses the action, the first Koin-registered handler whose canHandle accepts it is chosen, and
 * Robolectric's shadow shows the Intent it started. AppStart.startProcess runs first, because the
 * Koin lookups read what it registers. The second test only checks parsing: an explore link's
 * stopsType must reach ExploreMapPromoParams.
 */
package frontdoor.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.search.location.IrisLink;
import app.syrivia.ExploreMapPromoParams;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity;
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext;
import com.pelratra.android.lorrazo.actions.ActionHandler;
import com.pelratra.android.lorrazo.actions.ActionWrapper;
import com.pelratra.android.lorrazo.actions.DynamicUnitActionContext;
import com.pelratra.android.lorrazo.actions.OpenLinkAction;
import com.pelratra.android.lorrazo.actions.UnitActionHandler;
import com.pelratra.android.lorrazo.network.ActionWrapperJsonDeserializer;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A front door unit's recent stays search, as the feed sends it: its handler opens the stays form with that search. */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchActionTest {

    /**
     * An openLink action whose link is a recentSearch with hotel form parameters. The location
     * name, check-in date and adult count here are the values the last asserts read back from the
     * started form.
     */
    private static final String RECENT_STAYS_SEARCH = "{\"action\":{\"actionType\":\"openLink\",\"link\":{"
            + "\"linkAction\":\"recentSearch\",\"linkActionParametersType\":\"searchFormHotels\","
            + "\"linkActionParameters\":{\"searchLocation\":{\"locationType\":\"city\",\"locationQuery\":\"36014\"},"
            + "\"searchLocationInfo\":{\"localizedName\":\"Paris\"},\"checkInDate\":\"2027-03-20\","
            + "\"checkOutDate\":\"2027-03-23\",\"roomCount\":1,\"adultCount\":2}}}}";

    @Test
    public void aRecentStaysSearchOpensTheStaysFormWithIt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The deserializer is registered so that actionType decides the concrete action class. The
        // cast at 139 relies on "openLink" giving an OpenLinkAction.
        Gson gson = new GsonBuilder().registerTypeAdapter(ActionWrapper.class, new ActionWrapperJsonDeserializer()).create();
        ActionWrapper action = gson.fromJson(RECENT_STAYS_SEARCH, ActionWrapper.class);
        // The front door's view model takes the base handlers, then the front door's, and the first that can.
        List<UnitActionHandler> handlers = new ArrayList<>(
                KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().getAll(JvmClassMappingKt.getKotlinClass(ActionHandler.class)));
        // The front door's handlers go after the base ones, so findFirst picks a base handler
        // whenever one also accepts the action.
        handlers.addAll(KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().getAll(JvmClassMappingKt.getKotlinClass(FrontDoorActionHandler.class)));
        // get() throws NoSuchElementException when no handler accepts the action, which fails the
        // test before the instanceof check.
        UnitActionHandler handler = handlers.stream()
                .filter(candidate -> candidate.canHandle(action.getAction())).findFirst().get();
        assertTrue(handler instanceof RecentSearchActionHandler);

        // A plain activity run through setup() stands for the front door, and its shadow records
        // every activity it starts.
        Activity frontDoor = Robolectric.buildActivity(Activity.class).setup().get();
        // The command callback and the two Unit callbacks do nothing, and the last two arguments
        // are null. That leaves the started Intent as the only visible effect of the handler.
        handler.handle(new DynamicUnitActionContext(frontDoor, action, command -> { },
                () -> Unit.INSTANCE, () -> Unit.INSTANCE, null, null));

        // This is null if the handler started nothing, and the next line would then fail with a
        // NullPointerException.
        Intent started = shadowOf(frontDoor).getNextStartedActivity();
        assertEquals(HotelSearchFormActivity.class.getName(), started.getComponent().getClassName());
        // The extra's key must match the one the handler writes, or the form comes back null.
        StaysSearchFormContext.Request form = started.getParcelableExtra("FrontDoorHelper.EXTRA_STAYS_FORM_CONTEXT");
        assertEquals("Paris", form.getLocation().getDisplayName());
        // The ISO string "2027-03-20" from the JSON must arrive as a LocalDate, not as text.
        assertEquals(LocalDate.of(2027, 3, 20), form.getCheckInDate());
        assertEquals(2, form.getPtcParams().getAdultCount());
    }

    /** A front door explore promo that the feed sends for non-stop flights asks the explore map for non-stop flights. */
    @Test
    public void anExplorePromoForNonStopFlightsAsksForNonStopFlights() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Gson gson = new GsonBuilder().registerTypeAdapter(ActionWrapper.class, new ActionWrapperJsonDeserializer()).create();
        ActionWrapper action = gson.fromJson("{\"action\":{\"actionType\":\"openLink\",\"link\":{\"linkAction\":\"explore\","
                + "\"linkActionParametersType\":\"exploreSearchParameters\",\"linkActionParameters\":{\"stopsType\":\"nonstop\"}}}}",
                ActionWrapper.class);
        // The link's parameter class comes from linkActionParametersType
        // "exploreSearchParameters", and the cast on the next line checks that.
        IrisLink link = ((OpenLinkAction) action.getAction()).getLink();
        assertTrue(((ExploreMapPromoParams) link.getLinkActionParameters()).isNonStop());
    }
}
