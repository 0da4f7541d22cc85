package com.pelratra.android.appbase

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

abstract class BaseObservableViewModel(val app: Application) : BaseViewModel(app), Observable {
    /**
     * Holds the callbacks that data binding registers on this object.
     */
    private val registry = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.remove(callback)
    }

    /**
     * Notifies all of the [Observable.OnPropertyChangedCallback] that all properties of this object have changed.
     */
    fun notifyChange() {
        // Data binding treats field id 0 (BR._all) as "every property", so every bound expression
        // is re-evaluated.
        registry.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies all of the [Observable.OnPropertyChangedCallback] that the property with the given id has changed.
     */
    fun notifyPropertyChanged(propertyId: Int) {
        // propertyId should be a generated BR id; only bindings on that property are refreshed.
        registry.notifyCallbacks(this, propertyId, null)
    }
}
