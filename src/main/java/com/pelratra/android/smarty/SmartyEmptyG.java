/*
 * Declares an empty final class with no members; unused warnings suppressed.
 */
package com.pelratra.android.smarty;

@SuppressWarnings("unused")
public final class SmartyEmptyG {
}
