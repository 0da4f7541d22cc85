/*
 * Turns a subclass's list of option filters into a LiveData list of FilterOptionItem rows, and
 * applies row, select-all and select-none clicks back to the filter state. The list is rebuilt
 * whenever the search state or the filter's visibility changes, and it is empty while the filter
 * is hidden or has no data. Clicks go through updateFilterWithCheck on the repository. Subclasses
 * choose which options belong to them, which summary decides visibility and reset, and the string
 * resources for the buttons and title.
 */
package com.pelratra.android.search.hotels.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.OptionFilterSummary;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.search.hotels.model.HotelSearchResultsState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class OptionFilterViewModel extends CaldeLiaViewModel {

    private final MediatorLiveData<List<FilterOptionItem>> optionsLiveData = new MediatorLiveData<>();
    private SelectAllNoneButtons buttonsViewModel = null;

    protected OptionFilterViewModel(Application application) {
        super(application);

        // The super constructor has already set search and visibilityLiveData, so both can be
        // registered here. Each method reference resolves to the overload matching that source's
        // value type.
        optionsLiveData.addSource(search, this::onOptionsLiveDataUpdated);
        optionsLiveData.addSource(visibilityLiveData, this::onOptionsLiveDataUpdated);
    }

    private void onOptionsLiveDataUpdated(Boolean isFilterVisible, HotelFilterData hotelFilterData) {
        // A null visibility, as before the first mapping has run, counts as hidden.
        if (hotelFilterData == null || isFilterVisible == null || !isFilterVisible) {
            optionsLiveData.setValue(Collections.emptyList());
        } else {
            final List<FilterOptionItem> options = new ArrayList<>();

            List<? extends OptionFilter> filterList = extractOptionsFromFilterData(hotelFilterData);
            for (int i = 0; i < filterList.size(); i++) {
                OptionFilter option = filterList.get(i);
                // Derive a formatted price and value
                Integer price = option.getPrice();
                // Options without a price get a null price string rather than a formatted value.
                String formattedPrice = price == null ? null : getFormattedPrice(price);
                String optionValue = option.getValue();
                boolean enabled = option.isEnabled();
                options.add(new FilterOptionItem(
                    enabled,
                    option.isSelected(),
                    option.getLabel(),
                    formattedPrice,
                    optionValue,
                    () -> toggleFilter(optionValue))
                );
            }

            optionsLiveData.setValue(options);
        }
    }

    private void onOptionsLiveDataUpdated(HotelSearchResultsState state) {
        // Here the filter data comes from the search state's active filter, whereas the visibility
        // overload reads the repository-backed filterData.
        HotelFilterData filterData = state == null ? null : state.getActiveFilter();
        onOptionsLiveDataUpdated(visibilityLiveData.getValue(), filterData);
    }

    private void onOptionsLiveDataUpdated(Boolean isVisible) {
        onOptionsLiveDataUpdated(isVisible, this.filterData.getValue());
    }

    protected abstract List<? extends OptionFilter> extractOptionsFromFilterData(HotelFilterData hotelFilterData);

    @Override
    protected final boolean isIndividualResetVisible(HotelFilterData hotelFilterData) {
        return getFilterListHelper(hotelFilterData).isActive();
    }

    @Override
    protected final boolean isVisible(HotelFilterData hotelFilterData) {
        return getFilterListHelper(hotelFilterData).isVisible();
    }

    @Override
    protected abstract void resetIndividualFilter(HotelFilterData hotelFilterData);

    protected abstract int getAllButtonResId();

    public final SelectAllNoneButtons getButtonsViewModel() {
        // Built once on first request and then cached, with the labels resolved from resources at
        // that moment.
        if (buttonsViewModel == null) {
            buttonsViewModel = new SelectAllNoneButtons(
                getApplication().getString(getAllButtonResId()),
                getApplication().getString(getNoneButtonResId()),
                this::selectAll,
                this::selectNone);
        }
        return buttonsViewModel;
    }

    protected abstract OptionFilterSummary getFilterListHelper(HotelFilterData hotelFilterData);

    protected abstract int getNoneButtonResId();

    public final LiveData<List<FilterOptionItem>> getOptionsLiveData() {
        return optionsLiveData;
    }

    public abstract int getTitleResId();

    private void selectAll() {
        setAllTo(true);
    }

    private void selectNone() {
        setAllTo(false);
    }

    private void setAllTo(boolean selected) {
        updateFilterWithCheck(data -> {
            // Reports a change whenever at least one option exists; an empty option list reports
            // none.
            boolean changed = false;
            for (OptionFilter optionFilter : extractOptionsFromFilterData(data)) {
                optionFilter.setAllOrNone(selected);
                changed = true;
            }
            return changed;
        });
    }

    private void toggleFilter(String value) {
        updateFilterWithCheck(data -> {
            for (OptionFilter optionFilter : extractOptionsFromFilterData(data)) {
                // Only the first option whose value equals the clicked one is toggled. If none
                // matches, the check returns false.
                if (value.equals(optionFilter.getValue())) {
                    optionFilter.toggle();
                    return true;
                }
            }
            return false;
        });
    }
}
