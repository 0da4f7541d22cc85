/*
 * A share-menu row whose tap goes to the listener's auto-share-trips callback. ShareItem holds its
 * title, image and explanation resource ids.
 */
package com.pelratra.android.trips.share.items;

public class AutoShareTripsItem extends ShareItem {

    public AutoShareTripsItem(int title, int image, int explanation, TripShareContract.TripShareListener listener) {
        super(title, image, explanation, listener);
    }

    @Override
    public void onViewPressed() {
        listener.get().onAutoShareTripsPressed();
    }
}
