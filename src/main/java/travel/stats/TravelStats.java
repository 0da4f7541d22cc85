package travel.stats;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-filled, read-only travel totals: day, mile, minute and night counts, per-airport, per-city
 * and per-country lists, and fractional distance ratios. Instances come only from deserialization
 * because the constructor is private, and each getter returns its stored field directly. The
 * counts are stored separately from the lists, so numAirports is not tied to airports.size() here.
 * The two derived checks read only counts: hasAirports uses numAirports and isEmpty uses
 * numCities.
 */
public class TravelStats {
    @SerializedName("daysTraveled") private final int daysTraveled;
    @SerializedName("milesFlown") private final int milesFlown;
    @SerializedName("minutesFlown") private final int minutesFlown;
    /**
     * This stays null when the JSON omits it, because the constructor assigns null, and
     * getAirports then returns null; the same holds for cities and countries.
     */
    @SerializedName("airports") private final List<AirportStats> airports;
    @SerializedName("cities") private final List<CityStats> cities;
    @SerializedName("countries") private final List<CountryStats> countries;
    @SerializedName("nightsAccommodated") private final int nightsAccommodated;
    @SerializedName("numAirports") private final int numAirports;
    @SerializedName("numCities") private final int numCities;
    @SerializedName("numCountries") private final int numCountries;
    @SerializedName("numSegmentsFlown") private final int numSegmentsFlown;
    @SerializedName("numTimeZones") private final int numTimeZones;
    /**
     * Fractional multiples are kept as float and are 0.0F when the JSON omits them.
     */
    @SerializedName("timesAroundEarth") private final float timesAroundEarth;
    @SerializedName("timesToMoon") private final float timesToMoon;

    // Defaults are assigned here so Gson-populated values are not inlined as constants
    private TravelStats() {
        // A key missing from the JSON keeps these defaults, since Gson overwrites only the fields
        // it finds.
        daysTraveled = 0;
        milesFlown = 0;
        minutesFlown = 0;
        airports = null;
        cities = null;
        countries = null;
        nightsAccommodated = 0;
        numAirports = 0;
        numCities = 0;
        numCountries = 0;
        numSegmentsFlown = 0;
        numTimeZones = 0;
        timesAroundEarth = 0.0F;
        timesToMoon = 0.0F;
    }

    public List<AirportStats> getAirports() {
        return airports;
    }

    public List<CityStats> getCities() {
        return cities;
    }

    public List<CountryStats> getCountries() {
        return countries;
    }

    public int getDaysTraveled() {
        return daysTraveled;
    }

    public int getMilesFlown() {
        return milesFlown;
    }

    public int getMinutesFlown() {
        return minutesFlown;
    }

    public int getNightsAccommodated() {
        return nightsAccommodated;
    }

    public int getNumAirports() {
        return numAirports;
    }

    public int getNumCities() {
        return numCities;
    }

    public int getNumCountries() {
        return numCountries;
    }

    public int getNumSegmentsFlown() {
        return numSegmentsFlown;
    }

    public int getNumTimeZones() {
        return numTimeZones;
    }

    public float getTimesAroundEarth() {
        return timesAroundEarth;
    }

    public float getTimesToMoon() {
        return timesToMoon;
    }

    /**
     * Returns true only for a positive count, so a non-empty airports list with numAirports of 0
     * still gives false.
     */
    public boolean hasAirports() {
        return numAirports > 0;
    }

    /**
     * Emptiness is judged by numCities alone, so stats with miles or airports but zero cities
     * count as empty, while a negative count does not.
     */
    public boolean isEmpty() {
        return numCities == 0;
    }
}
