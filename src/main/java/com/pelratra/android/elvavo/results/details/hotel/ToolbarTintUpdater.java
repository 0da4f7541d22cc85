/*
 * Declares a single callback for refreshing the tint of toolbar icons.
 */
package com.pelratra.android.elvavo.results.details.hotel;

public interface ToolbarTintUpdater {
    void updateToolbarIconsTint();
}
