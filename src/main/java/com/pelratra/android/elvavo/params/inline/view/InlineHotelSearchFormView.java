/*
 * A scrolling hotel-search form that shows destination, date range and rooms and guests, and
 * passes taps to the InlineHotelSearchParamsDelegate supplied by the host context, which must
 * implement InlineHotelSearchHost and be a BaseActivity. The delegate refreshes the form through
 * the StaysSearchParamsView methods, with updateUi setting destination, dates, options and button
 * label in one pass. The search-options row appears only when AppPreferences.isPtcAllowed returns
 * true; otherwise it is hidden and the dates row takes the bottom-field background so the form
 * still ends with a closing field.
 */
package com.pelratra.android.elvavo.params.inline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import di.ServiceLocator;
import app.preferences.AppPreferences;
import app.trips.entry.EntryPoint;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.AppBaseResources;
import com.pelratra.android.common.view.BaseActivity;
import com.jakewharton.rxbinding4.view.RxView;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.elvavo.params.inline.InlineHotelSearchHost;
import com.pelratra.android.elvavo.params.inline.InlineHotelSearchParamsDelegate;
import com.pelratra.android.elvavo.params.view.StaysSearchParamsView;
import com.pelratra.android.tracking.elvavo.HotelSearchParamsTracker;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

public class InlineHotelSearchFormView extends ScrollView implements StaysSearchParamsView {

    private TextView destinationCityView;
    private TextView datesView;
    private TextView searchOptionsView;
    private TextView searchButton;
    private DateTimeFormatter formatter;

    public InlineHotelSearchFormView(Context context) {
        super(context);
        init(context);
    }

    public InlineHotelSearchFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private BaseActivity getActivity() {
        return (BaseActivity) getContext();
    }

    /**
     * Both this cast and the one in getActivity need the context to be an activity that implements
     * InlineHotelSearchHost; any other context throws ClassCastException.
     */
    private InlineHotelSearchHost getFormHost() {
        return (InlineHotelSearchHost) getContext();
    }

    private InlineHotelSearchParamsDelegate getSearchDelegate() {
        return getFormHost().getInlineHotelSearchFormDelegate();
    }

    private void init(Context context) {
        inflate(getContext(), AppResources.LayoutIds.elvavo_inlinesearch_hotels_form, this);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        destinationCityView = (TextView) findViewById(AppResources.ViewIds.destinationCity);
        datesView = (TextView) findViewById(AppResources.ViewIds.datesText);
        searchOptionsView = (TextView) findViewById(AppResources.ViewIds.searchOptionsText);
        searchButton = (TextView) findViewById(AppResources.ViewIds.searchButton);


        // The pattern comes from a string resource, so each locale controls the weekday and month
        // layout used in the date range.
        formatter = DateTimeFormatter.ofPattern(context.getString(AppResources.StringResources.WEEKDAY_MONTH_DAY));

        final View destinationRow = findViewById(AppResources.ViewIds.destinationRow);
        destinationRow.setOnClickListener(v -> {
            HotelSearchParamsTracker.onHotelDestinationTapped();
            getSearchDelegate().launchSmarty();
        });

        final View datesRow = findViewById(AppResources.ViewIds.datesRow);
        datesRow.setOnClickListener(v -> {
            HotelSearchParamsTracker.onHotelDatesTapped();
            getSearchDelegate().launchDatePicker();
        });

        final View searchOptionsRow = findViewById(AppResources.ViewIds.searchOptionsRow);
        searchOptionsRow.setOnClickListener(v -> getSearchDelegate().launchSearchOptions());
        // With the options row gone, the dates row becomes the last field, so it gets the
        // bottom-field background.
        if (!ServiceLocator.get(AppPreferences.class).isPtcAllowed()) {
            searchOptionsRow.setVisibility(View.GONE);
            datesRow.setBackgroundResource(AppResources.DrawableResources.bg_front_door_bottom_search_field);
        }

        // throttleFirst lets one click through per 1500 ms window, so a quick double tap starts
        // one search; the subscription is handed to the activity's addSubscription.
        getActivity().addSubscription(
                RxView.clicks(searchButton)
                        .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                        .subscribe(click -> getSearchDelegate().validateSearchAndStartResultsActivity(false, EntryPoint.RESULTS_PAGE), RxUtils.rx3LogExceptions())
        );
    }

    @Override
    public void updateDates(LocalDate checkInDate, LocalDate checkOutDate) {
        // Both dates go through the same formatter and are then placed into the shared DATE_RANGE
        // template as its two arguments.
        String datesLabel = getContext().getString(AppBaseResources.StringResources.DATE_RANGE, formatter.format(checkInDate), formatter.format(checkOutDate));
        datesView.setText(datesLabel);
    }

    @Override
    public void updateDestination(StaysSearchRequestLocation location) {
        if (location != null) {
            destinationCityView.setText(location.getDisplayName());
        } else {
            destinationCityView.setText(ServiceLocator.get(AppPreferences.class).isLocationServicesAllowed() ? AppResources.StringResources.CURRENT_LOCATION_LABEL : AppResources.StringResources.WHERE_TO_STAY);
        }
    }

    @Override
    public void updateSearchOptions(int guests, int rooms) {
        StringResources resourceProvider = ServiceLocator.get(StringResources.class);
        String roomsLabel = resourceProvider.getQuantityString(AppResources.PluralResources.NUMBER_OF_ROOMS_LOWERCASE, rooms, rooms);
        String guestsLabel = resourceProvider.getQuantityString(AppResources.PluralResources.NUMBER_OF_GUESTS_LOWERCASE, guests, guests);
        String searchOptions = getContext().getString(AppResources.StringResources.COMMA_SEPARATED, roomsLabel, guestsLabel);
        searchOptionsView.setText(searchOptions);
    }

    @Override
    public void updateUi(StaysSearchRequestLocation location, LocalDate checkInDate, LocalDate checkOutDate, int numGuests, int numRooms, String buttonLabel) {
        updateDestination(location);
        updateDates(checkInDate, checkOutDate);
        updateSearchOptions(numGuests, numRooms);
        searchButton.setText(buttonLabel);
    }
}
