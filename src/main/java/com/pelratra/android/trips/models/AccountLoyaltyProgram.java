/*
 * Immutable, Parcelable record of one loyalty program on an account: display name, membership
 * number, provider code and logo address, filled from JSON or a Parcel. Equality and hashing look
 * only at the name, so two entries with the same name but different numbers count as one in sets,
 * in map keys and in List.equals. The Parcel constructor reads the four strings in exactly the
 * order writeToParcel writes them.
 */
package com.pelratra.android.trips.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Hashing;

public class AccountLoyaltyProgram implements Parcelable {

    public static final Parcelable.Creator<AccountLoyaltyProgram> CREATOR = new Parcelable.Creator<AccountLoyaltyProgram>() {
        @Override
        public AccountLoyaltyProgram createFromParcel(Parcel in) {
            return new AccountLoyaltyProgram(in);
        }

        @Override
        public AccountLoyaltyProgram[] newArray(int size) {
            return new AccountLoyaltyProgram[size];
        }
    };
    @SerializedName("logoURL")
    private final String logoURL;
    @SerializedName("name")
    private final String name;
    @SerializedName("number")
    private final String number;
    @SerializedName("providerCode")
    private final String providerCode;

    /**
     * Leaves logoURL null, so objects built here report no logo.
     */
    public AccountLoyaltyProgram(String name, String number, String providerCode) {
        this.logoURL = null;
        this.name = name;
        this.number = number;
        this.providerCode = providerCode;
    }

    private AccountLoyaltyProgram() {
        logoURL = null;
        name = null;
        number = null;
        providerCode = null;
    }

    private AccountLoyaltyProgram(Parcel in) {
        logoURL = in.readString();
        name = in.readString();
        number = in.readString();
        providerCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountLoyaltyProgram)) {
            return false;
        }
        AccountLoyaltyProgram other = (AccountLoyaltyProgram) o;

        // Only the names decide the result, and this object's name must be non-null.
        return name.equals(other.name);
    }

    public String getLogoURL() {
        return logoURL;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getProviderCode() {
        return providerCode;
    }

    @Override
    public int hashCode() {
        // Derives the hash from name alone to match equals, so equal programs hash alike.
        return Hashing.hashCode(name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logoURL);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(providerCode);
    }

}
