/*
 * LiveData of a nullable String, open for subclasses that expose setters.
 */
package com.pelratra.android.core.user.login

import androidx.lifecycle.LiveData

open class StringLiveData : LiveData<String?>()
