/*
 * Describes one country as sent by the server: a two-letter code, display name, phone code,
 * postal-code flags and a postal validation pattern, filled by Gson or rebuilt from a Parcel. For
 * the codes AU, CA, US and JP it builds a region list on request, and hasRegions tells callers
 * beforehand whether getRegions will succeed. Countries sort by display name with a locale-aware
 * comparison, while equality and hashing use both the code and the name.
 */
package com.pelratra.android.whisky.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.whisky.region.AustralianRegions;
import com.pelratra.android.whisky.region.CanadianRegions;
import com.pelratra.android.whisky.region.JapanesePrefectures;
import com.pelratra.android.whisky.region.RegionsList;
import com.pelratra.android.whisky.region.UsStates;

import java.text.Collator;

public class WhiskyCountry implements Comparable<WhiskyCountry>, Parcelable {

    @SerializedName("cciso2")
    private final String cciso2;

    @SerializedName("name")
    private final String name;

    @SerializedName("telCode")
    private final String telCode;

    @SerializedName("isNumericPostalCode")
    private final boolean isNumericPostalCode;

    /**
     * Boxed so it can hold null as well as true or false; isPostalCodeSupported reads null as
     * supported.
     */
    @SerializedName("isPostalCodeSupported")
    private final Boolean isPostalCodeSupported;

    @SerializedName("postalRegex")
    private final String postalRegex;
    
    /**
     * Gson entry point; if the JSON has no "isPostalCodeSupported" key the value stays true, and
     * other missing keys stay null or false.
     */
    private WhiskyCountry() {
        cciso2 = null;
        name = null;
        telCode = null;
        isNumericPostalCode = false;
        isPostalCodeSupported = true;
        postalRegex = null;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a field added to one side must be
     * added at the same position on the other.
     */
    protected WhiskyCountry(Parcel in) {
        cciso2 = in.readString();
        name = in.readString();
        telCode = in.readString();
        isNumericPostalCode = ParcelUtils.readBoolean(in);
        isPostalCodeSupported = ParcelUtils.readBooleanObject(in);
        postalRegex = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCciso2() {
        return cciso2;
    }

    public String getName() {
        return name;
    }

    public String getTelCode() {
        return telCode;
    }

    public String getPostalCodeValidationRegex() {
        return postalRegex;
    }

    public boolean isNumericPostalCode() {
        return isNumericPostalCode;
    }

    public boolean isPostalCodeSupported() {
        // Null and true both give true; only an explicit false turns postal codes off.
        return isPostalCodeSupported == null || isPostalCodeSupported;
    }

    /**
     * @return true if {@link #getRegions(Context)} has a region list for this country
     */
    public boolean hasRegions() {
        // Must list the same codes as getRegions, otherwise a true result could still lead to the
        // exception there; the match is case-sensitive, so "us" gives false.
        return "AU".equals(cciso2) || "CA".equals(cciso2) || "US".equals(cciso2) || "JP".equals(cciso2);
    }

    /**
     * @param context passed to the region list
     * @return the {@link com.pelratra.android.whisky.region.RegionsList} for the country
     */
    public RegionsList getRegions(Context context) {
        // Calling equals on the constant keeps a null code from throwing here; it falls through to
        // the exception instead, and each call builds a new list object.
        if ("AU".equals(cciso2)) {
            return new AustralianRegions(context);
        }
        else if ("CA".equals(cciso2)) {
            return new CanadianRegions(context);
        }
        else if ("US".equals(cciso2)) {
            return new UsStates(context);
        }
        else if ("JP".equals(cciso2)) {
            return new JapanesePrefectures(context);
        }
        else {
            // Reached for any code outside the four, null included, so callers check hasRegions
            // first.
            throw new UnsupportedOperationException("no regions for cciso2: " + cciso2);
        }
    }

    @Override
    public String toString() {
        // String conversion shows the display name, which is null when the name was never set.
        return name;
    }

    @Override
    public int compareTo(WhiskyCountry another) {
        Collator compare = Collator.getInstance();
        // PRIMARY strength compares base letters only, so "Ecuador" and "écuador" compare as 0;
        // ordering uses the name alone and ignores the code.
        compare.setStrength(Collator.PRIMARY);
        return compare.compare(name, another.name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WhiskyCountry that = (WhiskyCountry) o;
        // Only code and name take part; phone code, postal flags and pattern are ignored.
        return (cciso2.equals(that.cciso2) && name.equals(that.name));

    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal countries always share a hash code.
        int result = cciso2.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cciso2);
        dest.writeString(name);
        dest.writeString(telCode);
        ParcelUtils.writeBoolean(dest, isNumericPostalCode);
        // Written with the boxed-Boolean helper and read back with readBooleanObject at the same
        // position in the parcel constructor.
        ParcelUtils.writeBooleanObject(dest, isPostalCodeSupported);
        dest.writeString(postalRegex);
    }

    public static final Creator<WhiskyCountry> CREATOR = new Creator<WhiskyCountry>() {
        @Override
        public WhiskyCountry createFromParcel(Parcel in) {
            return new WhiskyCountry(in);
        }

        @Override
        public WhiskyCountry[] newArray(int size) {
            return new WhiskyCountry[size];
        }
    };
}
