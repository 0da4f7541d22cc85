/*
 * Defines a single method, isAllCaps, that implementers answer with a boolean.
 */
package com.pelratra.android.core.ui.tooling.widget.text;

public interface AllCapsCapable {

    boolean isAllCaps();

}
