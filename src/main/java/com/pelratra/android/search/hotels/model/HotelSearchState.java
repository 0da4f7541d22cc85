/*
 * Enumerates the phases of a hotel search. Each phase fixes five boolean flags that callers query
 * to decide whether to repoll, refresh or reuse a response. The enum holds no transition rules and
 * no mutable state; every getter just returns a value set by the constructor.
 */
package com.pelratra.android.search.hotels.model;

public enum HotelSearchState {

    /**
     * The flags are, in order: repoll on user update, allows refresh, client expired, allows
     * response reuse, and refresh on server preferences update. IDLE is the only state that needs
     * no repoll on a user update.
     */
    IDLE(false, false, false, true, false),
    /**
     * SEARCH_REQUESTED, SEARCH_FIRST_PHASE_FINISHED and REPOLL_REQUESTED carry identical flags, so
     * no getter can tell them apart.
     */
    SEARCH_REQUESTED(true, false, false, true, false),
    SEARCH_FIRST_PHASE_FINISHED(true, false, false, true, false),
    /**
     * The only state that requires a refresh on a server preferences update.
     */
    SEARCH_FINISHED(true, true, false, true, true),
    /**
     * The two expired states are the only ones that forbid response reuse, and only the client one
     * sets the client-expired flag.
     */
    SEARCH_EXPIRED(true, true, false, false, false),
    SEARCH_CLIENT_EXPIRED(true, true, true, false, false),
    REPOLL_REQUESTED(true, false, false, true, false);

    private final boolean stateThatRequiresRepollOnUserUpdate;
    private final boolean stateThatAllowsRefresh;
    private final boolean clientExpiredState;
    private final boolean stateThatAllowsResponseReuse;
    private final boolean stateThatRequiresRefreshOnServerPreferencesUpdate;

    HotelSearchState(boolean stateThatRequiresRepollOnUserUpdate, boolean stateThatAllowsRefresh, boolean clientExpiredState, boolean stateThatAllowsResponseReuse, boolean stateThatRequiresRefreshOnServerPreferencesUpdate) {
        this.stateThatRequiresRepollOnUserUpdate = stateThatRequiresRepollOnUserUpdate;
        this.stateThatAllowsRefresh = stateThatAllowsRefresh;
        this.clientExpiredState = clientExpiredState;
        this.stateThatAllowsResponseReuse = stateThatAllowsResponseReuse;
        this.stateThatRequiresRefreshOnServerPreferencesUpdate = stateThatRequiresRefreshOnServerPreferencesUpdate;
    }

    public boolean isClientExpiredState() {
        return clientExpiredState;
    }

    public boolean isStateThatAllowsRefresh() {
        return stateThatAllowsRefresh;
    }

    public boolean isStateThatAllowsResponseReuse() {
        return stateThatAllowsResponseReuse;
    }

    public boolean isStateThatRequiresRefreshOnServerPreferencesUpdate() {
        return stateThatRequiresRefreshOnServerPreferencesUpdate;
    }

    public boolean isStateThatRequiresRepollOnUserUpdate() {
        return stateThatRequiresRepollOnUserUpdate;
    }
}
