/*
 * Renders the car class filter as a short list of tappable rows, a "more" link and a reset
 * control, all inflated from one layout. updateUi rebuilds everything from the option list and
 * callbacks it is given. Tapping an enabled row toggles both the row and its OptionFilter and then
 * runs the change callback, while "more" and reset log an event through FilterTracker before
 * calling their own callbacks.
 */
package com.pelratra.android.elvavo.results.filters.car.carclass;

import di.ServiceLocator;

import app.tracking2.FilterTracker;

import functions.Action;
import functions.Converter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.car.CarExposedRowLayout;

import java.util.List;

/**
 * View used by cars filters navigation fragment to show a car class filter.
 */
public class CarClassExposedFilterLayout extends FrameLayout {

    /**
     * This is the number of rows shown inline; options beyond it are reached through the more
     * link.
     */
    private static final int DEFAULT_CAR_TYPES_SHOWN = 4;

    private final LinearLayout carClassLayout;

    private final TextView more;

    private final View reset;

    /**
     * Looked up once, when the view is constructed.
     */
    private final FilterTracker searchFilterEventsTracker = ServiceLocator.get(FilterTracker.class);

    public CarClassExposedFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view before the lookups below, which need the layout's children to
        // exist.
        inflate(getContext(), AppResources.LayoutIds.elvavo_cars_filters_exposed_car_class_layout, this);
        carClassLayout = (LinearLayout) findViewById(AppResources.ViewIds.carClassLayout);
        more = (TextView) findViewById(AppResources.ViewIds.moreButton);
        reset = findViewById(AppResources.ViewIds.reset);
    }

    private void addCarClassRow(OptionFilter optionFilter,
            Converter<Integer, String> formattedPriceConverter,
            Action onRowChanged,
            int position,
            int numberOfExposedCarTypes) {
        CarExposedRowLayout carTypeRow = new CarExposedRowLayout(getContext());

        Boolean enabled = optionFilter.isEnabled();

        // The price text stays null when the option has no price, so the converter is only called
        // for a real value.
        String price = null;
        if (optionFilter.getPrice() != null) {
            price = formattedPriceConverter.call(optionFilter.getPrice());
        }

        carTypeRow.setupRow(optionFilter, price, enabled, position, numberOfExposedCarTypes);

        // Disabled rows get no click listener, so they cannot be toggled.
        if (enabled) {
            carTypeRow.setOnClickListener(view -> onOptionRowClicked(carTypeRow, optionFilter, onRowChanged));
        }

        carClassLayout.addView(carTypeRow);
    }

    private void addCarTypeRows(List<OptionFilter> carTypeFilter,
            Converter<Integer, String> formattedPriceConverter,
            Action onRowChanged) {
        // Clears earlier rows so that repeated updateUi calls do not stack duplicates.
        carClassLayout.removeAllViews();

        int numberOfCarTypeOptions = carTypeFilter.size();
        // For example, 6 options give 4 rows and 3 options give 3 rows; the shown count is passed
        // to each row along with its index.
        int numberOfCarTypesShown = Math.min(DEFAULT_CAR_TYPES_SHOWN, numberOfCarTypeOptions);

        for (int i = 0; i < numberOfCarTypesShown; i++) {
            OptionFilter optionFilter = carTypeFilter.get(i);
            addCarClassRow(optionFilter, formattedPriceConverter, onRowChanged, i, numberOfCarTypesShown);
        }
    }

    private void setupMoreRow(List<OptionFilter> carClassFilter,
            Action onMoreButtonClicked) {
        more.setOnClickListener(view -> {
            searchFilterEventsTracker.trackCarEvent("moreButton-classes-tapped");
            onMoreButtonClicked.call();
        });

        int numberOfCarTypes = carClassFilter.size();
        // Matches the row cap: with 6 options the label gets 2, and with 4 or fewer the link is
        // removed from the layout with GONE.
        if (numberOfCarTypes > DEFAULT_CAR_TYPES_SHOWN) {
            int numberMore = numberOfCarTypes - DEFAULT_CAR_TYPES_SHOWN;
            more.setText(getContext().getString(AppResources.StringResources.CAR_EXPOSED_FILTER_MORE_LABEL, numberMore));
            more.setVisibility(VISIBLE);
        } else {
            more.setVisibility(GONE);
        }
    }

    protected void onOptionRowClicked(CarExposedRowLayout carTypeRow, OptionFilter optionFilter, Action onRowChanged) {

        searchFilterEventsTracker.trackCarEvent("car-type-row-tapped", "car-type");

        // The view and the model are toggled before onRowChanged, so the callback sees the new
        // selection.
        carTypeRow.toggle();
        optionFilter.toggle();

        onRowChanged.call();
    }

    public void updateResetButton(boolean resetEnabled, Action onResetClicked) {
        // Using INVISIBLE rather than GONE keeps the reset control's space, so the layout does not
        // shift as it appears and disappears.
        reset.setVisibility(resetEnabled ? VISIBLE : INVISIBLE);
        reset.setOnClickListener(view -> {
            searchFilterEventsTracker.trackCarEvent("exposed-cartype-reset-tapped");
            onResetClicked.call();
        });
    }

    public void updateUi(List<OptionFilter> carTypeFilter,
            boolean resetEnabled,
            Converter<Integer, String> formattedPriceConverter,
            Action onRowChanged,
            Action onMoreButtonClicked,
            Action onResetClicked) {

        addCarTypeRows(carTypeFilter, formattedPriceConverter, onRowChanged);
        setupMoreRow(carTypeFilter, onMoreButtonClicked);
        updateResetButton(resetEnabled, onResetClicked);
    }
}
