/*
 * Resolves the StaysDetailsEmailCollectionViewModel through Koin on each invoke, so an instance
 * works as a lazy initializer or zero-argument factory. The store owner, extras and the fragment's
 * Koin scope are all read at call time. The object can therefore be created early and used only
 * after the fragment is attached.
 */
package com.pelratra.android.elvavo.results.details.hotel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsEmailCollectionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StaysSummaryDataViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<StaysDetailsEmailCollectionViewModel> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): StaysDetailsEmailCollectionViewModel {
        // The ViewModel is kept in the store returned now, and repeat calls against that store get
        // the existing instance.
        val store = storeOwnerProvider().viewModelStore
        // Without an extras provider, the fragment's default creation extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The parameters lambda is passed through uninvoked, so it runs only when Koin needs to
        // build a new instance.
        return resolveViewModel(
            StaysDetailsEmailCollectionViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider,
        )
    }
}
