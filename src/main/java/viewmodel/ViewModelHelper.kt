package viewmodel

import org.koin.android.compat.ViewModelCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Retrieves a ViewModel through Koin, using the Fragment's activity.
 * @param fragment The Fragment whose activity is used.
 * @param clazz A Class of the ViewModel we want to retrieve.
 * @param qualifier An optional Qualifier if ViewModel was named.
 * @param parameters Closure for deferring resolution of dependencies passed to ViewModels constructor
 */
object ViewModelHelper {

    /**
     * JvmOverloads gives Java callers overloads that omit the trailing qualifier and parameters.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : ViewModel> getViewModel(
            fragment: Fragment,
            clazz: Class<T>,
            qualifier: Qualifier? = null,
            parameters: ParametersDefinition? = null
    ): T {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity, so call this only while it is attached.
        return ViewModelCompat.getViewModel(fragment.requireActivity(), clazz, qualifier, parameters = parameters)
    }
}
