/*
 * Declares the hooks a sticky date-header decoration relies on: grouping positions by header id,
 * then creating and binding the shared date header view holder.
 */
package com.pelratra.android.trips.details;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.trips.details.viewholders.DateHeaderViewHolder;

public interface StickyHeaderCallbacks {
    long getHeaderId(int position);

    DateHeaderViewHolder onCreateHeaderViewHolder(RecyclerView parent);

    void onBindHeaderViewHolder(DateHeaderViewHolder viewHolder, int position);
}
