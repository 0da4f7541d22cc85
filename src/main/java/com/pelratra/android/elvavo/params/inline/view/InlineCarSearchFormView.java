/*
 * A scrolling car-search form that shows the current pickup and dropoff places, dates, times,
 * driver age and search type, and forwards every tap to the InlineCarSearchParamsDelegate obtained
 * from the hosting CarSearchResultsActivity. The delegate pushes state back through the
 * CarSearchParamsView methods, with updateUi applying all of it at once. A spinner picks the
 * CarDropoffType; applyPageType and the spinner listener share isPageTypeChangeProgrammatic and
 * lastDeliveredPagePosition so that selections made from code are reported to the delegate as
 * programmatic, skip tracking and appear without layout animation. Views are looked up once in
 * init, so the form layout must contain every id used there.
 */
package com.pelratra.android.elvavo.params.inline.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.trips.entry.EntryPoint;
import app.datetime.TimeFormatter;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.jakewharton.rxbinding4.view.RxView;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.params.inline.InlineCarSearchParamsDelegate;
import com.pelratra.android.elvavo.params.CarDropoffType;
import com.pelratra.android.elvavo.params.view.CarSearchParamsView;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import com.pelratra.android.tracking.elvavo.CarSearchTracker;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

public class InlineCarSearchFormView extends ScrollView implements CarSearchParamsView {

    /**
     * Lists every CarDropoffType in declaration order, so an adapter position equals the enum
     * ordinal; the listener, getSelectedPageType and applyPageType all rely on that match.
     */
    public class PageTypeAdapter extends BaseAdapter implements SpinnerAdapter {

        @Override
        public CarDropoffType getItem(int position) {
            return CarDropoffType.values()[position];
        }

