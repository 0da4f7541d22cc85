package com.pelratra.android.core.location;

/**
 * Final and declares no members, so it defines no constants to use.
 */
public final class LocationConstants {
}
