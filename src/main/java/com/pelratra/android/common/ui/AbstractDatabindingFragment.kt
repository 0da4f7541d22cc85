package com.pelratra.android.common.ui

import androidx.databinding.ViewDataBinding
import com.pelratra.android.common.view.tab.BaseFragment

/**
 * Base fragment which holds the binding and view model for a fragment.
 *
 * @param <T> the view model type for the fragment
 * @param <V> the binding type for the fragment
 */
abstract class AbstractDatabindingFragment<T : Any, V : ViewDataBinding> : BaseFragment() {

    /**
     * Stays null until a subclass assigns it; reading binding while it is null throws
     * NullPointerException.
     */
    protected var bindingHolder: V? = null

    /**
     * Gets the binding, if not set it throws NullPointerException.
     */
    protected val binding: V
        get() = bindingHolder!!

    lateinit var viewModel: T
}
