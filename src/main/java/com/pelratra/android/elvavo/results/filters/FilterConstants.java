/*
 * An empty final class with no members or constructor, used by nothing shown.
 */
package com.pelratra.android.elvavo.results.filters;

public final class FilterConstants {
}
