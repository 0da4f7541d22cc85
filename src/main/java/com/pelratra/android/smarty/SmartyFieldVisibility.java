/*
 * Three display states for a checkbox-like field, each fixing whether it is shown and whether it
 * starts checked. The hidden state is never checked.
 */
package com.pelratra.android.smarty;

public enum SmartyFieldVisibility {

    ENABLED_PRECHECKED(true, true),
    ENABLED_UNCHECKED(true, false),
    HIDDEN(false, false);

    private final boolean visible;
    private final boolean initiallyChecked;

    SmartyFieldVisibility(boolean visible, boolean initiallyChecked) {
        this.visible = visible;
        this.initiallyChecked = initiallyChecked;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isInitiallyChecked() {
        return initiallyChecked;
    }
}
