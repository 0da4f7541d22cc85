package com.pelratra.android.trips.summaries.adapters.viewholders

/**
 * The callback takes no item, so any state to release must be held by the holder itself.
 */
interface RecyclableViewHolder {
    /**
     * View holders can implement this interface as a handy callback to deal with onViewRecycled events
     * More info see:
     *  {@link RecyclerView.Adapter#onViewRecycled(RecyclerView.ViewHolder)}
     */
    fun onViewRecycled()
}
