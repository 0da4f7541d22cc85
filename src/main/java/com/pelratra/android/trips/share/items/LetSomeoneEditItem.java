/*
 * A share-menu row whose tap goes to the listener's let-someone-edit callback. ShareItem holds its
 * title, image and explanation resource ids.
 */
package com.pelratra.android.trips.share.items;

public class LetSomeoneEditItem extends ShareItem {
    public LetSomeoneEditItem(int title, int image, int explanation, TripShareContract.TripShareListener listener) {
        super(title, image, explanation, listener);
    }

    @Override
    public void onViewPressed() {
        listener.get().onLetSomeoneEditPressed();
    }
}
