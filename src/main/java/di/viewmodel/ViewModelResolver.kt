package di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory as ViewModelFactory
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Builds the key under which a ViewModel is stored, or null when the default key applies.
 */
fun buildKey(
    qualifier: Qualifier?,
    scope: Scope,
    key: String?
): String? {
    return when {
        // Null only with no qualifier, no key and the root scope. Otherwise the non-null parts are
        // joined: qualifier "q", key "k", non-root scope id "s" give "qks".
        qualifier == null && key == null && scope.isRoot -> null
        else -> "${qualifier?.value.orEmpty()}${key.orEmpty()}${scope.id.takeUnless { scope.isRoot }.orEmpty()}"
    }
}

/**
 * Retrieves a ViewModel of [vmClass] from [viewModelStore].
 * @param vmClass - the class for resolving the ViewModel instance
 * @param viewModelStore - current ViewModelStore target, from which ViewModel is retrieved
 * @param key - a key to identify the instance in the store
 * @param extras - additional information for ViewModel instance creation
 * @param qualifier - definition qualifier
 * @param scope - scope used to resolve the definition
 * @param parameters - injected parameters into definition
 */
fun <T: ViewModel> createViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: (()->ParametersHolder)? = null
): T {
    val jvmClass: Class<T> = vmClass.java
    // The provider calls this factory only when the store has nothing under the resolved key.
    val viewModelCreator: ViewModelProvider.Factory = ViewModelFactory(
        kClass = vmClass,
        scope = scope,
        params = parameters,
        qualifier = qualifier,
    )
    val provider = ViewModelProvider(store = viewModelStore, factory = viewModelCreator, defaultCreationExtras = extras)
    val viewModelKey = buildKey(qualifier, scope, key)
    return when (viewModelKey) {
        // A null key leaves ViewModelProvider to derive its default key from the class.
        null -> provider[jvmClass]
        else -> provider[viewModelKey, jvmClass]
    }
}
