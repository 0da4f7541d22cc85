/*
 * Immutable holder of a single int string resource id, set in the constructor.
 */
package com.pelratra.android.smarty.model;

public class StringResourceIdHolder {

    private final int stringId;

    public StringResourceIdHolder(int stringId) {
        this.stringId = stringId;
    }

    public int getStringId() {
        return stringId;
    }
}
