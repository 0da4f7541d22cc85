/*
 * One row of a distance matrix reply, holding the elements Gson reads from the JSON elements
 * array.
 */
package com.pelratra.android.maps.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistanceMatrixRow {

    @SerializedName("elements")
    private List<DistanceMatrixElement> elements;

    public List<DistanceMatrixElement> getElements() {
        return elements;
    }
}
