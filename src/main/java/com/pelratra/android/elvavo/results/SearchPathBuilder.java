/*
 * Assembles a URL path for searches by appending segments into one mutable buffer, in the order
 * the calls are made. Each append overload turns one kind of search parameter into its own text
 * form and returns the builder for chaining. The parameter kinds are a date, a flight airport, a
 * stays location, a car location and a package destination. No separators are added between calls,
 * so callers append slashes themselves. toString returns everything appended so far and does not
 * clear it.
 */
package com.pelratra.android.elvavo.results;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;

import java.time.LocalDate;

public class SearchPathBuilder {

    /**
     * All overloads share this buffer and it is never reset, so one instance builds one path.
     */
    private StringBuilder builder;

    public SearchPathBuilder() { // NO_UCD
        builder = new StringBuilder();
    }

    public SearchPathBuilder append(String str) {
        builder.append(str);
        return this;
    }

    public SearchPathBuilder append(int i) {
        builder.append(i);
        return this;
    }

    public SearchPathBuilder append(@NonNull LocalDate localDate) { // NO_UCD
        // Dates go through CanonicalDateConverter, so every path writes dates in the same form.
        builder.append(CanonicalDateConverter.toString(localDate));
        return this;
    }

    public SearchPathBuilder append(@NonNull FlightSearchAirportParams airportParams) {
        builder.append(airportParams.getDestinationCode());
        if (airportParams.isIncludeNearbyAirports()) {
            // With nearby airports enabled, a code such as JFK becomes "JFK,nearby".
            builder.append(",nearby");
        }
        return this;
    }

    public SearchPathBuilder append(@NonNull StaysSearchRequestLocation requestLocation, String displayName) {
        // Each location type gets its own form, and the location ID is cast to the class that type
        // carries, so a type paired with a different ID class throws ClassCastException.
        if (requestLocation.getLocationType() == LocationType.COORDINATES) {
            builder.append("Around-me@");
            LatLng latLng = ((StaysSearchRequestLocationIDLatLon) requestLocation.getLocationID()).getCoordinates();
            builder.append(latLng.getLatitude());
            builder.append(",");
            builder.append(latLng.getLongitude());
        } else if (requestLocation.getLocationType() == LocationType.ADDRESS) {
            final String id = ((StaysSearchRequestLocationIDSimple) requestLocation.getLocationID()).getId();
            // The address id is URL-encoded, then followed by "-a" and the encoded fixed text
            // "(NO-ADDRESS-ID)".
            builder.append(StringUtils.urlEncodeUtf8(id));
            builder.append("-a");
            builder.append(StringUtils.urlEncodeUtf8("(NO-ADDRESS-ID)"));
        } else {
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
            // location's own display name.
            if (TextUtils.isEmpty(displayName)) {
                builder.append(StringUtils.urlEncodeUtf8(requestLocation.getDisplayName()));
            } else {
                builder.append(StringUtils.urlEncodeUtf8(displayName));
            }
            // A city with id 123 ends in "-c123"; the id is appended raw, unlike the encoded name
            // before it.
            if (requestLocation.getLocationType() == LocationType.CITY) {
                builder.append("-c");
                String id = ((StaysSearchRequestLocationIDSimple) requestLocation.getLocationID()).getId();
                builder.append(id);
            }
            // Airports use the airport code instead of an id, behind the same "-l" marker that
            // landmarks use; a type matched neither here nor by CITY above gets the encoded name
            // alone.
            if (requestLocation.getLocationType() == LocationType.AIRPORT) {
                builder.append("-l");
                String airportCode = ((StaysSearchRequestLocationIDAirport) requestLocation.getLocationID()).getAirportCode();
                builder.append(airportCode);
            } else if (requestLocation.getLocationType() == LocationType.STAY) {
                builder.append("-h");
                String id = ((StaysSearchRequestLocationIDSimple) requestLocation.getLocationID()).getId();
                builder.append(id);
            } else if (requestLocation.getLocationType() == LocationType.LANDMARK) {
                builder.append("-l");
                String id = ((StaysSearchRequestLocationIDSimple) requestLocation.getLocationID()).getId();
                builder.append(id);
            } else if (requestLocation.getLocationType() == LocationType.REGION) {
                builder.append("-r");
                String id = ((StaysSearchRequestLocationIDSimple) requestLocation.getLocationID()).getId();
                builder.append(id);
            } else if (requestLocation.getLocationType() == LocationType.SUB_REGION) {
                builder.append("-s");
                String id = ((StaysSearchRequestLocationIDSimple) requestLocation.getLocationID()).getId();
                builder.append(id);
            } else if (requestLocation.getLocationType() == LocationType.FREE_REGION) {
                builder.append("-e");
                String id = ((StaysSearchRequestLocationIDSimple) requestLocation.getLocationID()).getId();
                builder.append(id);
            } else if (requestLocation.getLocationType() == LocationType.NEIGHBORHOOD) {
                builder.append("-n");
                String id = ((StaysSearchRequestLocationIDSimple) requestLocation.getLocationID()).getId();
                builder.append(id);
            } else if (requestLocation.getLocationType() == LocationType.COUNTRY) {
                builder.append("-u");
                String id = ((StaysSearchRequestLocationIDSimple) requestLocation.getLocationID()).getId();
                builder.append(id);
            } else if (requestLocation.getLocationType() == LocationType.PLACE_ID) {
                builder.append("-p");
                String id = ((StaysSearchRequestLocationIDSimple) requestLocation.getLocationID()).getId();
                builder.append(id);
            }
        }
        return this;
    }

    public SearchPathBuilder append(@NonNull CarSearchLocationParams carSearchLocationParams) {
        // An airport code takes precedence over the display name, and both forms end with the city
        // id, so airport LAX and city 42 give "LAX-a42".
        if (carSearchLocationParams.getAirportCode() != null) {
            builder.append(carSearchLocationParams.getAirportCode())
                    .append("-a");
        } else {
            String location = carSearchLocationParams.getDisplayName();
            // Replacing ", " before single spaces keeps the comma from gaining a hyphen: "New
            // York, NY" becomes "New-York,NY", then "New-York,NY-c" plus the city id; the name is
            // not URL-encoded, and a null name throws.
            location = location.replace(", ", ",");
            location = location.replace(" ", "-");
            builder.append(location)
                    .append("-c");
        }
        builder.append(carSearchLocationParams.getCityId());
        return this;
    }

    public SearchPathBuilder append(@NonNull PackageSearchDestinationParams params) {
        // Each run of punctuation and whitespace becomes one hyphen, so "Los Angeles, CA" turns
        // into "Los-Angeles-CA" before the separator hyphen and the destination code; a trailing
        // punctuation mark leaves its own hyphen ahead of the separator.
        builder.append(params.getDisplayName().replaceAll("[\\p{Punct}\\p{Space}]+", "-"));
        builder.append('-');
        builder.append(params.getDestinationCode());
        return this;
    }


    public SearchPathBuilder appendEncoded(String str) {
        // The text is encoded first and then passed through the plain String append.
        return append(StringUtils.urlEncodeUtf8(str));
    }

    @NonNull
    @Override
    public String toString() {
        return builder.toString();
    }
}