        @Override
        public int getCount() {
            return CarDropoffType.values().length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.elvavo_inlinesearch_search_type_row, parent, false);
            }
            TextView tv = (TextView) convertView.findViewById(AppResources.ViewIds.searchTypeText);
            tv.setText(getItem(position).getTabTitleId());
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.elvavo_inlinesearch_search_type_dropdown_row, parent, false);
            }
            TextView tv = (TextView) convertView;
            tv.setText(getItem(position).getTabTitleId());
            return convertView;
        }
    }

    private ConstraintLayout formParent;
    private TextView pickupCityView;
    private View dropoffRow;
    private ImageView swapBtn;
    private TextView dropoffCityView;
    private TextView pickupDateText;
    private TextView dropoffDateText;
    private TextView pickupTimeText;
    private TextView dropoffTimeText;
    private TextView searchButton;
    private View ageRow;
    private TextView ageText;
    private Spinner pageTypeSpinner;
    private DateTimeFormatter formatter;
    /**
     * Set by applyPageType just before the spinner reports a selection made from code, read and
     * then cleared in onItemSelected, and read by showHidePageSpecificViews to decide whether to
     * animate.
     */
    private boolean isPageTypeChangeProgrammatic;
    /**
     * Position of the last selection the spinner reported; starting at INVALID_POSITION (-1) makes
     * the first applyPageType call, whatever its ordinal, count as a change.
     */
    private int lastDeliveredPagePosition = AdapterView.INVALID_POSITION;

    public InlineCarSearchFormView(Context context) {
        super(context);
        init(context);
    }

    public InlineCarSearchFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The cast requires the view's context to be the activity itself; a wrapped context fails with
     * ClassCastException.
     */
    private BaseActivity getActivity() {
        return (BaseActivity) getContext();
    }

    private CarSearchResultsActivity getSearchResultsActivity() {
        return (CarSearchResultsActivity) getContext();
    }

    private InlineCarSearchParamsDelegate getSearchDelegate() {
        return getSearchResultsActivity().getInlineCarSearchFormDelegate();
    }

    /**
     * Maps the spinner position back to the enum by ordinal; this requires a current selection,
     * since INVALID_POSITION (-1) is not a valid index.
     */
    private CarDropoffType getSelectedPageType() {
        return CarDropoffType.values()[pageTypeSpinner.getSelectedItemPosition()];
    }

    private void init(Context context) {
        inflate(getContext(), AppResources.LayoutIds.elvavo_inlinesearch_cars_form, this);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        isPageTypeChangeProgrammatic = false;

        formParent = (ConstraintLayout) findViewById(AppResources.ViewIds.formParent);
        pickupCityView = (TextView) findViewById(AppResources.ViewIds.pickupCity);
        dropoffRow = findViewById(AppResources.ViewIds.dropoffRow);
        swapBtn = (ImageView) findViewById(AppResources.ViewIds.swapBtn);
        dropoffCityView = (TextView) findViewById(AppResources.ViewIds.dropoffCity);

        pickupDateText = (TextView) findViewById(AppResources.ViewIds.pickupDateText);
        dropoffDateText = (TextView) findViewById(AppResources.ViewIds.dropoffDateText);

        pickupTimeText = (TextView) findViewById(AppResources.ViewIds.pickupTimeText);
        dropoffTimeText = (TextView) findViewById(AppResources.ViewIds.dropoffTimeText);

        searchButton = (TextView) findViewById(AppResources.ViewIds.searchButton);
        ageRow = findViewById(AppResources.ViewIds.ageRow);
        ageText = (TextView) findViewById(AppResources.ViewIds.ageText);

        // The date pattern comes from a string resource, so each locale can supply its own weekday
        // and month order.
        formatter = DateTimeFormatter.ofPattern(context.getString(AppResources.StringResources.WEEKDAY_COMMA_MONTH_DAY));

        pageTypeSpinner = (Spinner) findViewById(AppResources.ViewIds.searchTypeSpinner);
        PageTypeAdapter pageTypeAdapter = new PageTypeAdapter();
        pageTypeSpinner.setAdapter(pageTypeAdapter);
        pageTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CarDropoffType page = CarDropoffType.values()[position];
                lastDeliveredPagePosition = position;
                getSearchDelegate().handleNewPageType(page, isPageTypeChangeProgrammatic);
                if (!isPageTypeChangeProgrammatic) {
                    CarSearchTracker.onSearchTypeTapped(page);
                }
                isPageTypeChangeProgrammatic = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        View pickupRow = findViewById(AppResources.ViewIds.pickupRow);
        pickupRow.setOnClickListener(view -> {
            CarSearchTracker.onCarPickupTapped();
            getSearchDelegate().launchPickupSmarty(false, view, null);
        });

        dropoffRow.setOnClickListener(view -> {
            CarSearchTracker.onCarDropoffTapped();
            getSearchDelegate().launchDropoffSmarty(view);
        });

        View datesRow = findViewById(AppResources.ViewIds.datesRow);
        datesRow.setOnClickListener(view -> {
            CarSearchTracker.onCarDatesTimesTapped(getSelectedPageType());
            getSearchDelegate().launchDatePicker(view);
        });

        ageRow.setOnClickListener(v -> {
            CarSearchTracker.onSearchTypeTapped(getSelectedPageType());
            getSearchDelegate().launchSearchOptions();
        });

        swapBtn.setOnClickListener(view -> getSearchDelegate().swapPickUpDropOffLocations());

        // throttleFirst passes the first click and drops the rest for 1500 ms, so taps at 0 ms and
        // 400 ms start one search, while a third tap at 1600 ms starts another.
        getActivity().addSubscription(
                RxView.clicks(searchButton)
                        .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                        .subscribe(click -> getSearchDelegate().validateSearchAndStartResultsActivity(searchButton, EntryPoint.RESULTS_PAGE), RxUtils.rx3LogExceptions())
        );

    }

    private void updateTextColor(TextView textView, int colorResId) {
        textView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    /**
     * setSelection only asks for a relayout, and the spinner reports the selection on that later
     * pass, so setting the flag after the call still takes effect before onItemSelected runs. When
     * the ordinal equals the last delivered position no callback follows, so the flag stays unset;
     * setting it anyway would leave it true and mark the user's next real pick as programmatic.
     */
    @Override
    public void applyPageType(CarDropoffType pageType) {
        pageTypeSpinner.setSelection(pageType.ordinal());
        if (pageType.ordinal() != lastDeliveredPagePosition) {
            isPageTypeChangeProgrammatic = true;
        }
    }

    @Override
    public View getSearchButtonTransitioningView() {
        return searchButton;
    }

    @Override
    public void showHidePageSpecificViews(CarDropoffType pageType, CarDropoffType previousPageType, boolean animate) {
        boolean doAnimate = !isPageTypeChangeProgrammatic;
        formParent.setLayoutTransition(doAnimate ? new LayoutTransition() : null);

        switch (pageType) {
            case ROUNDTRIP:
                dropoffRow.setVisibility(GONE);
                swapBtn.setVisibility(GONE);
                break;
            case ONEWAY:
                dropoffRow.setVisibility(VISIBLE);
                swapBtn.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateDates(LocalDate pickupDate, LocalDate dropoffDate, LocalTime pickupTime, LocalTime dropoffTime) {
        pickupDateText.setText(formatter.format(pickupDate));
        dropoffDateText.setText(formatter.format(dropoffDate));
        pickupTimeText.setText(TimeFormatter.realFormatTimeComponent(getContext(), pickupTime));
        dropoffTimeText.setText(TimeFormatter.realFormatTimeComponent(getContext(), dropoffTime));
    }

    /**
     * The age row is shown only when isOverMinDriverAge is true, but its text is filled in either
     * way. A non-null driverAge fills the single-age string; null fills the range string instead,
     * for example with minDriverAge 25 and maxDriverAge 70 passed as its two arguments.
     */
    @Override
    public void updateDriverAgeUi(boolean isOverMinDriverAge, Integer driverAge, int minDriverAge, int maxDriverAge) {
        int visibility = isOverMinDriverAge ? VISIBLE : GONE;
        ageRow.setVisibility(visibility);
        if (driverAge != null) {
            ageText.setText(getResources().getString(AppResources.StringResources.CAR_DRIVER_AGE_DISPLAY, driverAge));
        } else {
            ageText.setText(getResources().getString(AppResources.StringResources.CAR_DRIVER_AGE_RANGE_DISPLAY, minDriverAge, maxDriverAge));
        }
    }

    @Override
    public void updateDropoff(CarSearchLocationParams dropoffLocation) {
        if (dropoffLocation != null) {
            updateTextColor(dropoffCityView, AppResources.ColorIds.inlinesearch_text_color);
            if (dropoffLocation.isCurrentLocationPlaceholder()) {
                dropoffCityView.setText(AppResources.StringResources.CURRENT_LOCATION_LABEL);
            } else {
                dropoffCityView.setText(dropoffLocation.getCheddarSearchFormName());
            }
        } else {
            updateTextColor(dropoffCityView, AppResources.ColorIds.inlinesearch_placeholder_text_color);
            dropoffCityView.setText(AppResources.StringResources.CAR_SEARCH_DROP_LABEL);
        }
    }

    @Override
    public void updatePickup(CarSearchLocationParams pickupLocation) {
        if (pickupLocation != null) {
            updateTextColor(pickupCityView, AppResources.ColorIds.inlinesearch_text_color);
            if (pickupLocation.isCurrentLocationPlaceholder()) {
                pickupCityView.setText(AppResources.StringResources.CURRENT_LOCATION_LABEL);
            } else {
                pickupCityView.setText(pickupLocation.getCheddarSearchFormName());
            }
        } else {
            updateTextColor(pickupCityView, AppResources.ColorIds.inlinesearch_placeholder_text_color);
            pickupCityView.setText(AppResources.StringResources.CAR_SEARCH_PICK_UP_LABEL);
        }
    }

    @Override
    public void updateUi(CarDropoffType pageType, boolean isOverMinDriverAge, Integer driverAge, int minDriverAge, int maxDriverAge, CarSearchLocationParams pickupLocation, CarSearchLocationParams dropoffLocation, LocalDate pickupDate, LocalDate dropoffDate, LocalTime pickupTime, LocalTime dropoffTime, String buttonText) {
        showHidePageSpecificViews(pageType, null, false);
        applyPageType(pageType);
        updateDriverAgeUi(isOverMinDriverAge, driverAge, minDriverAge, maxDriverAge);
        updatePickup(pickupLocation);
        updateDropoff(dropoffLocation);
        updateDates(pickupDate, dropoffDate, pickupTime, dropoffTime);
        searchButton.setText(buttonText);
    }
}
