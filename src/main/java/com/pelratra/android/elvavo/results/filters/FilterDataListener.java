/*
 * A callback interface with one notification that filter data has changed.
 */
package com.pelratra.android.elvavo.results.filters;

public interface FilterDataListener {

    void onFilterDataChanged();
}
