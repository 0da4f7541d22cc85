/*
 * Maps each provider display item type to a string key and to a factory that rebuilds the matching
 * item subclass from a Parcel, so fromKey can turn a stored key back into a constant whose
 * newInstance then reads that item's fields.
 */
package com.pelratra.android.elvavo.model.common;

import android.os.Parcel;

public enum ProviderDisplayDataItemType {
    PROVIDER("provider") { @Override public ProviderDisplayDataItem newInstance(Parcel in) { return new ProviderProviderDisplayDataItem(in); } },
    NAVIGATION("navigation") { @Override public ProviderDisplayDataItem newInstance(Parcel in) { return new NavigationProviderDisplayDataItem(in); } },
    HEADER("header") { @Override public ProviderDisplayDataItem newInstance(Parcel in) { return new HeaderProviderDisplayDataItem(in); } },
    WARNING("warning") { @Override public ProviderDisplayDataItem newInstance(Parcel in) { return new WarningProviderDisplayDataItem(in); } },
    TAB_LIST("tablist") { @Override public ProviderDisplayDataItem newInstance(Parcel in) { return new TabListProviderDisplayDataItem(in); } },
    TAB("tab") { @Override public ProviderDisplayDataItem newInstance(Parcel in) { return new TabProviderDisplayDataItem(in); } };

    private final String key;

    private ProviderDisplayDataItemType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Scans every constant in declaration order and compares keys; an unknown key, null included,
     * throws IllegalArgumentException instead of returning null.
     */
    public static ProviderDisplayDataItemType fromKey(String key) {
        for (ProviderDisplayDataItemType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unexpected key type " + key);
    }

    /**
     * Each constant overrides this to call the Parcel constructor of its own item subclass.
     */
    public abstract ProviderDisplayDataItem newInstance(final Parcel in);
}
