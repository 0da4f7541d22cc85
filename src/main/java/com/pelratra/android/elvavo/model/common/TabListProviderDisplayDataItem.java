/*
 * Display item that holds a list of tab items and resolves a tab id to the provider displays index
 * that tab points at. The tab list is parceled with writeTypedList and read back through
 * TabProviderDisplayDataItem.CREATOR, which goes through the base CREATOR, so each tab in the list
 * carries its own type tag.
 */
package com.pelratra.android.elvavo.model.common;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;

import java.util.List;

/**
 * A container item for one or more tabs, which are individually a {@link TabProviderDisplayDataItem}.
 */
public class TabListProviderDisplayDataItem extends ProviderDisplayDataItem implements DisplayItemIndexLookup {

    @SerializedName("tabs")
    private final List<TabProviderDisplayDataItem> tabs;

    public TabListProviderDisplayDataItem(List<TabProviderDisplayDataItem> tabs) {
        super(ProviderDisplayDataItemType.TAB_LIST);
        this.tabs = tabs;
    }

    TabListProviderDisplayDataItem(Parcel in) {
        super(ProviderDisplayDataItemType.TAB_LIST);
        tabs = in.createTypedArrayList(TabProviderDisplayDataItem.CREATOR);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Compares only the tab lists, and only against objects of exactly this class.
        if (other == null || getClass() != other.getClass()) return false;
        TabListProviderDisplayDataItem that = (TabListProviderDisplayDataItem) other;
        return Equality.eq(tabs, that.tabs);
    }

    /**
     * Returns the index of the first tab whose id matches and skips tabs with a null id. For
     * example, tabs a→3 and b→5 give 5 for "b", and null for "c" or for a matching tab whose index
     * is null.
     */
    @Override
    public Integer getIndexForId(String id) {
        for (TabProviderDisplayDataItem tab : tabs) {
            if (tab.getId() != null && tab.getId().equals(id)) {
                return tab.getProviderDisplaysIndex();
            }
        }
        return null;
    }

    public List<TabProviderDisplayDataItem> getTabs() {
        return tabs;
    }

    @Override
    protected void writeAdditionalContentToParcel(Parcel dest, int flags) {
        dest.writeTypedList(tabs);
    }

}
