/*
 * Holds one section's provider display items together with the StreamingDetailsResponse they came
 * from. ProviderSectionDelegate binds it, and ProviderSectionAdapter turns its item list into
 * rows.
 */
package com.pelratra.android.elvavo.results.details.common;

import com.pelratra.android.elvavo.model.StreamingDetailsResponse;
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem;

import java.util.List;

/**
 * Model class for a single provider section.
 */
public final class ProviderListSection {

    private final List<ProviderDisplayDataItem> providerDisplays;
    private final StreamingDetailsResponse<?> response;

    public ProviderListSection(List<ProviderDisplayDataItem> dataList, StreamingDetailsResponse<?> response) {
        // The list is stored as given, not copied, and may be null. ProviderSectionAdapter treats
        // null and empty the same.
        this.providerDisplays = dataList;
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    public List<ProviderDisplayDataItem> getProviderDisplays() {
        return this.providerDisplays;
    }

    public StreamingDetailsResponse<?> getResponse() {
        return this.response;
    }

}
