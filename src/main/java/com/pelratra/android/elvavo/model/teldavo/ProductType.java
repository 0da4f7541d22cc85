package com.pelratra.android.elvavo.model.teldavo;

/**
 * The product an inline ad is for, from the ad's "productType" key.
 */
public enum ProductType {
    FLIGHT("flight", "F"),
    HOTEL("hotel", "H"),
    CAR("car", "C"),
    PACKAGE("package", "P");

    private final String key;
    private final String verticalDesignation;

    ProductType(final String key, final String verticalDesignation) {
        this.key = key;
        this.verticalDesignation = verticalDesignation;
    }

    /**
     * @return the product type of the key, or null when the key is unknown
     */
    public static ProductType fromKey(final String key) {
        for (final ProductType productType : values()) {
            if (productType.key.equalsIgnoreCase(key)) {
                return productType;
            }
        }
        return null;
    }

    /**
     * The page origin of an ad at the given list position, e.g. "F..RP..L3".
     */
    public String generateOrigin(final int listPosition) {
        return verticalDesignation + "..RP..L" + listPosition;
    }
}
