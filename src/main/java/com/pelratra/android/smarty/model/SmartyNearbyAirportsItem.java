/*
 * Holds the checkbox state of a nearby-airports row: the state it started in, fixed at creation,
 * and the current state, which setChecked changes. Both values survive parcelling as two booleans,
 * initiallyChecked first.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.smarty.SmartyFieldVisibility;

public class SmartyNearbyAirportsItem implements Parcelable {

    public static final Parcelable.Creator<SmartyNearbyAirportsItem> CREATOR = new Parcelable.Creator<SmartyNearbyAirportsItem>() {
        @Override
        public SmartyNearbyAirportsItem createFromParcel(Parcel in) {
            return new SmartyNearbyAirportsItem(in);
        }

        @Override
        public SmartyNearbyAirportsItem[] newArray(int size) {
            return new SmartyNearbyAirportsItem[size];
        }
    };

    private final boolean initiallyChecked;
    /**
     * Current state, mutable unlike initiallyChecked.
     */
    private boolean checked;

    public SmartyNearbyAirportsItem(SmartyFieldVisibility config) {
        if (!config.isVisible()) {
            // Rejects hidden configurations, so every instance built this way comes from a visible
            // one.
            throw new IllegalArgumentException("don't create a nearby airports row if the config isn't visible");
        }
        // Both fields start equal, so comparing them later shows whether setChecked has changed
        // the state.
        checked = initiallyChecked = config.isInitiallyChecked();
    }

    private SmartyNearbyAirportsItem(Parcel in) {
        // Order matches writeToParcel: initiallyChecked, then checked.
        initiallyChecked = ParcelUtils.readBoolean(in);
        checked = ParcelUtils.readBoolean(in);
    }

    public boolean isInitiallyChecked() {
        return initiallyChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBoolean(dest, initiallyChecked);
        ParcelUtils.writeBoolean(dest, checked);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
