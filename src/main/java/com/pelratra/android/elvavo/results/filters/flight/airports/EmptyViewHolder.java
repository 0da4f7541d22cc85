/*
 * Holder that only wraps the given item view, with no binding or state.
 */
package com.pelratra.android.elvavo.results.filters.flight.airports;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
