/*
 * Declares a final class that has no members.
 */
package com.pelratra.android.appbase.ui.component;

public final class ComponentUtils {

}
