/*
 * One cell of a distance matrix reply, mapped by Gson: its distance and duration as
 * text-plus-number pairs; either stays null when absent from the JSON.
 */
package com.pelratra.android.maps.api.model;

import com.google.gson.annotations.SerializedName;

public class DistanceMatrixElement {

    @SerializedName("distance")
    private TextValuePair distance;
    @SerializedName("duration")
    private TextValuePair duration;

    public TextValuePair getDistance() {
        return distance;
    }

    public TextValuePair getDuration() {
        return duration;
    }
}
