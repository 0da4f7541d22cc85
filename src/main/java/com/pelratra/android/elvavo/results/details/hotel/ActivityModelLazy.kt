/*
 * Resolves HotelResultDetailsViewModel through Koin. It uses the ViewModelStore of whichever owner
 * the producer yields, plus creation extras and the fragment's Koin scope. Because it is a
 * Function0, it can act as a lazy initializer, so the owner is looked up only when invoke runs.
 */
package com.pelratra.android.elvavo.results.details.hotel

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActivityModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?,
) : Function0<HotelResultDetailsViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): HotelResultDetailsViewModel {
        // The owner is produced here and not at construction, so any attachment check the producer
        // makes is deferred until first use.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Falls back to the owner's default extras, then to the fragment's
        val creationExtras = extrasProducer?.invoke() ?: ((owner as? ComponentActivity))?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The key argument is null. The model is kept in the owner's store, so later calls with
        // the same owner return the existing instance.
        return resolveViewModel(
            HotelResultDetailsViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
