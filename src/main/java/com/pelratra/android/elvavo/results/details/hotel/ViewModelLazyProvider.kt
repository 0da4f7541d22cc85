/*
 * Resolves SavedItemsViewModel2 through Koin in the ViewModelStore of whichever owner the producer
 * yields. It uses the fragment's Koin scope and any qualifier and parameters. As a Function0, it
 * can back a lazy property, which defers owner lookup and creation until first access.
 */
package com.pelratra.android.elvavo.results.details.hotel

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?,
) : Function0<SavedItemsViewModel2> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SavedItemsViewModel2 {
        val owner = ownerProducer()
        // If the owner is the fragment itself, the ComponentActivity cast yields null, so the
        // fragment's own default extras are used.
        val viewModelStore = owner.viewModelStore
        // Falls back to the owner's default extras, then to the fragment's
        val creationExtras = extrasProducer?.invoke() ?: ((owner as? ComponentActivity))?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The key argument is null. The model is kept in the owner's store, so later calls with
        // the same owner return the existing instance.
        return resolveViewModel(
            SavedItemsViewModel2::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
