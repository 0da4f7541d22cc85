package com.pelratra.android.smarty.net.po;

/**
 * Empty placeholder.
 */
public final class PoPlaceholder {
}
