/*
 * Resolves the navigation module's MainViewModel, imported under the NavigationViewModel alias,
 * from Koin when invoked. The store comes from the owner the caller supplies and the scope from
 * this fragment. An instance already held in that store is reused.
 */
package com.pelratra.android.frontdoor

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelratra.android.navigation.MainViewModel as NavigationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

class NavigationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
): Function0<NavigationViewModel> {
    /**
     * Calling resolveViewModel needs this opt-in because it is a Koin internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): NavigationViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // The extras are taken from the producer first, then from a ComponentActivity owner's
        // defaults, and otherwise from this fragment's defaults, even when the owner is a
        // different fragment.
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No key is given, so Koin derives one.
        return resolveViewModel(NavigationViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
