/*
 * Contract for one ad entry: it builds click and impression URLs from list positions and exposes
 * its product type, provider, price classes and smart flag.
 */
package com.pelratra.android.elvavo.model.teldavo;

import android.os.Parcelable;

import java.util.List;

public interface KNDraleVik extends Parcelable {

    String generateClickURL(int total, int group, final int listPosition, int reviewsIndex);
    String generateImpressionURL(int total, int group, final int listPosition);

    ProductType getProductType();
    String getProductTypeKey();

    String getSeekerProvider();

    List<String> getPriceClasses();

    boolean isSmart();

}
