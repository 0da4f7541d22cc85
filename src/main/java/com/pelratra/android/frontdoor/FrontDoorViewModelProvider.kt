/*
 * Builds FrontDoorViewModel from Koin for a fragment, looked up in the view model store of
 * whatever owner ownerProducer returns. Because the owner is chosen by the caller, passing the
 * activity as owner shares one instance across fragments, while passing the fragment keeps it per
 * fragment.
 */
package com.pelratra.android.frontdoor

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

/**
 * Lazily resolves FrontDoorViewModel from Koin, reading owner and extras only when invoke runs.
 */
class FrontDoorViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
): Function0<FrontDoorViewModel> {
    /**
     * The opt-in is needed because resolveViewModel is a Koin internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): FrontDoorViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // The order of choice is the producer's extras, then an activity owner's defaults, then
        // this fragment's defaults. An owner that is another fragment therefore does not supply
        // its own extras.
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from this fragment, even when the store belongs to another
        // owner.
        val scope = fragment.getKoinScope()
        return resolveViewModel(FrontDoorViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
