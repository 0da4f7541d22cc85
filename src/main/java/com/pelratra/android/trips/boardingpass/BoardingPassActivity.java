/*
 * Shows one or more boarding passes, fetched by ID, as swipeable pages, and raises screen
 * brightness while the screen is in front. The static helpers pack the pass IDs, airport codes and
 * optional gate, terminal, flight segment and traveler name into an Intent. onCreate reads these
 * back, wires the pager to its indicator, and asks the boarding pass service for the passes on the
 * io scheduler, handling the result on the main scheduler. Results go to setBoardingPasses, which
 * fills the inner adapter or shows an error dialog. onDialogOK finishes the activity, and
 * onDestroy disposes the pending request.
 */
package com.pelratra.android.trips.boardingpass;

import di.ServiceLocator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ContextExtensionsKt;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringUtils;
import app.datetime.DateTimeUtils;
import com.pelratra.android.trips.common.ViewPagerIndicator;
import com.pelratra.android.trips.dialogs.TripsBaseDialogFragment;
import com.pelratra.android.trips.dialogs.TripsErrorDialog;
import com.pelratra.android.trips.models.boardingpass.BoardingPass;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import trips.tracking.EventTracker;
import com.pelratra.android.trips.views.BoardingPassView;

import schedulers.SchedulersProvider;

