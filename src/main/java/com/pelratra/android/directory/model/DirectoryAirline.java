/*
 * Holds one airline directory entry read from JSON by Gson, with its code, names, logo path, phone
 * and website, and carries it between Android components as a Parcelable. The private no-argument
 * constructor serves Gson, which then fills the final fields by reflection from the keys named in
 * SerializedName. The Parcel constructor and writeToParcel move the seven strings in one fixed
 * order. getSectionHeader groups entries by localized name, and matches filters them against a
 * search query.
 */
package com.pelratra.android.directory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.directory.DirectorySortUtils;
import com.pelratra.android.directory.SectionHeaderDecoration.SectionItem;

import java.util.Locale;

public class DirectoryAirline implements SectionItem, Parcelable {

    @SerializedName("code")
    private final String airlineCode;

    @SerializedName("defaultName")
    private final String defaultName;

    @SerializedName("name")
    private final String localizedName;

    @SerializedName("usName")
    private final String usName;

    @SerializedName("logoURL")
    private final String logoPath;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("site")
    private final String website;

    @SuppressWarnings("unused")
    private DirectoryAirline() {
        airlineCode = null;
        defaultName = null;
        localizedName = null;
        usName = null;
        logoPath = null;
        phone = null;
        website = null;
    }

    private DirectoryAirline(Parcel in) {
        // Reads in exactly the order writeToParcel writes; changing one order without the other
        // shifts every later field into the wrong slot.
        airlineCode = in.readString();
        defaultName = in.readString();
        localizedName = in.readString();
        usName = in.readString();
        logoPath = in.readString();
        phone = in.readString();
        website = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String getSectionHeader() {
        // Section grouping follows localizedName, not the airline code or defaultName.
        return DirectorySortUtils.getSectionHeader(localizedName);
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Returns true when the query has no text, so an empty filter keeps every airline. Otherwise
     * the code and the localized and US names are checked both lowercased in the default locale
     * and as given, and a null name is skipped. Example: query "Ai" lowercases to "ai" and matches
     * a localized name "Air Example", whose lowercase form contains "ai".
     */
    public boolean matches(String query) {
        if (StringUtils.hasText(query)) {
            Locale locale = Locale.getDefault();
            String filterContent = query.toLowerCase(locale);

            return (airlineCode.toLowerCase(locale).contains(filterContent)
                    || (localizedName != null && localizedName.toLowerCase(locale).contains(filterContent))
                    || (usName != null && usName.toLowerCase(locale).contains(filterContent))
                    || airlineCode.contains(query)
                    || (localizedName != null && localizedName.contains(query))
                    || (usName != null && usName.contains(query)));
        } else {
            return true;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airlineCode);
        dest.writeString(defaultName);
        dest.writeString(localizedName);
        dest.writeString(usName);
        dest.writeString(logoPath);
        dest.writeString(phone);
        dest.writeString(website);
    }

    /**
     * Android calls this to rebuild instances through the private Parcel constructor when
     * unparcelling single objects or arrays.
     */
    public static final Parcelable.Creator<DirectoryAirline> CREATOR = new Parcelable.Creator<DirectoryAirline>() {

        @Override
        public DirectoryAirline createFromParcel(Parcel source) {
            return new DirectoryAirline(source);
        }

        @Override
        public DirectoryAirline[] newArray(int size) {
            return new DirectoryAirline[size];
        }
    };
}
