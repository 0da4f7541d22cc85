/*
 * The contract a filters screen's host implements, supplying filter entries, price formatting and
 * the currency code. It also opens dialog fragments, reports the pane layout and receives
 * state-change and search-update calls.
 */
package com.pelratra.android.elvavo.results.filters;

import androidx.fragment.app.DialogFragment;

import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry;

import java.util.List;

public interface StreamingFilterHost {

    /**
     * An argument key prefixed with the interface name.
     */
    String ARGUMENT_SEARCH_ID = "StreamingFilterHost.ARGUMENT_SEARCH_ID";

    List<StreamingPollYourFiltersEntry> getYourFilters();

    String getFormattedPrice(int value);

    String getCurrencyCode();

    void openFragment(DialogFragment fragment);

    boolean isDualPane();

    void onFilterStateChanged();

    void updateSearch();

    void setFilterTitle(int stringResId);

    void notifyFragments();
}
