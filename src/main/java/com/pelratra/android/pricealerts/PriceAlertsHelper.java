/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.pricealerts;

public final class PriceAlertsHelper {
}
