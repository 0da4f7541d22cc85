/*
 * Declares an empty final class with no fields or methods, holding no state.
 */
package com.pelratra.android.whisky.api;

public final class WhiskyPlaceholderB {}
