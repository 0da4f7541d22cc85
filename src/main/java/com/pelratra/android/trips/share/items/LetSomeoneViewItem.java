/*
 * A share-menu row whose tap goes to the listener's let-someone-view callback. ShareItem holds its
 * title, image and explanation resource ids.
 */
package com.pelratra.android.trips.share.items;

public class LetSomeoneViewItem extends ShareItem {

    public LetSomeoneViewItem(int title, int image, int explanation, TripShareContract.TripShareListener listener) {
        super(title, image, explanation, listener);
    }

    @Override
    public void onViewPressed() {
        listener.get().onLetSomeoneViewPressed();
    }
}
