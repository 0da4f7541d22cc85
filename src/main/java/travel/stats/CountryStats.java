/*
 * Gson-filled, read-only record of a country's code, name, flag URL and visit count.
 */
package travel.stats;

import com.google.gson.annotations.SerializedName;

public class CountryStats {
    @SerializedName("countryCode") private final String countryCode = null;
    @SerializedName("countryName") private final String countryName = null;
    @SerializedName("flagUrl") private final String flagUrl = null;
    @SerializedName("numVisits") private final int numVisits;

    /**
     * The private constructor leaves Gson as the creator, and assigning 0 here keeps numVisits
     * from being a constant, so reflection-written values show through getNumVisits.
     */
    private CountryStats() {
        numVisits = 0;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public int getNumVisits() {
        return numVisits;
    }
}
