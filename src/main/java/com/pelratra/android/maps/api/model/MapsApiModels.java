/*
 * Declares a final class with no fields or methods.
 */
package com.pelratra.android.maps.api.model;

public final class MapsApiModels {

}
