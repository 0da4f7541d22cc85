/*
 * Maps each kind of location, hotel, airline and destination search to the API call that serves it
 * and to the result classes it accepts. Each constant holds a hint string resource and a location
 * permission explanation resource, which is 0 for constants built with the one-argument
 * constructor. Callers go through request(), which reads the device language and the selected
 * server's country code, hands them to the constant's performRequest, and turns an empty Maybe
 * into an empty list. supportsSmartyResult is a separate per-constant instanceof test on single
 * results, and some of these tests read a config flag from ServiceLocator each time they run.
 */
package com.pelratra.android.smarty;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.smarty.model.SmartyHotelChain;
import com.pelratra.android.smarty.model.SmartyResultAddress;
import com.pelratra.android.smarty.model.SmartyResultAirline;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultCity;
import com.pelratra.android.smarty.model.SmartyResultCountry;
import com.pelratra.android.smarty.model.SmartyResultCountryGroup;
import com.pelratra.android.smarty.model.SmartyResultFreeRegion;
import com.pelratra.android.smarty.model.SmartyResultHotel;
import com.pelratra.android.smarty.model.SmartyResultHotelBrand;
import com.pelratra.android.smarty.model.SmartyResultHotelBrandGroup;
import com.pelratra.android.smarty.model.SmartyResultLandmark;
import com.pelratra.android.smarty.model.SmartyResultNeighborhood;
import com.pelratra.android.smarty.model.SmartyResultOffice;
import com.pelratra.android.smarty.model.SmartyResultRail;
import com.pelratra.android.smarty.model.SmartyResultRegion;
import com.pelratra.android.smarty.model.SmartyResultRestaurant;
import com.pelratra.android.smarty.model.SmartyResultSubRegion;
import com.pelratra.android.smarty.net.SmartyApi;

import di.ServiceLocator;

import app.server.ServerConfigProvider;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.preferences.AppPreferences;

import static com.pelratra.android.R.string.*;
import static com.pelratra.android.smarty.net.MarvelFeatures.get;

/**
 * The types of Smarty searches we can perform.
 */
public enum SmartySearchType {

