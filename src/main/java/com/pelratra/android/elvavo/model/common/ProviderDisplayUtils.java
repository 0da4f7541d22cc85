/*
 * Declares an empty final utility class in the common model package, with no members.
 */
package com.pelratra.android.elvavo.model.common;

public final class ProviderDisplayUtils {
}
