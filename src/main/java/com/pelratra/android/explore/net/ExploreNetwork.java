/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.explore.net;

public final class ExploreNetwork {
}
