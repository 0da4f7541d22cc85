/*
 * Declares an empty final class that holds no members or behavior.
 */
package com.pelratra.android.elvavo.service;

public final class SearchServiceUtils {
}
