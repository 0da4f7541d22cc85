/*
 * Notification kinds, each carrying an enabled flag; only PICKUP and DROPOFF are flagged true.
 */
package com.pelratra.android.trips.models.preferences;

import java.util.ArrayList;
import java.util.List;

public enum  NotificationType {
    
    TRAVELER(false),
    PICKUP(true),
    DROPOFF(true),
    NONE(false);

    private boolean enabled;

    NotificationType(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * TRAVELER is the default even though its flag is false, so it never appears in
     * getEnabledTypes.
     */
    public static NotificationType getDefaultType() {
        return TRAVELER;
    }

    /**
     * Builds a new list on each call, in declaration order, which gives [PICKUP, DROPOFF].
     */
    public static List<NotificationType> getEnabledTypes() {
        List<NotificationType> enabledTypes = new ArrayList<>();
        for (NotificationType type : NotificationType.values()) {
            if (type.isEnabled()) {
                enabledTypes.add(type);
            }
        }
        return enabledTypes;
    }

}
