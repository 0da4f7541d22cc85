/*
 * Final class that declares no fields or methods.
 */
package com.pelratra.android.elvavo.params;

public final class SearchParamsUtils {
}