    /**
     * Picks the search type string on every request from a preference flag and accepts airports
     * only; filters and isK4B are ignored.
     */
    FLIGHT(NEW_SMARTY_FLIGHTS_CARS_HINT_TEXT, LOCATION_EXPLANATION_FLIGHT_SEARCH) {
        // Sent when isFeatureFlightSearchByApiCode() is false.
        private static final String oldSmartySearchType = "air2";
        // Sent when isFeatureFlightSearchByApiCode() is true.
        private static final String newSmartySearchType = "air3";

        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            // The preference is looked up through ServiceLocator on each call rather than cached
            // in the enum, so a changed flag takes effect on the next search. The value of get()
            // is passed as the first argument; the V2 endpoints below do not take it.
            String searchType = ((AppPreferences) ServiceLocator.get(AppPreferences.class)).isFeatureFlightSearchByApiCode() ? newSmartySearchType : oldSmartySearchType;
            return api.getSmartyAirports(get(), searchType, locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // Any non-airport result, even when the same endpoint returns it, makes this return
            // false.
            return smartyResult instanceof SmartyResultAirport;
        }
    },
    /**
     * Chooses the endpoint type from the caller's isK4B argument instead of a preference, and
     * calls the V2 airport endpoint.
     */
    FLIGHT_V2(NEW_SMARTY_FLIGHTS_CARS_HINT_TEXT, LOCATION_EXPLANATION_FLIGHT_SEARCH) {
        private static final String airportTypeV2 = "airportonly";
        private static final String flightTypeK4B = "k4b_flight";

        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            // Example: with isK4B true the request carries "k4b_flight"; otherwise it carries
            // "airportonly".
            final String type = isK4B ? flightTypeK4B : airportTypeV2;
            return api.getSmartyAirportsV2(type, locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // Airports and offices pass at once. Rail results pass only while AppConfig's
            // Feature_K4B_Smarty_Rail() is true, and that flag is read on every call that reaches
            // it. Because || and && short-circuit, the flag is read only for results that are
            // neither airports nor offices.
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultOffice
                    || (((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_K4B_Smarty_Rail() && smartyResult instanceof SmartyResultRail);
        }
    },
    /**
     * Sends the same request as FLIGHT, with the same two type strings and the same preference
     * check. It differs only in its hint text and in also accepting regions and free regions.
     */
    FLIGHT_WITH_REGION(NEW_SMARTY_FLIGHTS_WITH_REGION_HINT_TEXT, LOCATION_EXPLANATION_FLIGHT_SEARCH) {
        private static final String oldSmartySearchType = "air2";
        private static final String newSmartySearchType = "air3";

        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            String searchType = ((AppPreferences) ServiceLocator.get(AppPreferences.class)).isFeatureFlightSearchByApiCode() ? newSmartySearchType : oldSmartySearchType;
            return api.getSmartyAirports(get(), searchType, locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // Adds SmartyResultRegion and SmartyResultFreeRegion to the airport-only set that
            // FLIGHT accepts.
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultRegion
                    || smartyResult instanceof SmartyResultFreeRegion;
        }
    },
    /**
     * V2 counterpart of FLIGHT_WITH_REGION. The isK4B argument selects the type string, and the
     * filter adds offices and flag-gated rail results.
     */
    FLIGHT_WITH_REGION_V2(NEW_SMARTY_FLIGHTS_WITH_REGION_HINT_TEXT, LOCATION_EXPLANATION_FLIGHT_SEARCH) {
        private static final String airportRegionTypeV2 = "aprfr";
        private static final String flightWithRegionTypeK4B = "k4b_flight_with_region";

        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            // Example: with isK4B false the request carries "aprfr"; with true it carries
            // "k4b_flight_with_region".
            final String type = isK4B ? flightWithRegionTypeK4B : airportRegionTypeV2;
            return api.getSmartyAirportsV2(type, locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultRegion
                    || smartyResult instanceof SmartyResultFreeRegion
                    || smartyResult instanceof SmartyResultOffice
                    || (((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_K4B_Smarty_Rail() && smartyResult instanceof SmartyResultRail);
        }
    },
    /**
     * Calls the combined car endpoint with get(), locale, country code and query. It ignores isK4B
     * and filters.
     */
    CAR(NEW_SMARTY_FLIGHTS_CARS_HINT_TEXT, LOCATION_EXPLANATION_CAR_SEARCH) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyCarAirportsAndCitiesAndAddresses(get(), locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultAddress;
        }
    },
    /**
     * V2 car search. isK4B selects the type string, and the accepted set extends CAR's with
     * offices and flag-gated rail results.
     */
    CAR_V2(NEW_SMARTY_FLIGHTS_CARS_HINT_TEXT, LOCATION_EXPLANATION_CAR_SEARCH) {

        private static final String carTypeV2 = "car";
        private static final String carTypeK4B = "k4b_car";

        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            final String type = isK4B ? carTypeK4B : carTypeV2;
            return api.getSmartyCarAirportsAndCitiesAndAddressesV2(type, locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // Same rule for rail as FLIGHT_V2: only while Feature_K4B_Smarty_Rail() is on, read
            // per call.
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultAddress
                    || smartyResult instanceof SmartyResultOffice
                    || (((AppConfig) ServiceLocator.get(AppConfig.class)).Feature_K4B_Smarty_Rail() && smartyResult instanceof SmartyResultRail);
        }
    },
    /**
     * Calls an endpoint that takes only locale, country code and query, with neither get() nor a
     * leading fixed argument.
     */
    HOTEL_ALGOLIA(NEW_SMARTY_HOTEL_HINT_TEXT, LOCATION_EXPLANATION_HOTEL_SEARCH) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyHcAirportsCitiesLandmarksAndHotels(locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // Accepts nine result classes. Unlike HOTEL, it leaves out SmartyResultSubRegion.
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultHotel
                    || smartyResult instanceof SmartyResultLandmark
                    || smartyResult instanceof SmartyResultRegion
                    || smartyResult instanceof SmartyResultCountry
                    || smartyResult instanceof SmartyResultNeighborhood
                    || smartyResult instanceof SmartyResultFreeRegion
                    || smartyResult instanceof SmartyResultAddress;
        }
    },
    /**
     * Passes a fixed string literal as the first argument where other constants pass get().
     */
    HOTEL(NEW_SMARTY_HOTEL_HINT_TEXT, LOCATION_EXPLANATION_HOTEL_SEARCH) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyAirportsCitiesLandmarksAndHotels("mv/marvel", locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // Accepts ten result classes, the widest set among the non-V2 hotel searches.
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultHotel
                    || smartyResult instanceof SmartyResultLandmark
                    || smartyResult instanceof SmartyResultRegion
                    || smartyResult instanceof SmartyResultSubRegion
                    || smartyResult instanceof SmartyResultCountry
                    || smartyResult instanceof SmartyResultNeighborhood
                    || smartyResult instanceof SmartyResultFreeRegion
                    || smartyResult instanceof SmartyResultAddress;
        }
    },
    /**
     * V2 hotel search. isK4B selects the type string, and the accepted set is HOTEL's plus
     * SmartyResultOffice, eleven classes in all.
     */
    HOTEL_V2(NEW_SMARTY_HOTEL_HINT_TEXT, LOCATION_EXPLANATION_HOTEL_SEARCH) {

        private static final String hotelTypeV2 = "hotelmultitype";
        private static final String hotelTypeK4B = "k4b_hotel";

        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            // Example: with isK4B true the request carries "k4b_hotel"; otherwise it carries
            // "hotelmultitype".
            final String type = isK4B ? hotelTypeK4B : hotelTypeV2;
            return api.getSmartyAirportsCitiesLandmarksAndHotelsV2(type, locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultHotel
                    || smartyResult instanceof SmartyResultSubRegion
                    || smartyResult instanceof SmartyResultLandmark
                    || smartyResult instanceof SmartyResultRegion
                    || smartyResult instanceof SmartyResultCountry
                    || smartyResult instanceof SmartyResultNeighborhood
                    || smartyResult instanceof SmartyResultFreeRegion
                    || smartyResult instanceof SmartyResultAddress
                    || smartyResult instanceof SmartyResultOffice;
        }
    },
    /**
     * Sends exactly the same request as HOTEL but keeps a narrower set of results.
     */
    HOTEL_PRICE_ALERTS(NEW_SMARTY_HOTEL_HINT_TEXT, LOCATION_EXPLANATION_HOTEL_SEARCH) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyAirportsCitiesLandmarksAndHotels("mv/marvel", locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // Only five classes pass. Regions, sub-regions, countries, free regions and addresses
            // returned by the shared endpoint are rejected here.
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultHotel
                    || smartyResult instanceof SmartyResultLandmark
                    || smartyResult instanceof SmartyResultNeighborhood;
        }
    },
    /**
     * Uses the one-argument constructor, so getPermissionExplanationRes() returns 0. It is one of
     * the constants that forward the caller's filters string to the API.
     */
    PROPERTY_NAME(SMARTY_PROPERTY_NAMES_BRANDS_HINT) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyHotelNamesAndBrands(get(), locale, cc, query, filters);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // Only hotels pass, although the same endpoint also feeds the brand searches below.
            return smartyResult instanceof SmartyResultHotel;
        }
    },
    /**
     * Sends the same request as PROPERTY_NAME, with filters included, but keeps brands and brand
     * groups instead of hotels. Its permission explanation resource is 0.
     */
    HOTEL_CHAIN(NEW_SMARTY_PROPERTY_CHAINS_HINT_TEXT) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyHotelNamesAndBrands(get(), locale, cc, query, filters);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultHotelBrand
                    || smartyResult instanceof SmartyResultHotelBrandGroup;
        }
    },
    /**
     * Same request again. Its filter is the union of PROPERTY_NAME's and HOTEL_CHAIN's, so hotels,
     * brands and brand groups all pass.
     */
    HOTEL_NAMES_AND_BRANDS(SMARTY_HOTEL_NAMES_BRANDS_HINT_NEW) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyHotelNamesAndBrands(get(), locale, cc, query, filters);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultHotelBrandGroup
                    || smartyResult instanceof SmartyResultHotelBrand
                    || smartyResult instanceof SmartyResultHotel;
        }
    },
    /**
     * Duplicates FLIGHT's request logic and filter. Only the constant identity separates the two
     * for callers.
     */
    PACKAGE_ORIGIN(NEW_SMARTY_FLIGHTS_CARS_HINT_TEXT, LOCATION_EXPLANATION_FLIGHT_SEARCH) {
        private static final String oldSmartySearchType = "air2";
        private static final String newSmartySearchType = "air3";

        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            String searchType = ((AppPreferences) ServiceLocator.get(AppPreferences.class)).isFeatureFlightSearchByApiCode() ? newSmartySearchType : oldSmartySearchType;
            return api.getSmartyAirports(get(), searchType, locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultAirport;
        }
    },
    /**
     * Always sends the "airportonly" type. Unlike FLIGHT_V2, the isK4B argument has no effect
     * here.
     */
    PACKAGE_ORIGIN_V2(NEW_SMARTY_FLIGHTS_CARS_HINT_TEXT, LOCATION_EXPLANATION_FLIGHT_SEARCH) {
        private static final String airportTypeV2 = "airportonly";

        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyAirportsV2(airportTypeV2, locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultAirport;
        }
    },
    /**
     * Calls the package destination endpoint with a fixed first argument and accepts eight
     * location classes, but not addresses.
     */
    PACKAGE_DESTINATION(NEW_SMARTY_HOTEL_HINT_TEXT, LOCATION_EXPLANATION_HOTEL_SEARCH) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyPackageDestinations("mv/marvel", locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultHotel
                    || smartyResult instanceof SmartyResultLandmark
                    || smartyResult instanceof SmartyResultRegion
                    || smartyResult instanceof SmartyResultCountry
                    || smartyResult instanceof SmartyResultNeighborhood
                    || smartyResult instanceof SmartyResultFreeRegion;
        }
    },
    /**
     * V2 package destination search. It always sends the same fixed type string and ignores isK4B
     * and filters.
     */
    PACKAGE_DESTINATION_V2(NEW_SMARTY_HOTEL_HINT_TEXT, LOCATION_EXPLANATION_HOTEL_SEARCH) {

        private static final String packageTypeDestinationV2 = "17";

        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyPackageDestinationsV2(packageTypeDestinationV2, locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // Accepts the same eight classes as PACKAGE_DESTINATION, so switching between the two
            // changes only the request.
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultHotel
                    || smartyResult instanceof SmartyResultLandmark
                    || smartyResult instanceof SmartyResultRegion
                    || smartyResult instanceof SmartyResultCountry
                    || smartyResult instanceof SmartyResultNeighborhood
                    || smartyResult instanceof SmartyResultFreeRegion;
        }
    },
    /**
     * Calls the places endpoint with a fixed first argument.
     */
    PLACES(NEW_SMARTY_HOTEL_HINT_TEXT, LOCATION_EXPLANATION_HOTEL_SEARCH) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getPlaces("mv/marvel", locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // The only constant whose filter accepts SmartyResultRestaurant.
            return smartyResult instanceof SmartyResultHotel
                    || smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultAddress
                    || smartyResult instanceof SmartyResultLandmark
                    || smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultRestaurant;
        }
    },
    /**
     * Differs from HOTEL_CHAIN in several ways. It calls a separate chain endpoint with a fixed
     * first argument and does not forward filters. It accepts SmartyHotelChain instead of brand
     * groups, and it has a permission explanation resource.
     */
    HOTEL_CHAINS(NEW_SMARTY_PROPERTY_CHAINS_HINT_TEXT, LOCATION_EXPLANATION_HOTEL_SEARCH) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getHotelChains("mv/marvel", locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyHotelChain
                    || smartyResult instanceof SmartyResultHotelBrand;
        }
    },
    /**
     * Calls the destinations endpoint with get() and accepts countries, regions, cities and
     * country groups.
     */
    DESTINATION(SMARTY_TRIP_DESTINATION_HINT, LOCATION_EXPLANATION_TRIPS) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters,
                final boolean isK4B) {
            return api.getSmartyDestinations(get(), locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            // The only constant that accepts SmartyResultCountryGroup.
            return smartyResult instanceof SmartyResultCountry
                    || smartyResult instanceof SmartyResultRegion
                    || smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultCountryGroup;
        }
    },
    /**
     * Forwards filters to the hotel location filter endpoint. Because it uses the one-argument
     * constructor, its permission explanation resource is 0.
     */
    HOTEL_LOCATION_FILTER(SMARTY_HOTELS_LOCATION_FILTER_HINT) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api,
                String locale, String cc, String query, String filters, boolean isK4B) {
            return api.getSmartyHotelLocationFilter(get(), locale, cc, query, filters);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultRegion
                    || smartyResult instanceof SmartyResultFreeRegion
                    || smartyResult instanceof SmartyResultCountry
                    || smartyResult instanceof SmartyResultLandmark
                    || smartyResult instanceof SmartyResultHotel
                    || smartyResult instanceof SmartyResultNeighborhood
                    || smartyResult instanceof SmartyResultAirport;
        }
    },
    /**
     * Map variant of the location filter. It forwards filters, has a permission explanation
     * resource, and accepts addresses, which HOTEL_LOCATION_FILTER does not.
     */
    HOTEL_MAP_LOCATION_FILTER(SMARTY_HOTELS_MAP_LOCATION_FILTER_HINT_V2, LOCATION_EXPLANATION_STAY_MAP_LOCATION_FILTER) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api,
                String locale, String cc, String query, String filters, boolean isK4B) {
            return api.getSmartyHotelMapLocationFilter(get(), locale, cc, query, filters);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultLandmark
                    || smartyResult instanceof SmartyResultHotel
                    || smartyResult instanceof SmartyResultNeighborhood
                    || smartyResult instanceof SmartyResultAddress;
        }
    },
    /**
     * One-argument constructor, so no permission explanation resource; only countries pass.
     */
    COUNTRIES(SMARTY_COUNTRIES_HINT) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api,
                String locale, String cc, String query, String filters, boolean isK4B) {
            return api.getSmartyCountries(get(), locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultCountry;
        }
    },
    /**
     * One-argument constructor, so no permission explanation resource; only airlines pass.
     */
    AIRLINES(SMARTY_AIRLINES_HINT) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api,
                String locale, String cc, String query, String filters, boolean isK4B) {
            return api.getSmartyAirlines(get(), locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultAirline;
        }
    },
    /**
     * Uses its own endpoint with get(); only airports pass.
     */
    AIRPORTS_WITHOUT_METRO_CODES_OR_RAIL_STATIONS(NEW_SMARTY_FLIGHTS_CARS_HINT_TEXT, LOCATION_EXPLANATION_FLIGHT_SEARCH) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api,
                String locale, String cc, String query, String filters, boolean isK4B) {
            return api.getSmartyAirportsWithoutMetroCodesOrRailStations(get(), locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultAirport;
        }
    },
    /**
     * Reuses the package destination request of PACKAGE_DESTINATION unchanged and narrows results
     * to cities, countries, regions and free regions.
     */
    GUIDE(SMARTY_GUIDE_DESTINATION_HINT, LOCATION_EXPLANATION_GUIDES) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters, boolean isK4B) {
            return api.getSmartyPackageDestinations("mv/marvel", locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultCity
                    || smartyResult instanceof SmartyResultCountry
                    || smartyResult instanceof SmartyResultRegion
                    || smartyResult instanceof SmartyResultFreeRegion;
        }
    },
    /**
     * Same request as GUIDE and PACKAGE_DESTINATION, but only cities pass, so every other returned
     * class is rejected.
     */
    ROAD_TRIP(SMARTY_ROADTRIP_DESTINATION_HINT, LOCATION_EXPLANATION_GUIDES) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api, String locale, String cc, String query, String filters, boolean isK4B) {
            return api.getSmartyPackageDestinations("mv/marvel", locale, cc, query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultCity;
        }
    },
    /**
     * The request sends only the query text. The locale and country code that request() computes,
     * and the filters and isK4B arguments, are all dropped.
     */
    GROUND_TRANSFER(NEW_SMARTY_FLIGHTS_CARS_HINT_TEXT, LOCATION_EXPLANATION_FLIGHT_SEARCH) {
        @Override
        public Maybe<List<SmartyResultBase>> performRequest(SmartyApi api,
                String locale, String cc, String query, String filters, boolean isK4B) {
            return api.getGroundTransfers(query);
        }

        @Override
        public boolean supportsSmartyResult(SmartyResultBase smartyResult) {
            return smartyResult instanceof SmartyResultAirport
                    || smartyResult instanceof SmartyResultAddress
                    || smartyResult instanceof SmartyResultHotel
                    || smartyResult instanceof SmartyResultOffice;
        }
    };

    /**
     * String resource id returned by getHintText(); every constant supplies one.
     */
    private final int hintRes;
    /**
     * Resource id returned by getPermissionExplanationRes(), or 0 when the constant was built with
     * only a hint.
     */
    private final int locationPermissionRes;

    /**
     * Delegates with 0, which is how six constants end up with no permission explanation:
     * PROPERTY_NAME, HOTEL_CHAIN, HOTEL_NAMES_AND_BRANDS, HOTEL_LOCATION_FILTER, COUNTRIES and
     * AIRLINES.
     */
    SmartySearchType(int hintRes) {
        this(hintRes, 0);
    }

    SmartySearchType(int hintRes, int locationPermissionRes) {
        this.hintRes = hintRes;
        this.locationPermissionRes = locationPermissionRes;
    }

    public int getHintText() {
        return hintRes;
    }

    /**
     * Returns 0 for the six constants built with the one-argument constructor and a real resource
     * id for all others.
     */
    public int getPermissionExplanationRes() {
        return locationPermissionRes;
    }

    /**
     * Each constant builds its own API call from arguments that request() has already resolved. A
     * Maybe is expected, and request() maps its empty case.
     */
    protected abstract Maybe<List<SmartyResultBase>> performRequest(SmartyApi api,
            String locale, String cc, String query, String filters, boolean isK4B);

    /**
     * Single entry point for running a search. It resolves locale and country code at call time,
     * so changes to the device language or the selected server are picked up by the next call.
     */
    public Single<List<SmartyResultBase>> request(SmartyApi api, ServerConfigProvider serverConfigProvider,
            String query, String filters, boolean isK4B) {
        // Only the language part of the default Locale is sent; for example, a default of en_US
        // yields "en", and the region is dropped.
        final String locale = Locale.getDefault().getLanguage();
        // The country code comes from the currently selected server, not from the device locale,
        // so both must be available when this runs.
        final String cc = serverConfigProvider.selectedServer().getCountryCode();
        // defaultIfEmpty makes a Maybe that completes without a value emit an empty list, so
        // subscribers always get a success on empty responses. Errors from the call still arrive
        // as errors.
        return performRequest(api, locale, cc, query, filters, isK4B).defaultIfEmpty(Collections.emptyList());
    }

    /**
     * Each constant answers with an instanceof test over its own set of result classes. Constants
     * that share an endpoint can still disagree on the same result.
     */
    public abstract boolean supportsSmartyResult(SmartyResultBase smartyResult);
}
