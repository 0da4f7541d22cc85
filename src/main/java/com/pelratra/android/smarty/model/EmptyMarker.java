/*
 * Declares a final class with no members, so it carries no state.
 */
package com.pelratra.android.smarty.model;

public final class EmptyMarker {
}
