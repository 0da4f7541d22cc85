package com.pelratra.android.elvavo.model.teldavo;

/**
 * Tag written first in a parceled {@link KNDraleVikResponse}; it selects the concrete class.
 */
public enum ResponseType {
    V2
}
