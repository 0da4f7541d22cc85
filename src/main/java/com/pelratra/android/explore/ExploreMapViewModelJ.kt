/*
 * Obtains an ExploreDetailsViewModel through Koin when invoked. It collects the store of whichever
 * owner the producer returns, the creation extras and the fragment's Koin scope. These go to
 * resolveViewModel, which reuses an instance already held in that store or creates one.
 */
package com.pelratra.android.explore

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelratra.android.explore.details.ExploreDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ExploreMapViewModelJ(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parametersProducer: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    private val qualifier = qualifier
    private val ownerProducer = ownerProducer
    override operator fun invoke(): ViewModel {

        // The owner is produced at call time, so a producer returning the activity shares one
        // instance among that activity's fragments.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Explicit extras first, then the owning activity's defaults, then this fragment's
        val extras = extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from the fragment, even when the store belongs to another owner.
        val scope = fragment.getKoinScope()
        // The null key means the default class-based key is used.
        return resolveViewModel(ExploreDetailsViewModel::class, store, null, extras, qualifier, scope, parametersProducer)
    }
}
