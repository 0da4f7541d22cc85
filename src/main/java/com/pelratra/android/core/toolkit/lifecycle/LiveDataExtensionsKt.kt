/*
 * Casts a LiveData to MutableLiveData; an instance of any other LiveData subclass throws
 * ClassCastException.
 */
package com.pelratra.android.core.toolkit.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.asMutable(): MutableLiveData<T> = this as MutableLiveData<T>
