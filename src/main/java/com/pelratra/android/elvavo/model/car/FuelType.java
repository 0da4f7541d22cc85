/*
 * Maps the fuel codes found in a car's localized feature list to fuel constants with label string
 * resources. fromFeatureLabels walks the list in order and asks the private fromApiKey lookup
 * about each code, keeping the first known fuel. UNKNOWN is the fallback in both methods, so
 * neither returns null.
 */
package com.pelratra.android.elvavo.model.car;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.search.cars.data.model.CarFeatureLocalized;

import java.util.List;

public enum FuelType {
    DIESEL("Diesel", AppResources.StringResources.CAR_FUEL_DIESEL),
    HYBRID("Hybrid", AppResources.StringResources.CAR_FUEL_HYBRID),
    ELECTRIC("Electric", AppResources.StringResources.CAR_FUEL_ELECTRIC),
    LPG_COMPRESSED_GAS("LPGCompressedGas", AppResources.StringResources.CAR_FUEL_LPG_COMPRESSED_GAS),
    HYDROGEN("Hydrogen", AppResources.StringResources.CAR_FUEL_HYDROGEN),
    MULTI_FUEL("MultiFuel", AppResources.StringResources.CAR_FUEL_MULTI_FUEL),
    ETHANOL("Ethanol", AppResources.StringResources.CAR_FUEL_ETHANOL),

    // Virtual value used to mean a feature did not match any of the defined values
    UNKNOWN("", -1),
    ;

    private final String apiKey;
    private final @StringRes
    int labelStringId;

    FuelType(String apiKey, int labelStringId) {
        this.apiKey = apiKey;
        this.labelStringId = labelStringId;
    }

    /**
     * Linear scan over every constant with case-sensitive equality; a null code matches nothing,
     * because String.equals(null) is false, and so yields UNKNOWN.
     */
    @NonNull
    private static FuelType fromApiKey(String apiKey) {
        for (FuelType fuelType : values()) {
            if (fuelType.apiKey.equals(apiKey)) {
                return fuelType;
            }
        }

        return UNKNOWN;
    }

    /**
     * Codes of other feature kinds come back as UNKNOWN and the scan goes on. For example, codes
     * AC, Diesel, Hybrid give UNKNOWN, then DIESEL, and the loop stops, so Hybrid is never
     * checked; a list with no fuel code, or one CollectionUtils counts as empty, returns UNKNOWN.
     */
    @NonNull
    public static FuelType fromFeatureLabels(List<CarFeatureLocalized> featureLabels) {
        FuelType fuelType = UNKNOWN;
        if (!CollectionUtils.isEmpty(featureLabels)) {
            for (CarFeatureLocalized feature : featureLabels) {
                fuelType = fromApiKey(feature.getCode());
                if (fuelType != UNKNOWN) {
                    break;
                }
            }
        }

        return fuelType;
    }

    public String getApiKey() {
        return apiKey;
    }

    public
    @StringRes
    int getLabelStringId() {
        return labelStringId;
    }
}
