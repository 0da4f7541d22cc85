/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.newflighttracker;

public final class CompanyTravelRestriction {
}
