package com.pelratra.android.elvavo.service;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.AppLog;

/**
 * Carries no data; only its presence under EXTRA_MARKER in an intent matters, so every instance is
 * interchangeable.
 */
public class InvalidInconsistentStateMarker implements Parcelable {

    public static final String EXTRA_MARKER = "InvalidInconsistentStateMarker.EXTRA_MARKER";

    public static final Parcelable.Creator<InvalidInconsistentStateMarker> CREATOR
            = new Parcelable.Creator<InvalidInconsistentStateMarker>() {

        @Override
        public InvalidInconsistentStateMarker createFromParcel(Parcel in) {
            // Nothing was written to the parcel, so nothing is read back.
            return new InvalidInconsistentStateMarker();
        }

        @Override
        public InvalidInconsistentStateMarker[] newArray(int size) {
            return new InvalidInconsistentStateMarker[size];
        }
    };

    /**
     * Broadcast to specified intent that the streaming search is in an invalid / inconsistent state.
     */
    public static void broadcast(Context context, String invalidInconsistentStateIntent) {
        Intent intent = new Intent(invalidInconsistentStateIntent);
        intent.putExtra(EXTRA_MARKER, new InvalidInconsistentStateMarker());

        IllegalStateException e = new IllegalStateException("streaming search in invalid/inconsistent state");
        // Reported as a non-fatal; the exception is never thrown.
        AppLog.crashlyticsNoContext(e);

        // Sent through the local broadcast manager, so only receivers inside this app see it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Checks for the InvalidInconsistentState marker. If present, finishes the given {@link BaseActivity}.
     *
     * @return true if marker not detected. False if marker detected (context is finished in this case).
     */
    public static boolean check(BaseActivity context, Intent intent) {
        // Only the key is tested; the extra's value is never read.
        if (intent.hasExtra(EXTRA_MARKER)) {
            context.finish();
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // no data
    }

}
