/*
 * Maps the privacy keys used by the API to enum constants, and any unrecognised key maps to OTHER.
 */
package com.pelratra.android.elvavo.model.car;

public enum CarPrivacyStatus {
    PRIVATE_LOCKED("privateLocked"),
    PRIVATE_UNLOCKED("privateUnlocked"),
    OTHER("");

    private final String apiKey;

    CarPrivacyStatus(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Linear scan over values(), and a null argument matches no constant, so it also returns
     * OTHER.
     */
    public static CarPrivacyStatus fromApiKey(String apiKey) {
        for (CarPrivacyStatus privacyStatus : values()) {
            if (privacyStatus.apiKey.equals(apiKey)) {
                return privacyStatus;
            }
        }
        return OTHER;
    }

    public String getApiKey() {
        return apiKey;
    }
}
