/*
 * Holds three access flags for a trip (owner, friend and editor), filled from JSON through Gson
 * keys of the same names and passed between Android components as a Parcelable. writeToParcel and
 * the private Parcel constructor use the ParcelUtils boolean helpers in one fixed order, owner,
 * friend, editor, and both must keep that order.
 */
package com.pelratra.android.trips.models.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public final class Permissions implements Parcelable {

    @SerializedName("owner")
    private boolean owner;

    @SerializedName("friend")
    private boolean friend;

    @SerializedName("editor")
    private boolean editor;

    /**
     * Leaves every flag false until Gson or a setter fills it.
     */
    public Permissions() {

    }

    /**
     * Reads in the exact order writeToParcel writes. Because all three values are booleans,
     * reordering either side silently swaps flags instead of failing.
     */
    private Permissions(Parcel in) {
        owner = ParcelUtils.readBoolean(in);
        friend = ParcelUtils.readBoolean(in);
        editor = ParcelUtils.readBoolean(in);
    }

    public static final Creator<Permissions> CREATOR = new Creator<Permissions>() {
        @Override
        public Permissions createFromParcel(Parcel in) {
            return new Permissions(in);
        }

        @Override
        public Permissions[] newArray(int size) {
            return new Permissions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isEditor() {
        return editor;
    }

    public boolean isFriend() {
        return friend;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setEditor(boolean editor) {
        this.editor = editor;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeBoolean(out, owner);
        ParcelUtils.writeBoolean(out, friend);
        ParcelUtils.writeBoolean(out, editor);
    }

}
