/*
 * An empty final class that declares no fields or methods.
 */
package com.pelratra.android.preferences;

public final class UnusedStubY {
}
