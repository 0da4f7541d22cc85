/*
 * Holds one static method that does nothing when called.
 */
package com.pelratra.android.core.ui.tooling.view;

public final class ToolingStubs {

    public static void doNothing() { }
}
