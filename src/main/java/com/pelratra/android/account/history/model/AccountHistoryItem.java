package com.pelratra.android.account.history.model;

/**
 * One entry of the account's search history. The history caches keep only entries that are
 * valid and not expired.
 */
public abstract class AccountHistoryItem {

    /**
     * Whether the search lies in the past, so it can no longer be run again as it was.
     */
    public abstract boolean isExpired();

    /**
     * Whether the entry holds everything needed to show and rerun it; entries are valid unless a
     * kind of search says otherwise.
     */
    public boolean isValid() {
        return true;
    }
}
