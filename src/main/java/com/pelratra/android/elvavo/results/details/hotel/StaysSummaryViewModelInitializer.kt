/*
 * Resolves the StaysDetailsViewModel through Koin each time it is invoked, suiting use as a lazy
 * initializer. The store owner, creation extras and the fragment's Koin scope are looked up per
 * call rather than captured at construction. This way the object can exist before the fragment is
 * attached.
 */
package com.pelratra.android.elvavo.results.details.hotel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StaysSummaryViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<StaysDetailsViewModel> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): StaysDetailsViewModel {
        // Whichever store the provider returns on this call holds the ViewModel, and an instance
        // already kept there is reused.
        val store = storeOwnerProvider().viewModelStore
        // Falls back to the fragment's default creation extras when no extras provider was
        // supplied.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The parameters provider goes to Koin uninvoked, to be called only when a new instance is
        // created.
        return resolveViewModel(
            StaysDetailsViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider,
        )
    }
}
