/*
 * Resolves CarSearchFormViewModel through Koin only when invoke runs. The owner, extras and scope
 * are read at that moment, so this provider can be built before the fragment is attached. Calls
 * against the same owner store share the instance kept there.
 */
package com.pelratra.android.frontdoor

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

class CarSearchFormViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
): Function0<CarSearchFormViewModel> {
    /**
     * resolveViewModel is a Koin internal API, so this opt-in is needed to call it.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CarSearchFormViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // The extras come from the explicit producer first. If there is none, they come from the
        // owner's defaults, but only when the owner is a ComponentActivity. Any other owner, such
        // as a parent fragment, falls to this fragment's defaults.
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No explicit key is passed, so the store key is left to Koin.
        return resolveViewModel(CarSearchFormViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
