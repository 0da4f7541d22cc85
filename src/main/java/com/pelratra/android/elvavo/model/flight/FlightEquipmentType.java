/*
 * Maps equipment category strings from the API to transport kinds, each carrying a drawable id and
 * a label string id. fromString resolves a raw string by exact match on apiValue. The returned
 * constant then decides through isSupported whether loadEquipmentIcon shows its icon or hides the
 * view. A value of -1 for both ids marks kinds that have no artwork.
 */
package com.pelratra.android.elvavo.model.flight;

import static com.pelratra.android.core.util.ErrorLogExtras.errorWithExtras;

import android.view.View;
import android.widget.ImageView;

import com.fullstory.FS;
import com.pelratra.android.AppResources.DrawableResources;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.core.util.AppLog;

import kotlin.Unit;

public enum FlightEquipmentType {

    WIDE_BODY_JET("WIDE_BODY", DrawableResources.ic_flight_amenities_jet, StringResources.FLIGHT_TRANSPORT_TYPE_LABEL_FLIGHT),
    NARROW_BODY_JET("NARROW_BODY", DrawableResources.ic_flight_amenities_jet, StringResources.FLIGHT_TRANSPORT_TYPE_LABEL_FLIGHT),
    REGIONAL("REGIONAL", -1, -1),
    TURBO_PROP("TURBO_PROP", DrawableResources.ic_flight_amenities_prop, StringResources.FLIGHT_TRANSPORT_TYPE_LABEL_FLIGHT),
    VARIES("VARIES", -1, -1),
    HELICOPTER("HELICOPTER", -1, -1),
    TRAIN("TRAIN", DrawableResources.ic_flight_amenities_train, StringResources.FLIGHT_TRANSPORT_TYPE_LABEL_TRAIN),
    HS_TRAIN("HSTRAIN", DrawableResources.ic_flight_amenities_hs_train, StringResources.FLIGHT_TRANSPORT_TYPE_LABEL_TRAIN),
    BUS("BUS", DrawableResources.ic_flight_amenities_bus, StringResources.FLIGHT_TRANSPORT_TYPE_LABEL_BUS),
    OTHER("OTHER", -1, -1);

    /**
     * Wire value that fromString matches against, which can differ from the constant name:
     * WIDE_BODY_JET uses "WIDE_BODY" and HS_TRAIN uses "HSTRAIN".
     */
    private final String apiValue;
    private final int iconId;
    private final int labelId;

    FlightEquipmentType(String apiValue, int iconId, int labelId) {
        this.apiValue = apiValue;
        this.iconId = iconId;
        this.labelId = labelId;
    }

    /**
     * Returns OTHER for null, or the constant whose apiValue equals type. Otherwise it logs an
     * error with the string as the "category" extra and returns null, so callers must handle a
     * null result. Matching is case-sensitive: "BUS" gives BUS, while "bus" or "HS_TRAIN" gives
     * null.
     */
    public static FlightEquipmentType fromString(String type) throws IllegalArgumentException {
        if (type == null) {
            return OTHER;
        }
        for (FlightEquipmentType equipmentType : FlightEquipmentType.values()) {
            if (equipmentType.apiValue.equals(type)) {
                return equipmentType;
            }
        }
        errorWithExtras(AppLog.INSTANCE, null, "no equipment category for the given string", null, errorExtras -> {
            errorExtras.addExtra("category", type);
            return Unit.INSTANCE;
        });
        return null;
    }

    public int getIconId() {
        return iconId;
    }

    public int getLabelId() {
        return labelId;
    }

    /**
     * Checks only the icon id. The four constants with -1 use it for both ids, so every supported
     * kind also has a label.
     */
    public boolean isSupported() {
        return iconId != -1;
    }

    public void loadEquipmentIcon(ImageView imageView) {
        if (isSupported()) {
            FS.Resources_setImageResource(imageView, iconId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the view's space in the layout, so neighbouring
            // views do not shift when an icon is missing.
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
