/*
 * Declares an empty final class with no members or behavior.
 */
package com.pelratra.android.caltarix;

public final class CaltaRixHelper {
}
