package com.pelratra.android.smarty.model;

/**
 * Final and empty, so it can neither hold state nor be subclassed.
 */
public final class EmptyModelMarker {
}
