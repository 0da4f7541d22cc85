/*
 * Describes how the current-location row can behave. Each constant fixes whether the row is shown,
 * whether choosing it resolves the location at once, which string id titles it and whether it
 * resolves to an address. All three share the same title id and never resolve to an address; only
 * the three flags differ.
 */
package com.pelratra.android.smarty;

import com.pelratra.android.appbase.AppResources;

public enum CurrentLocationConfig {
    RESOLVE_IMMEDIATELY(true, true, true, AppResources.AppBaseStrings.CURRENT_LOCATION_LABEL, false),
    RETURN_PLACEHOLDER_AROUND_ME(true, false, true, AppResources.AppBaseStrings.CURRENT_LOCATION_LABEL, false),
    HIDDEN(false, false, false, AppResources.AppBaseStrings.CURRENT_LOCATION_LABEL, false);

    private final int currentLocationAdapterItemTitleId;
    private final boolean resolveImmediatelyLegal;
    private final boolean resolveToAddress;
    private final boolean resolvesImmediately;
    private final boolean visible;

    /**
     * Parameter order differs from field order: the second argument is resolvesImmediately and the
     * third is resolveImmediatelyLegal.
     */
    CurrentLocationConfig(boolean visible, boolean resolvesImmediately, boolean resolveImmediatelyLegal, int currentLocationAdapterItemTitleId, boolean resolveToAddress) {
        this.visible = visible;
        this.resolvesImmediately = resolvesImmediately;
        this.currentLocationAdapterItemTitleId = currentLocationAdapterItemTitleId;
        this.resolveImmediatelyLegal = resolveImmediatelyLegal;
        this.resolveToAddress = resolveToAddress;
    }

    public int getCurrentLocationAdapterItemTitleId() {
        return this.currentLocationAdapterItemTitleId;
    }

    public boolean isResolveToAddress() {
        return this.resolveToAddress;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Calling this on HIDDEN throws, because its row is never shown and so should never be
     * clicked.
     */
    public boolean resolvesImmediately() {
        if (this.resolveImmediatelyLegal) {
            return this.resolvesImmediately;
        }
        throw new IllegalStateException(name() + " current location shouldn't be clickable");
    }
}
