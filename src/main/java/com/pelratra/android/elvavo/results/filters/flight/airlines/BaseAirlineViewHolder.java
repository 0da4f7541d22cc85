/*
 * Declares a plain RecyclerView view holder that only wraps the given root view.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseAirlineViewHolder extends RecyclerView.ViewHolder {

    public BaseAirlineViewHolder(View root) {
        super(root);
    }

}
