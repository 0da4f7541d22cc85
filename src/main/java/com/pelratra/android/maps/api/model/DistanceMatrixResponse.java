/*
 * Gson-mapped distance matrix reply: the inherited status plus its rows, each row a list of
 * elements.
 */
package com.pelratra.android.maps.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistanceMatrixResponse extends MapsApiResponse {

    @SerializedName("rows")
    private List<DistanceMatrixRow> rows;

    public List<DistanceMatrixRow> getRows() {
        return rows;
    }
}
