package com.pelratra.android.elvavo.model.common;

/**
 * Abstracts the ProviderDisplayDataItems index lookup. Used to get the display item
 * index referenced by a specific id.
 */
public interface DisplayItemIndexLookup {
    /**
     * The boxed return type lets an implementation return null, so callers must check for it.
     */
    public Integer getIndexForId(final String id);
}
