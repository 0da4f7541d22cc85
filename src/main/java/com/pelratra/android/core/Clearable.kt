package com.pelratra.android.core

import io.reactivex.rxjava3.core.Completable

/**
 * A behavior for business objects for which we need to nullify or destroy their current instance state.
 * This interface should be implemented for these cases but doesn't mean we should use everywhere if we don't necessary need it.
 *
 * Always provide a detailed documentation to the implementation when this behavior locks a business object.
 */
interface Clearable {

    /**
     * Should do all the necessary work to clear/clean/destroy the associated business object [Clearable] implementation.
     */
    fun clear(): Completable
}
