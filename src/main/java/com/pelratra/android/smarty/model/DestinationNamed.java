package com.pelratra.android.smarty.model;

/**
 * A Destination with an id and a name that can be shown in the UI.
 */
public interface DestinationNamed {

    /**
     * @return the destination id
     */
    String getDestinationId();

    /**
     * @return a human readable Destination name
     */
    String getDisplayName();

}
