/*
 * Holds the JSON strings encodedContent and signature, and exposes no accessors.
 */
package com.pelratra.android.trips.models.preferences;

import com.google.gson.annotations.SerializedName;

public class SignedContent {

    @SerializedName("encodedContent")
    private final String encodedContent = null;

    @SerializedName("signature")
    private final String signature = null;

}
