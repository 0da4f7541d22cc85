/*
 * Groups a list of one provider subtype under a single price class string.
 */
package com.pelratra.android.elvavo.model;

import java.util.List;

public interface PriceClassProviderGroup<PROVIDERCLASS extends StreamingProvider> {

    String getPriceClass();

    List<PROVIDERCLASS> getProviders();

}
