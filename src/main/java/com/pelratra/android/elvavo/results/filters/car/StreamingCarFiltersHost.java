/*
 * Car filter host contract that combines StreamingFilterHost with CarSearchStateProvider and
 * redeclares their methods with car types such as CarFilterData and CarSearchState.
 * StreamingCarFiltersActivity implements it, so the activity itself can be handed to filter items
 * as their provider.
 */
package com.pelratra.android.elvavo.results.filters.car;

import androidx.fragment.app.DialogFragment;

import com.pelratra.android.search.cars.filter.CarFilterData;
import com.pelratra.android.elvavo.results.filters.StreamingFilterHost;
import nc.CarSearchState;

import java.util.List;

public interface StreamingCarFiltersHost extends StreamingFilterHost, CarSearchStateProvider {

    @Override
    String getCurrencyCode();

    @Override
    CarFilterData getFilterData();

    @Override
    String getFormattedPrice(int price);

    @Override
    CarSearchState getSearchState();

    @Override
    List getYourFilters();

    @Override
    boolean isDualPane();

    @Override
    void notifyFragments();

    @Override
    void onFilterStateChanged();

    @Override
    void openFragment(DialogFragment fragment);

    @Override
    void setFilterTitle(int titleResId);

    @Override
    void updateSearch();
}
