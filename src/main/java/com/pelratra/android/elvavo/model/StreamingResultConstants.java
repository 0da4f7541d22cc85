package com.pelratra.android.elvavo.model;

/**
 * Declares no members and cannot be subclassed.
 */
public final class StreamingResultConstants {
}
