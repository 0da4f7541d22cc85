package com.pelratra.android.core.viewmodel

import androidx.lifecycle.ViewModel

/**
 * A ViewModel whose subclasses fix the type [T] of the data they hold.
 */
abstract class BaseViewModel<T> : ViewModel()
