/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.pricealerts.detail;

public final class PriceAlertDetailHelper {
}
