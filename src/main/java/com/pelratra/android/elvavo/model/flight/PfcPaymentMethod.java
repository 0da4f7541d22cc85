/*
 * Payment method option with a code, a name and a default selection. Gson maps the JSON keys
 * through the SerializedName annotations, and instances pass between components as a Parcelable. A
 * nullable selectionState records a local choice, and isSelected prefers it over
 * selectedByDefault, so the default applies until setSelected is called. Parcelling carries both
 * values, so a local override survives the round trip.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class PfcPaymentMethod implements Parcelable {

    @SerializedName("code")
    private final String code;
    @SerializedName("name")
    private final String name;
    @SerializedName("selected")
    private final boolean selectedByDefault;
    /**
     * Null means no local choice has been made yet; it is set only by setSelected or restored from
     * a Parcel.
     */
    private Boolean selectionState;

    /**
     * Private no-arg constructor, reachable only by reflection-based deserializers such as Gson;
     * selectionState starts null.
     */
    private PfcPaymentMethod() {
        code = null;
        name = null;
        selectedByDefault = false;
        selectionState = null;
    }

    public PfcPaymentMethod(String code, String name, boolean selectedByDefault) {
        this.code = code;
        this.name = name;
        this.selectedByDefault = selectedByDefault;
        selectionState = null;
    }

    private PfcPaymentMethod(Parcel in) {
        code = in.readString();
        name = in.readString();
        selectedByDefault = ParcelUtils.readBoolean(in);
        // selectionState is read as a nullable Boolean, so a missing local choice stays null
        // instead of becoming false.
        selectionState = ParcelUtils.readBooleanObject(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        ParcelUtils.writeBoolean(dest, selectedByDefault);
        ParcelUtils.writeBooleanObject(dest, selectionState);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the locally set selection state, falling back to the default selection if none was set.
     *
     * @return true if the item is selected, false otherwise
     */
    public boolean isSelected() {
        // Example: selectedByDefault true with setSelected(false) gives false, and with no
        // setSelected call it gives true.
        return selectionState != null ? selectionState : selectedByDefault;
    }

    public boolean isSelectedByDefault() {
        return selectedByDefault;
    }

    /**
     * Sets the local selection state, which takes precedence over the default selection.
     *
     * @param selectionState true if the item is selected, false otherwise
     */
    public void setSelected(boolean selectionState) {
        // Autoboxes into the Boolean field. No method here resets it to null, so once it is set
        // the default no longer affects isSelected.
        this.selectionState = selectionState;
    }

    /**
     * Creator required by the Parcelable contract to rebuild instances and arrays, using the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<PfcPaymentMethod> CREATOR = new Parcelable.Creator<PfcPaymentMethod>() {
        @Override
        public PfcPaymentMethod createFromParcel(Parcel in) {
            return new PfcPaymentMethod(in);
        }

        @Override
        public PfcPaymentMethod[] newArray(int size) {
            return new PfcPaymentMethod[size];
        }
    };

}
