/*
 * Gson target for a push response holding one success flag, which is false unless the JSON sets
 * it.
 */
package com.pelratra.android.push;

import com.google.gson.annotations.SerializedName;

/**
 * The object representing the push response.
 */
public final class PushResponse {

    @SerializedName("success")
    private final boolean success;

    public PushResponse() {
        success = false;
    }

    public boolean isSuccess() {
        return success;
    }

}
