/*
 * Data for the "shared with" summary row: the summary text, whether tapping it expands, whether
 * the divider shows, and the listener to notify. SharedWithViewHolder treats empty or null summary
 * text as "not shared with anyone".
 */
package com.pelratra.android.trips.share.items;

import java.lang.ref.WeakReference;

public class SharedWithItem {

    private final String sharedWithText;
    private final String tripName;
    /**
     * SharedWithViewHolder also uses this flag to choose the arrow icon. True gives the plain
     * triangle and false gives the rotated one.
     */
    private final boolean showDivider;
    private final boolean isSharedWithExpandable;
    private final WeakReference<TripShareContract.TripShareListener> listener;

    /**
     * Watch the argument order: tripName comes before sharedWithText, and the expandable flag
     * comes before showDivider.
     */
    public SharedWithItem(String tripName , String sharedWithText, boolean isSharedWithExpandable, boolean showDivider, TripShareContract.TripShareListener listener) {
        this.tripName = tripName;
        this.sharedWithText = sharedWithText;
        this.isSharedWithExpandable = isSharedWithExpandable;
        this.showDivider = showDivider;
        this.listener = new WeakReference<>(listener);
    }

    public TripShareContract.TripShareListener getListener() {
        return listener.get();
    }

    public String getSharedWithText() {
        return sharedWithText;
    }

    public String getTripName() {
        return tripName;
    }

    public boolean isSharedWithExpandable() {
        return isSharedWithExpandable;
    }

    public boolean shouldShowDivider() {
        return showDivider;
    }
}
