/*
 * Holds reference data from the server: the list of supported countries plus lists of pattern
 * strings for checking city, first street line, card owner name, traveler first and last name, and
 * short phone number. Gson fills the fields from JSON keys that differ from the field names, and
 * the whole object can travel as a Parcel. The parcel constructor reads the country list first and
 * then the six string lists in the exact order writeToParcel writes them.
 */
package com.pelratra.android.whisky.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WhiskyStaticInfoResponse implements Parcelable {

    @SerializedName("countries")
    private final List<WhiskyCountry> countries;

    /**
     * JSON keys do not match field names, for example "billing_city" fills validateCityRegex; each
     * holds a list of pattern strings.
     */
    @SerializedName("billing_city")
    private final List<String> validateCityRegex;

    @SerializedName("billing_streetaddress1")
    private final List<String> validateStreet1Regex;

    @SerializedName("cc_name")
    private final List<String> validateCardOwnerNameRegex;

    @SerializedName("firstName_n")
    private final List<String> validateTravelerFirstNameRegex;

    @SerializedName("lastName_n")
    private final List<String> validateTravelerLastNameRegex;

    @SerializedName("shortPhone_n")
    private final List<String> validateShortPhoneRegex;

    // prevent instantiating
    private WhiskyStaticInfoResponse() {
        // Gson entry point; any list whose key is missing from the JSON stays null.
        countries = null;
        validateCityRegex = null;
        validateStreet1Regex = null;
        validateCardOwnerNameRegex = null;
        validateTravelerFirstNameRegex = null;
        validateTravelerLastNameRegex = null;
        validateShortPhoneRegex = null;
    }

    private WhiskyStaticInfoResponse(Parcel in) {
        // Each country is rebuilt with WhiskyCountry.CREATOR; a null list written by
        // writeTypedList comes back as null rather than empty.
        countries = in.createTypedArrayList(WhiskyCountry.CREATOR);
        // All six lists share one type, so swapping two reads here or in writeToParcel would not
        // fail but would silently put one field's patterns into another.
        validateCityRegex = in.createStringArrayList();
        validateStreet1Regex = in.createStringArrayList();
        validateCardOwnerNameRegex = in.createStringArrayList();
        validateTravelerFirstNameRegex = in.createStringArrayList();
        validateTravelerLastNameRegex = in.createStringArrayList();
        validateShortPhoneRegex = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<WhiskyCountry> getCountries() {
        // Returns the stored list itself rather than a copy, so a caller's changes show up in this
        // object.
        return this.countries;
    }

    public List<String> getValidateCardOwnerNameRegex() {
        return this.validateCardOwnerNameRegex;
    }

    public List<String> getValidateCityRegex() {
        return this.validateCityRegex;
    }

    public List<String> getValidateShortPhoneRegex() {
        return this.validateShortPhoneRegex;
    }

    public List<String> getValidateStreet1Regex() {
        return this.validateStreet1Regex;
    }

    public List<String> getValidateTravelerFirstNameRegex() {
        return this.validateTravelerFirstNameRegex;
    }

    public List<String> getValidateTravelerLastNameRegex() {
        return this.validateTravelerLastNameRegex;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each country is written through its own writeToParcel; the order of the calls below must
        // match the parcel constructor.
        dest.writeTypedList(this.countries);
        dest.writeStringList(this.validateCityRegex);
        dest.writeStringList(this.validateStreet1Regex);
        dest.writeStringList(this.validateCardOwnerNameRegex);
        dest.writeStringList(this.validateTravelerFirstNameRegex);
        dest.writeStringList(this.validateTravelerLastNameRegex);
        dest.writeStringList(this.validateShortPhoneRegex);
    }

    public static final Creator<WhiskyStaticInfoResponse> CREATOR = new Creator<WhiskyStaticInfoResponse>() {
        @Override
        public WhiskyStaticInfoResponse createFromParcel(Parcel in) {
            return new WhiskyStaticInfoResponse(in);
        }

        @Override
        public WhiskyStaticInfoResponse[] newArray(int size) {
            return new WhiskyStaticInfoResponse[size];
        }
    };
}
