/*
 * Declares an empty final class that has no fields or methods.
 */
package com.pelratra.android.pricealerts.params;

public final class PriceAlertParamsHelper {
}
