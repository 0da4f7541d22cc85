/*
 * Declares a final class with no members, so it carries no behavior.
 */
package com.pelratra.android.caltarix.detail;

public final class CaltaRixDetailUtils {
}
