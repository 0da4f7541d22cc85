package com.pelratra.android.elvavo.results.list;

import android.view.View;

import app.trips.entry.SearchResultItem;

/**
 * Represents the hint shown when there are some cheaper results hidden by the filters.
 */
public interface HiddenResultsBanner extends SearchResultItem {

    /**
     * Already formatted; it is inserted into the hint text as is.
     */
    String getCheapestHiddenPrice();

    /**
     * Zero or less switches the hint to the wording without a count.
     */
    int getCheaperCount();

    View.OnClickListener getClickAction();

}
