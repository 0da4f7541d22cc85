package com.pelratra.android.account.history.model;

/**
 * One entry of the account's search history. Lists drop entries that are invalid or expired.
 */
public abstract class AccountHistoryItem {

    public abstract boolean isExpired();

    /**
     * Entries are valid unless a subclass checks its own fields.
     */
    public boolean isValid() {
        return true;
    }
}
