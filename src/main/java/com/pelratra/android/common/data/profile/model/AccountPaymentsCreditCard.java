/*
 * Immutable credit card record whose JSON keys are set through Gson's SerializedName, and which is
 * passed between Android components as a Parcelable. All fields are final, and the only way to
 * change one is withPreferred, which copies every other field into a new instance through the
 * private copy constructor. The Parcel constructor and writeToParcel handle the fourteen fields in
 * one fixed order, so both must change together. sameAs treats two cards as the same when their
 * pciId values match, ignoring every other field.
 */
package com.pelratra.android.common.data.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.ParcelUtils;

public class AccountPaymentsCreditCard implements Parcelable {
    /**
     * Android requires this public static field named CREATOR to unparcel the class; it rebuilds
     * instances through the private Parcel constructor.
     */
    public static final Creator<AccountPaymentsCreditCard> CREATOR = new Creator<AccountPaymentsCreditCard>() {
        @Override
        public AccountPaymentsCreditCard createFromParcel(Parcel in) {
            return new AccountPaymentsCreditCard(in);
        }

        @Override
        public AccountPaymentsCreditCard[] newArray(int size) {
            return new AccountPaymentsCreditCard[size];
        }
    };

    /**
     * Several JSON keys differ from field names, for example "state" fills regionCode and
     * "displayFriendlyCardNumber" fills displayCardNumber, so renaming a field keeps the JSON
     * format but changing a key breaks it.
     */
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
    @SerializedName("pciCCid")
    private final String pciId;
    @SerializedName("preferred")
    private final boolean preferred;

    /**
     * Copies the other card field by field, sharing its String references, and replaces only
     * preferred.
     */
    private AccountPaymentsCreditCard(AccountPaymentsCreditCard other, boolean preferred) {
        this.cardType = other.cardType;
        this.primaryCardType = other.primaryCardType;
        this.displayCardNumber = other.displayCardNumber;
        this.name = other.name;
        this.expirationMonth = other.expirationMonth;
        this.expirationYear = other.expirationYear;
        this.streetAddress1 = other.streetAddress1;
        this.streetAddress2 = other.streetAddress2;
        this.city = other.city;
        this.regionCode = other.regionCode;
        this.postalCode = other.postalCode;
        this.countryCode = other.countryCode;
        this.pciId = other.pciId;

        this.preferred = preferred;
    }

    /**
     * Reads must stay in exactly the order writeToParcel writes; swapping two readString calls
     * would silently swap those fields, and moving a readInt would misread the rest of the stream.
     */
    private AccountPaymentsCreditCard(Parcel in) {
        this.cardType = in.readString();
        this.primaryCardType = in.readString();
        this.displayCardNumber = in.readString();
        this.name = in.readString();
        this.expirationMonth = in.readInt();
        this.expirationYear = in.readInt();
        this.streetAddress1 = in.readString();
        this.streetAddress2 = in.readString();
        this.city = in.readString();
        this.regionCode = in.readString();
        this.postalCode = in.readString();
        this.countryCode = in.readString();
        this.pciId = in.readString();

        // Must pair with ParcelUtils.writeBoolean in writeToParcel, since that helper pair decides
        // how the boolean is encoded.
        this.preferred = ParcelUtils.readBoolean(in);
    }

    public String getCardType() {
        return cardType;
    }

    public String getPrimaryCardType() {
        return primaryCardType;
    }

    public String getDisplayCardNumber() {
        return displayCardNumber;
    }

    public String getName() {
        return name;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public String getStreetAddress1() {
        return streetAddress1;
    }

    public String getStreetAddress2() {
        return streetAddress2;
    }

    public String getCity() {
        return city;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPciId() {
        return pciId;
    }

    public boolean isPreferred() {
        return preferred;
    }

    /**
     * Identity rests on pciId alone, so a copy made by withPreferred counts as the same card;
     * other must not be null, because other.pciId is read directly.
     */
    public boolean sameAs(AccountPaymentsCreditCard other) {
        return Equality.eq(pciId, other.pciId);
    }

    /**
     * Leaves this instance unchanged.
     */
    public AccountPaymentsCreditCard withPreferred(boolean preferred) {
        return new AccountPaymentsCreditCard(this, preferred);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