import io.reactivex.rxjava3.disposables.Disposable;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class BoardingPassActivity extends BaseActivity implements TripsBaseDialogFragment.DialogOkListener {

    private static final String BOARDING_PASS_ARRIVAL_AIRPORT_CODE = "com.pelratra.android.trips.boardingpass.BoardingPassActivity.BOARDING_PASS_ARRIVAL_AIRPORT_CODE";
    private static final String BOARDING_PASS_DEPARTURE_AIRPORT_CODE = "com.pelratra.android.trips.boardingpass.BoardingPassActivity.BOARDING_PASS_DEPARTURE_AIRPORT_CODE";
    private static final String BOARDING_PASS_IDS = "com.pelratra.android.trips.boardingpass.BoardingPassActivity.BOARDING_PASS_ID";
    private static final String BOARDING_PASS_TRAVELER_NAME = "com.pelratra.android.trips.boardingpass.BoardingPassActivity.BOARDING_PASS_TRAVELER_NAME";
    private static final String BOARDING_PASS_DEPARTURE_GATE = "com.pelratra.android.trips.boardingpass.BoardingPassActivity.BOARDING_PASS_DEPARTURE_GATE";
    private static final String BOARDING_PASS_DEPARTURE_TERMINAL = "com.pelratra.android.trips.boardingpass.BoardingPassActivity.BOARDING_PASS_DEPARTURE_TERMINAL";
    private static final String BOARDING_PASS_FLIGHT_SEGMENT = "com.pelratra.android.trips.boardingpass.BoardingPassActivity.BOARDING_PASS_FLIGHT_SEGMENT";
    /**
     * Used as the Intent action rather than as an extra key, so onCreate can tell that the launch
     * came from a notification.
     */
    private static final String BOARDING_PASS_FROM_NOTIFICATION = "com.pelratra.android.trips.boardingpass.BoardingPassActivity.BOARDING_PASS_FROM_NOTIFICATION";

    /**
     * Both services are looked up when the activity object is constructed, before onCreate runs.
     */
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final BoardingPassService boardingPassController = ServiceLocator.get(BoardingPassService.class);

    private BoardingPassPagerAdapter adapter;
    private Disposable boardingPassesDisposable;
    private ViewPagerIndicator indicator;
    /**
     * Gate and terminal are read by the inner adapter each time it builds a page, so every pass
     * shows the same values.
     */
    private String departureGateNumber;
    private String departureGateTerminal;
    /**
     * Set only by the overload that takes a traveler name; otherwise it stays null and errors show
     * the generic message.
     */
    private String travelerName;

    /**
     * Adds gate, terminal and segment on top of the base intent but no traveler name, so retrieval
     * errors fall back to the generic dialog text.
     */
    public static void startBoardingPassActivity(Context context, String departureAirportCode, String arrivalAirportCode, String departureGateNumber, String departureGateTerminal, TransitTravelSegment flightSegment, List<String> boardingPassIDs) {
        Intent boardingPassActivityIntent = getBoardingPassActivityIntent(context, boardingPassIDs, departureAirportCode, arrivalAirportCode);
        boardingPassActivityIntent.putExtra(BOARDING_PASS_DEPARTURE_GATE, departureGateNumber);
        boardingPassActivityIntent.putExtra(BOARDING_PASS_DEPARTURE_TERMINAL, departureGateTerminal);
        boardingPassActivityIntent.putExtra(BOARDING_PASS_FLIGHT_SEGMENT, flightSegment);
        context.startActivity(boardingPassActivityIntent);
    }

    /**
     * Builds its own intent rather than the base one; gate, terminal and segment are left unset
     * and read back as null.
     */
    public static void startBoardingPassActivity(Context context, List<String> boardingPassIds, String travelerName, String departureAirportCode, String arrivalAirportCode) {
        Intent i = new Intent(context, BoardingPassActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type.
        i.putStringArrayListExtra(BOARDING_PASS_IDS, new ArrayList<>(boardingPassIds));
        i.putExtra(BOARDING_PASS_TRAVELER_NAME, travelerName);
        i.putExtra(BOARDING_PASS_DEPARTURE_AIRPORT_CODE, departureAirportCode);
        i.putExtra(BOARDING_PASS_ARRIVAL_AIRPORT_CODE, arrivalAirportCode);
        context.startActivity(i);
    }

    public static Intent getBoardingPassActivityIntent(Context context, List<String> boardingPassIds, String departureAirportCode, String arrivalAirportCode) {
        Intent i = new Intent(context, BoardingPassActivity.class);
        i.putStringArrayListExtra(BOARDING_PASS_IDS, new ArrayList<>(boardingPassIds));
        i.putExtra(BOARDING_PASS_DEPARTURE_AIRPORT_CODE, departureAirportCode);
        i.putExtra(BOARDING_PASS_ARRIVAL_AIRPORT_CODE, arrivalAirportCode);
        return i;
    }

    /**
     * onCreate reports the notification tap only when savedInstanceState is null, so recreating
     * the activity does not count the tap twice.
     */
    public static Intent getBoardingPassActivityIntentForNotification(Context context, List<String> boardingPassIds, String departureAirportCode, String arrivalAirportCode) {
        Intent i = getBoardingPassActivityIntent(context, boardingPassIds, departureAirportCode, arrivalAirportCode);
        i.setAction(BOARDING_PASS_FROM_NOTIFICATION);
        return i;
    }

    private void setBoardingPasses(List<BoardingPass> boardingPasses) {
        // A null or empty result is treated like a failed request and shows the error dialog
        // instead of an empty pager.
        if (CollectionUtils.isEmpty(boardingPasses)) {
            showBoardingPassRetrievalErrorDialogs();
        } else {
            adapter.setBoardingPasses(boardingPasses);
            // The indicator appears only for two or more pages; INVISIBLE keeps its layout space,
            // so the pager does not shift.
            indicator.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.INVISIBLE);

            String dateSubtitlePattern = getString(R.string.TRIPS_BOARDING_PASS_TOOLBAR_DATE_SUBTITLE);
            // The subtitle date comes from the first segment of the first pass, so that pass must
            // have at least one segment with a timestamp. The numeric timestamp is converted to a
            // ZonedDateTime and then formatted with the pattern from string resources.
            ZonedDateTime dateOfFlight = DateTimeUtils.parseZonedDateTime(boardingPasses.get(0).getSegments().get(0).getDateOfFlightTimestamp().longValue());
            // An activity without an action bar simply gets no subtitle.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setSubtitle(dateOfFlight.format(DateTimeFormatter.ofPattern(dateSubtitlePattern)));
            }

        }
    }

    private void showBoardingPassRetrievalErrorDialogs() {
        // With a traveler name the message is formatted with that name; an empty or null name
        // selects the generic message.
        if (!TextUtils.isEmpty(this.travelerName)) {
            String errorMessage = getString(R.string.TRIPS_BOARDING_PASS_ERROR_DIALOG_TRAVELER_MESSAGE, travelerName);
            new TripsErrorDialog.Builder(this)
                    .setTitle(getString(R.string.TRIPS_BOARDING_PASS_ERROR_DIALOG_TITLE))
                    .setMessage(errorMessage)
                    .showWithPendingAction();
        } else {
            new TripsErrorDialog.Builder(this)
                    .setTitle(getString(R.string.TRIPS_BOARDING_PASS_ERROR_DIALOG_TITLE))
                    .setMessage(getString(R.string.TRIPS_BOARDING_PASS_ERROR_DIALOG_MESSAGE))
                    .showWithPendingAction();
        }
    }

    @Override
    public void onBackPressed() {
        // Tracked before calling super, which may finish the activity.
        EventTracker.trackBackButtonTapped();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trips_boardingpass_activity);

        if (savedInstanceState == null && StringUtils.eq(getIntent().getAction(), BOARDING_PASS_FROM_NOTIFICATION)) {
            EventTracker.trackPushNotificationTapped();
        }

        // Any extra that the chosen start helper did not set reads back as null here.
        List<String> boardingPassIds = getIntent().getStringArrayListExtra(BOARDING_PASS_IDS);
        travelerName = getIntent().getStringExtra(BOARDING_PASS_TRAVELER_NAME);
        departureGateNumber = getIntent().getStringExtra(BOARDING_PASS_DEPARTURE_GATE);
        departureGateTerminal = getIntent().getStringExtra(BOARDING_PASS_DEPARTURE_TERMINAL);
        TransitTravelSegment flightSegment = getIntent().getParcelableExtra(BOARDING_PASS_FLIGHT_SEGMENT);
        String departureAirportCode = getIntent().getStringExtra(BOARDING_PASS_DEPARTURE_AIRPORT_CODE);
        String arrivalAirportCode = getIntent().getStringExtra(BOARDING_PASS_ARRIVAL_AIRPORT_CODE);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        adapter = new BoardingPassPagerAdapter();
        viewPager.setAdapter(adapter);

        indicator = (ViewPagerIndicator) findViewById(R.id.viewpagerIndicator);
        indicator.setViewPager(viewPager);

        // Without IDs there is nothing to fetch, so the activity closes at once and no request is
        // made.
        if (CollectionUtils.isEmpty(boardingPassIds)) {
            finish();
        } else {
            // Work runs on the io scheduler and results arrive on main, so setBoardingPasses and
            // the error handler can touch views safely. The returned Disposable is kept so
            // onDestroy can cancel the request.
            boardingPassesDisposable = boardingPassController.getBoardingPasses(boardingPassIds, departureAirportCode, arrivalAirportCode, flightSegment, travelerName)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(this::setBoardingPasses, RxUtils.rx3LogExceptions(throwable -> {
                        // On failure the error is logged through the RxUtils wrapper, then the
                        // indicator is hidden and the same dialog as for an empty result is shown.
                        indicator.setVisibility(View.INVISIBLE);
                        showBoardingPassRetrievalErrorDialogs();
                    }));
        }
    }

    @Override
    public void onDialogOK(String dialogTag) {
        // Every dialog tag closes the activity, because the only dialogs shown here report a
        // failed retrieval.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button is tracked the same way as the system back button; super still
        // handles the navigation.
        if (item.getItemId() == android.R.id.home) {
            EventTracker.trackBackButtonTapped();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Brightness is raised again on every resume, because this is the point at which the
        // activity comes back to the foreground.
        ContextExtensionsKt.setMaxBrightnessToActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Null when the activity finished early for lack of IDs, because no request was started.
        if (boardingPassesDisposable != null) {
            boardingPassesDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * A non-static inner class, so it can read the activity's gate and terminal fields when
     * building pages.
     */
    public class BoardingPassPagerAdapter extends PagerAdapter {
        private List<BoardingPass> boardingPasses;

        private BoardingPass getBoardingPassForPosition(int position) {
            return boardingPasses.get(position);
        }

        /**
         * Stores the given list reference without copying and tells the pager to rebuild its
         * pages.
         */
        void setBoardingPasses(List<BoardingPass> boardingPasses) {
            this.boardingPasses = boardingPasses;
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((BoardingPassView) object);
        }

        @Override
        public int getCount() {
            // Before the service returns, the list is null and the pager shows no pages.
            return boardingPasses != null ? boardingPasses.size() : 0;
        }

        @Override
        public float getPageWidth(int position) {
            // With several passes each page takes 96% of the pager width, so part of the next pass
            // shows at the edge; a single pass fills the full width.
            return getCount() > 1 ? 0.96f : 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is made for each page and added to the container at full size;
            // destroyItem removes it again when the pager drops it.
            final BoardingPassView boardingPassView = new BoardingPassView(container.getContext());
            boardingPassView.setBoardingPass(getBoardingPassForPosition(position), departureGateNumber, departureGateTerminal);
            container.addView(boardingPassView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return boardingPassView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so comparing by identity is
            // enough.
            return view == object;
        }
    }

}
