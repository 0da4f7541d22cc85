/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.smarty;

public final class SmartyPlaceholderTypeZ0 {}
