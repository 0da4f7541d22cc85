/*
 * Resolves a HotelDealsViewModel through Koin each time it is invoked, so an instance can serve as
 * a lazy property's initializer or any zero-argument factory. The store owner, creation extras and
 * Koin scope are read at call time, not at construction. This lets the object be built before the
 * fragment is attached and used only once it is.
 */
package com.pelratra.android.elvavo.results.details.hotel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DealsViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<HotelDealsViewModel> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): HotelDealsViewModel {
        // The provider is asked on every call, so the ViewModel lives in whichever store it
        // returns then, and a second call against the same store gets the instance already kept
        // there.
        val store = storeOwnerProvider().viewModelStore
        // With no extras provider, the fragment's default creation extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The parameters provider is handed over uninvoked, leaving Koin to call it only if it has
        // to create a new instance.
        return resolveViewModel(
            HotelDealsViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider,
        )
    }
}
