package com.pelratra.android.smarty.model;

import com.pelratra.android.smarty.model.SmartyResultDeserializer.LocationType;

/**
 * Provides helper method to convert between {@link SmartyResultDeserializer.LocationType} and Destination Codes.
 */
public enum DestinationCode {

    /**
     * Each char is the first character of its codes; chars must stay unique because decode returns
     * the first match.
     */
    CITY('Z'),
    AIRPORT('A'),
    HOTEL('H'),
    REGION('X'),
    FREEREGION('Y'),
    NEIGHBORHOOD('S'),
    LANDMARK('L'),
    COUNTRY('U'),
    CONTINENT('N'),
    DESCRIPTIVE('D'),
    OFFICE('O'),
    /**
     * Addresses use a suffix instead of a prefix: id "123" gives "123-R".
     */
    ADDRESS('R') {
        @Override
        public String apply(String locationId) {
            return locationId + "-R";
        }
    };

    private final char typeCode;

    DestinationCode(char typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * @return a destination code with an id suffix
     */
    public String apply(String locationId) {
        // char plus String concatenates, e.g. CITY with "123" gives "Z123".
        return typeCode + locationId;
    }

    /**
     * Decodes the code into a DestinationCode.
     */
    public static DestinationCode decode(String code) {
        // handle the case where we append a special extension to the end for addresses.
        if (code.length() > 2 && code.endsWith("-R")) {
            return ADDRESS;
        }

        // Case-insensitive on the first character; an empty code throws from charAt, and a null
        // code fails at the length check.
        char c = Character.toUpperCase(code.charAt(0));
        for (DestinationCode type : values()) {
            if (c == type.typeCode) {
                return type;
            }
        }
        // Reached for any first character with no matching constant, e.g. "-R", which is too short
        // for the suffix rule.
        throw new IllegalArgumentException("unknown destination type, code=" + code);
    }

    /**
     * Decodes the code into a DestinationCode and then into the appropriate Smarty string for that LocationType.
     */
    public static String decodeToSmartyType(String code) {
        // A new constant needs a case here, or decoding its codes ends in the exception below.
        switch (DestinationCode.decode(code)) {
            case CITY:
                return LocationType.CITY.getLocationTypeApiKey();
            case AIRPORT:
                return LocationType.AIRPORT.getLocationTypeApiKey();
            case HOTEL:
                return LocationType.HOTEL.getLocationTypeApiKey();
            case REGION:
                return LocationType.REGION.getLocationTypeApiKey();
            case FREEREGION:
                return LocationType.FREE_REGION.getLocationTypeApiKey();
            case NEIGHBORHOOD:
                return LocationType.NEIGHBORHOOD.getLocationTypeApiKey();
            case LANDMARK:
                return LocationType.LANDMARK.getLocationTypeApiKey();
            case COUNTRY:
                return LocationType.COUNTRY.getLocationTypeApiKey();
            case OFFICE:
                return LocationType.OFFICE.getLocationTypeApiKey();
            case ADDRESS:
                return LocationType.ADDRESS.getLocationTypeApiKey();
            case DESCRIPTIVE:
                // These two map to literal strings, not LocationType keys.
                return "descriptive";
            case CONTINENT:
                return "continent";
        }
        throw new IllegalStateException("Add support for destinationCode: " + code);
    }

    /**
     * Whether or not the type character of this code is known.
     */
    public static boolean isSupported(String code) {
        // Checks only the first character, not the "-R" suffix that decode accepts.
        char c = Character.toUpperCase(code.charAt(0));
        for (DestinationCode type : values()) {
            if (c == type.typeCode) {
                return true;
            }
        }
        return false;
    }

}
