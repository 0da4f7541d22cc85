/*
 * Holds one person a trip is shared with: an encoded uid, the name shown, whether they are an
 * editor, and whether the edit switch may be shown. SharedUserViewHolder reads these fields to
 * choose between an interactive permission switch and read-only status text. It passes the encoded
 * uid back to the listener when permissions change or the person is removed.
 */
package com.pelratra.android.trips.share.items;

import java.lang.ref.WeakReference;

public class SharedUserItem {

    private final String encodedUid;
    private final String displayName;
    private final boolean isEditor;
    /**
     * When false, the view holder hides the switch and shows can-edit or can-view text taken from
     * isEditor.
     */
    private final boolean canShowEditSwitch;
    private final WeakReference<TripShareContract.TripShareListener> listener;

    public SharedUserItem(String encodedUid, String displayName, boolean isEditor, boolean canShowEditSwitch, TripShareContract.TripShareListener listener) {
        this.encodedUid = encodedUid;
        this.displayName = displayName;
        this.isEditor = isEditor;
        this.canShowEditSwitch = canShowEditSwitch;
        this.listener = new WeakReference<>(listener);
    }

    public boolean canShowEditSwitch() {
        return canShowEditSwitch;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEncodedUid() {
        return encodedUid;
    }

    public TripShareContract.TripShareListener getListener() {
        return listener.get();
    }

    public boolean isEditor() {
        return isEditor;
    }
}
