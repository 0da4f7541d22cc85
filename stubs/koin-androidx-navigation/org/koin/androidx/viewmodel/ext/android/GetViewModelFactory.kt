// Stand-in for koin-android 3.2's getViewModelFactory, which koinNavGraphViewModel of koin-androidx-navigation 3.2.0
// (the only version served; 3.5 isn't) inlines into its callers, and which koin-android 3.5.6 no longer has. It makes
// the view model factory of koin-android 3.5.6 for the graph's view model store owner.
package org.koin.androidx.viewmodel.ext.android

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * The factory that creates [clazz] from [scope]'s definitions, with [qualifier] and [parameters]; a saved state
 * handle that the view model takes comes from the owner's creation extras, so [state] is not needed.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : ViewModel> getViewModelFactory(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
    state: (() -> Bundle)?,
    scope: Scope,
): ViewModelProvider.Factory = KoinViewModelFactory(clazz, scope, qualifier, parameters)
