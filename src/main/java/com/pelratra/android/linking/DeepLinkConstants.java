/*
 * Declares a final class in the linking package with no members.
 */
package com.pelratra.android.linking;

public final class DeepLinkConstants {
}
