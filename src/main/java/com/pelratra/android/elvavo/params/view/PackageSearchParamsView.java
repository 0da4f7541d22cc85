/*
 * Declares the display callbacks for a package search form: updateUi sets origin, destination,
 * flexible-date strategy and guest and room counts together, and each other method refreshes one
 * of those parts alone.
 */
package com.pelratra.android.elvavo.params.view;

import com.pelratra.android.search.packages.model.PackageFlexDateStrategy;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams;

public interface PackageSearchParamsView {

    void updateUi(PackageSearchOriginParams origin,
                  PackageSearchDestinationParams destination,
                  PackageFlexDateStrategy dates,
                  int guests,
                  int rooms);

    void updateOrigin(PackageSearchOriginParams origin);

    void updateDestination(PackageSearchDestinationParams destination);

    void updateDates(PackageFlexDateStrategy dates);

    void updateSearchOptions(int guests, int rooms);
}
