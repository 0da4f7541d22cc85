/*
 * Base for the tappable share-menu rows. ShareItemViewHolder reads the title, image and
 * explanation resource ids to draw a row, and calls onViewPressed when the row is tapped. Each
 * subclass decides which listener callback that tap reaches.
 */
package com.pelratra.android.trips.share.items;

import java.lang.ref.WeakReference;

public abstract class ShareItem {

    private final int image;
    protected final int title;
    protected final int explanation;
    /**
     * Held weakly so the rows do not keep the listener alive. Subclasses call get() on it only
     * when pressed.
     */
    protected final WeakReference<TripShareContract.TripShareListener> listener;

    public ShareItem(int title, int image, int explanation, TripShareContract.TripShareListener listener) {
        this.title = title;
        this.image = image;
        this.explanation = explanation;
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Called from the view holder's row click listener. Each subclass forwards to a different
     * listener callback.
     */
    public abstract void onViewPressed();

    public int getExplanation() {
        return explanation;
    }

    public int getImage() {
        return image;
    }

    public int getTitle() {
        return title;
    }
}
