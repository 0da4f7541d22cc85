package com.pelratra.android.smarty.model;

/**
 * A simple holder for string resource ids.
 */
public class StringResourceId {

    private final int stringId;

    /**
     * The id is stored as given and is never checked against resources.
     */
    public StringResourceId(int stringId) {
        this.stringId = stringId;
    }

    public int getStringId() {
        return stringId;
    }
}
