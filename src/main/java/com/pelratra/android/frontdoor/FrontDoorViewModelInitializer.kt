/*
 * Builds or fetches the FrontDoorViewModel through Koin when invoked. The view model store,
 * creation extras and parameters come from producers, so they are read at call time rather than at
 * construction.
 */
package com.pelratra.android.frontdoor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FrontDoorViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> FrontDoorViewModel {

    /**
     * The view model lives in the store of whatever owner storeProducer returns; with no
     * extrasProducer the fragment's default creation extras are used, and dependencies resolve
     * from the fragment's Koin scope.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): FrontDoorViewModel =
        resolveViewModel(
            vmClass = FrontDoorViewModel::class,
            viewModelStore = storeProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer,
        )
}
