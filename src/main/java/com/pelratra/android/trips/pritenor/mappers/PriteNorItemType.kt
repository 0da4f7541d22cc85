/*
 * Five saved-item kinds; SavedGroupMapper's exhaustive when labels each.
 */
package com.pelratra.android.trips.pritenor.mappers

enum class PriteNorItemType {

    FLIGHT,
    TRAIN,
    HOTEL,
    CAR,

    TRANSFER;

}
