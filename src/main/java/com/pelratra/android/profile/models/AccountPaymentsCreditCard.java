/*
 * Immutable credit-card record that Gson fills from the JSON keys in the SerializedName
 * annotations and that Android passes between components as a Parcelable. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 * withPreferred returns a copy that differs only in the preferred flag. sameAs identifies cards by
 * PCI id alone, so a preferred copy and a non-preferred copy of one card still match.
 */
package com.pelratra.android.profile.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.ParcelUtils;

public class AccountPaymentsCreditCard implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances, which it does through the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AccountPaymentsCreditCard> CREATOR = new Parcelable.Creator<AccountPaymentsCreditCard>() {
        public AccountPaymentsCreditCard createFromParcel(Parcel source) {
            return new AccountPaymentsCreditCard(source);
        }
        public AccountPaymentsCreditCard[] newArray(int size) {
            return new AccountPaymentsCreditCard[size];
        }
    };

    @SerializedName("cardType")
    private final String cardType;

    @SerializedName("primaryCardType")
    private final String primaryCardType;

    @SerializedName("displayFriendlyCardNumber")
    private final String displayCardNumber;

    @SerializedName("nameOnCard")
    private final String name;

    @SerializedName("expiresMonth")
    private final int expirationMonth;

    @SerializedName("expiresYear")
    private final int expirationYear;

    @SerializedName("streetLine1")
    private final String streetAddress1;

    @SerializedName("streetLine2")
    private final String streetAddress2;

    @SerializedName("city")
    private final String city;

    @SerializedName("state")
    private final String regionCode;

    @SerializedName("postalCode")
    private final String postalCode;

    @SerializedName("countryCode")
    private final String countryCode;

    /**
     * The PCI id is the identity used by sameAs.
     */
    @SerializedName("pciCCid")
    private final String pciId;

    @SerializedName("preferred")
    private final boolean preferred;

    /**
     * Copy constructor used only by withPreferred; every field except preferred is taken straight
     * from toClone, and since all fields are final the copy and the source can share them.
     */
    private AccountPaymentsCreditCard(AccountPaymentsCreditCard toClone, boolean isPreferred) {
        cardType = toClone.cardType;
        primaryCardType = toClone.primaryCardType;
        displayCardNumber = toClone.displayCardNumber;
        name = toClone.name;
        expirationMonth = toClone.expirationMonth;
        expirationYear = toClone.expirationYear;
        streetAddress1 = toClone.streetAddress1;
        streetAddress2 = toClone.streetAddress2;
        city = toClone.city;
        regionCode = toClone.regionCode;
        postalCode = toClone.postalCode;
        countryCode = toClone.countryCode;
        pciId = toClone.pciId;
        preferred = isPreferred;
    }

    /**
     * Reads must follow writeToParcel's order exactly; reordering two reads of the same type would
     * silently swap their values rather than fail.
     */
    private AccountPaymentsCreditCard(Parcel in) {
        cardType = in.readString();
        primaryCardType = in.readString();
        displayCardNumber = in.readString();
        name = in.readString();
        expirationMonth = in.readInt();
        expirationYear = in.readInt();
        streetAddress1 = in.readString();
        streetAddress2 = in.readString();
        city = in.readString();
        regionCode = in.readString();
        postalCode = in.readString();
        countryCode = in.readString();
        pciId = in.readString();
        // The boolean goes through ParcelUtils on both sides, so the read and write helpers must
        // stay paired.
        preferred = ParcelUtils.readBoolean(in);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDisplayCardNumber() {
        return displayCardNumber;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public String getName() {
        return name;
    }

    public String getPciId() {
        return pciId;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPrimaryCardType() {
        return primaryCardType;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getStreetAddress1() {
        return streetAddress1;
    }

    public String getStreetAddress2() {
        return streetAddress2;
    }

    public boolean isPreferred() {
        return preferred;
    }

    /**
     * Compare two cards by PCI id only, ignoring preferred.
     */
    public boolean sameAs(@NonNull AccountPaymentsCreditCard card) {
        // Only pciId is compared, so two cards whose preferred flags, names or addresses differ
        // still count as the same card when their PCI ids are equal.
        return Equality.eq(pciId, card.pciId);
    }

    @NonNull
    public AccountPaymentsCreditCard withPreferred(boolean preferred) {
        // Returns a new instance instead of changing this one, so callers must keep the returned
        // value.
        return new AccountPaymentsCreditCard(this, preferred);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the parcel layout read back by the Parcel constructor; both
        // ints and the trailing boolean must stay at the same positions.
        dest.writeString(cardType);
        dest.writeString(primaryCardType);
        dest.writeString(displayCardNumber);
        dest.writeString(name);
        dest.writeInt(expirationMonth);
        dest.writeInt(expirationYear);
        dest.writeString(streetAddress1);
        dest.writeString(streetAddress2);
        dest.writeString(city);
        dest.writeString(regionCode);
        dest.writeString(postalCode);
        dest.writeString(countryCode);
        dest.writeString(pciId);
        ParcelUtils.writeBoolean(dest, preferred);
    }

}
