package com.pelratra.android.elvavo.results.list.common

/**
 * Interface for view models that present a filters message.
 */
interface FiltersMessageHolder {

    /**
     * Filters message. Null value means filters message is missing.
     */
    var filtersMessage: String?
}
