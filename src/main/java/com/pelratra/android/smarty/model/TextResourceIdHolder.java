/*
 * Immutable holder of a single int text resource id, set in the constructor.
 */
package com.pelratra.android.smarty.model;

public class TextResourceIdHolder {

    private final int textResId;

    public TextResourceIdHolder(int textResId) {
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }
}
