/*
 * Describes a terminal map for one airport: localized map names keyed by language code, a PDF
 * path, an English name and two corner coordinates that bound the map. Gson fills it through the
 * private no-argument constructor, and a Parcel carries it, with the name map written and read
 * through paired ParcelUtils methods. getName picks a name for the device language, getPngPath
 * derives an image path from the PDF path, and hasLatLng tells whether any corner was supplied.
 */
package com.pelratra.android.directory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;

public class DirectoryTerminalMap implements Parcelable {

    @SerializedName("code")
    private final String airportCode;

    @SerializedName("mapnames")
    private final Map<String, String> localizedNames;

    @SerializedName("pdf")
    private final String pdfPath;

    @SerializedName("mapnameEn")
    private final String canonicalName;

    @SerializedName("lat1")
    private final double upperLeftLatitude;

    @SerializedName("long1")
    private final double upperLeftLongitude;

    @SerializedName("lat2")
    private final double lowerRightLatitude;

    @SerializedName("long2")
    private final double lowerRightLongitude;

    /**
     * Gson overwrites these defaults; corners the JSON omits stay 0.0, which hasLatLng reads as
     * having no location.
     */
    @SuppressWarnings("unused")
    private DirectoryTerminalMap() {
        airportCode = null;
        localizedNames = null;
        pdfPath = null;
        canonicalName = null;

        upperLeftLatitude = 0.0;
        upperLeftLongitude = 0.0;
        lowerRightLatitude = 0.0;
        lowerRightLongitude = 0.0;
    }

    private DirectoryTerminalMap(Parcel in) {
        this.airportCode = in.readString();
        // createStringHashMap pairs with writeStringMap in writeToParcel; all eight fields must
        // keep the same order on both sides.
        localizedNames = ParcelUtils.createStringHashMap(in);
        this.pdfPath = in.readString();
        this.canonicalName = in.readString();

        this.upperLeftLatitude = in.readDouble();
        this.upperLeftLongitude = in.readDouble();
        this.lowerRightLatitude = in.readDouble();
        this.lowerRightLongitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getCanonicalName() {
        return canonicalName;
    }

    public double getLowerRightLatitude() {
        return lowerRightLatitude;
    }

    public double getLowerRightLongitude() {
        return lowerRightLongitude;
    }

    /**
     * Looks up the device's language code, such as "fr", in localizedNames and falls back to the
     * "en" entry; returns null if neither key is present.
     */
    public String getName() {
        final String languageCode = Locale.getDefault().getLanguage();
        final String name = localizedNames.get(languageCode);
        return name == null ? localizedNames.get("en") : name;
    }

    /**
     * Return the pdf path with its four-character extension replaced by .png.
     */
    public String getPngPath() {
        // Example: "maps/t1.pdf" has length 11, substring(0, 7) is "maps/t1", so the result is
        // "maps/t1.png".
        return pdfPath.substring(0, pdfPath.length() - 4) + ".png";
    }

    public double getUpperLeftLatitude() {
        return upperLeftLatitude;
    }

    public double getUpperLeftLongitude() {
        return upperLeftLongitude;
    }

    public String getUppercaseAirportCode() {
        // Locale.US keeps the result independent of the device locale, whose case rules can map
        // some letters differently.
        return airportCode.toUpperCase(Locale.US);
    }

    public boolean hasLatLng() {
        // True if any of the four corner values is nonzero. BigDecimal.compareTo ignores scale, so
        // 0.0 compares equal to zero, and a map with all four corners at zero counts as having no
        // coordinates.
        return BigDecimal.valueOf(upperLeftLatitude).compareTo(BigDecimal.ZERO) != 0
            || BigDecimal.valueOf(upperLeftLongitude).compareTo(BigDecimal.ZERO) != 0
            || BigDecimal.valueOf(lowerRightLatitude).compareTo(BigDecimal.ZERO) != 0
            || BigDecimal.valueOf(lowerRightLongitude).compareTo(BigDecimal.ZERO) != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airportCode);
        ParcelUtils.writeStringMap(dest, localizedNames);
        dest.writeString(pdfPath);
        dest.writeString(canonicalName);
        dest.writeDouble(upperLeftLatitude);
        dest.writeDouble(upperLeftLongitude);
        dest.writeDouble(lowerRightLatitude);
        dest.writeDouble(lowerRightLongitude);
    }

    public static final Parcelable.Creator<DirectoryTerminalMap> CREATOR = new Parcelable.Creator<DirectoryTerminalMap>() {

        @Override
        public DirectoryTerminalMap createFromParcel(Parcel source) {
            return new DirectoryTerminalMap(source);
        }

        @Override
        public DirectoryTerminalMap[] newArray(int size) {
            return new DirectoryTerminalMap[size];
        }
    };
}
