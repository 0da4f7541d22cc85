/*
 * Receives taps from provider-list rows. Headers and warnings pass their item, navigation entries
 * pass an index into the provider displays, and provider, booking, disclaimer and PQS taps pass a
 * StreamingProvider. The taxes hint tap passes nothing.
 */
package com.pelratra.android.elvavo.results.details.common;

import androidx.annotation.Nullable;

import com.pelratra.android.elvavo.model.StreamingProvider;
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.common.WarningProviderDisplayDataItem;

public interface ProviderListListener {

    void onProviderListHeaderClick(HeaderProviderDisplayDataItem item);

    void onProviderListNavigationClick(int providerIndex);

    void onProviderListProviderClick(StreamingProvider provider);

    void onProviderListBookingClick(StreamingProvider provider, int position);

    /**
     * The provider may be null here and in onProviderListPQSClick, so implementations must handle
     * a tap with no provider.
     */
    void onProviderListProviderDisclaimerClick(@Nullable StreamingProvider provider);

    void onProviderListWarningClick(WarningProviderDisplayDataItem item);

    void onProviderListPQSClick(@Nullable StreamingProvider provider);

    void onProviderListTaxesHintClick();

}
