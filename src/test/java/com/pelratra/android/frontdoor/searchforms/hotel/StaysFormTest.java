package com.pelratra.android.frontdoor.searchforms.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelratra.android.R;
import com.pelratra.android.lorrazo.actions.ActionWrapper;
import com.pelratra.android.lorrazo.actions.DynamicUnitActionContext;
import com.pelratra.android.lorrazo.network.ActionWrapperJsonDeserializer;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.FrontDoorGuestsBottomSheet;
import com.pelratra.android.start.AppStart;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import frontdoor.actions.RecentSearchActionHandler;
import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The stays form, opened with a search (a front door unit's recent search): it shows that search's place and dates. */
@RunWith(RobolectricTestRunner.class)
public class StaysFormTest {

    private ActivityController<?>[] opened = {};

    /** The form keeps its search for the next start; the next tests of this process start without it or its screens. */
    @After
    public void closeAndForget() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        SearchParamsStorage.clear(RuntimeEnvironment.getApplication());
    }

    private static final String RECENT_STAYS_SEARCH = "{\"action\":{\"actionType\":\"openLink\",\"link\":{"
            + "\"linkAction\":\"recentSearch\",\"linkActionParametersType\":\"searchFormHotels\","
            + "\"linkActionParameters\":{\"searchLocation\":{\"locationType\":\"city\",\"locationQuery\":\"36014\"},"
            + "\"searchLocationInfo\":{\"localizedName\":\"Paris\"},\"checkInDate\":\"2027-03-20\","
            + "\"checkOutDate\":\"2027-03-23\",\"roomCount\":1,\"adultCount\":2}}}}";

    @Test
    public void theFormShowsTheSearchsPlaceAndDates() throws Exception {
        HotelSearchFormActivity form = openForm();

        assertEquals("Paris", ((EditText) form.findViewById(R.id.location)).getText().toString());
        DateTimeFormatter day = DateTimeFormatter.ofPattern(form.getString(R.string.WEEKDAY_COMMA_MONTH_DAY));
        assertEquals(form.getString(R.string.DATE_RANGE, day.format(LocalDate.of(2027, 3, 20)), day.format(LocalDate.of(2027, 3, 23))),
                ((TextView) form.findViewById(R.id.dates)).getText().toString());
    }

    /** The guests sheet that the form's options open lists an age row for a child that is added. */
    @Test
    public void aChildAddedInTheGuestsSheetGetsAnAgeRow() throws Exception {
        View content = openGuestsSheet(openForm()).requireView();
        content.findViewById(R.id.childrenView).findViewById(R.id.incrementButton).performClick();
        AppStart.settle();

        RecyclerView ages = content.findViewById(R.id.childrenAgesList);
        ages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        ages.layout(0, 0, ages.getMeasuredWidth(), ages.getMeasuredHeight());
        assertEquals(1, ages.getChildCount());
    }

    /** A recent search with a child but without its age: the guests sheet still lists an age row for that child. */
    @Test
    public void aChildWithoutAnAgeGetsAnAgeRow() throws Exception {
        View content = openGuestsSheet(openForm(RECENT_STAYS_SEARCH.replace("\"adultCount\":2", "\"adultCount\":2,\"childrenCount\":1")))
                .requireView();

        RecyclerView ages = content.findViewById(R.id.childrenAgesList);
        ages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        ages.layout(0, 0, ages.getMeasuredWidth(), ages.getMeasuredHeight());
        assertEquals("1", ((TextView) content.findViewById(R.id.childrenView).findViewById(R.id.count)).getText().toString());
        assertEquals(1, ages.getChildCount());
    }

    /** The guests sheet's steppers stand one under another, each with its title, minus, count and plus in a row; cancel and done show their words. */
    @Test
    public void tappingTheAdultsPlusWhereItIsShownAddsAnAdult() throws Exception {
        HotelSearchFormActivity form = openForm();
        DialogFragment sheet = openGuestsSheet(form);
        DisplayMetrics screen = form.getResources().getDisplayMetrics();
        View window = AppStart.layOut(sheet.requireDialog().getWindow().getDecorView(), screen.widthPixels, screen.heightPixels);
        View adults = sheet.requireView().findViewById(R.id.adultsView);
        TextView plus = adults.findViewById(R.id.incrementButton);
        assertTrue("the adults' plus is on the screen", plus.getGlobalVisibleRect(new Rect()));
        assertEquals("+", plus.getText().toString());
        assertEquals(form.getString(R.string.CANCEL), ((TextView) sheet.requireView().findViewById(R.id.cancelButton)).getText().toString());
        assertEquals(form.getString(R.string.LABEL_DONE), ((TextView) sheet.requireView().findViewById(R.id.done)).getText().toString());

        AppStart.tapAt(window, plus);
        AppStart.settle();
        assertEquals("3", ((TextView) adults.findViewById(R.id.count)).getText().toString());
    }

    private static DialogFragment openGuestsSheet(HotelSearchFormActivity form) throws Exception {
        form.findViewById(R.id.searchOptions).performClick();
        AppStart.settle();
        return guestsSheet(form.getSupportFragmentManager());
    }

    private static DialogFragment guestsSheet(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            DialogFragment sheet = fragment instanceof FrontDoorGuestsBottomSheet ? (DialogFragment) fragment
                    : guestsSheet(fragment.getChildFragmentManager());
            if (sheet != null) {
                return sheet;
            }
        }
        return null;
    }

    private HotelSearchFormActivity openForm() throws Exception {
        return openForm(RECENT_STAYS_SEARCH);
    }

    private HotelSearchFormActivity openForm(String recentSearch) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // A stays search that the front door's feed sends as a recent search, read by the app's own deserializer.
        Gson gson = new GsonBuilder().registerTypeAdapter(ActionWrapper.class, new ActionWrapperJsonDeserializer()).create();
        ActionWrapper action = gson.fromJson(recentSearch, ActionWrapper.class);
        ActivityController<Activity> opening = Robolectric.buildActivity(Activity.class).setup();
        Activity frontDoor = opening.get();
        new RecentSearchActionHandler().handle(new DynamicUnitActionContext(frontDoor, action, command -> { },
                () -> Unit.INSTANCE, () -> Unit.INSTANCE, null, null));
        Intent started = shadowOf(frontDoor).getNextStartedActivity();
        // The app's Koin singletons keep the Application of this process's first test, whose preferences stand apart
        // from this test's: the stays reset flag that the form's intent cleared here is cleared there too, as one
        // process's preferences would be (an earlier stays search left it set there, and the form restored that search).
        SearchParamsStorage.setResetHotelParams(KoinJavaComponent.get(Context.class), false);

        ActivityController<HotelSearchFormActivity> form = Robolectric.buildActivity(HotelSearchFormActivity.class, started).setup();
        opened = new ActivityController<?>[] {opening, form};
        AppStart.settle();
        return form.get();
    }
}
