package com.pelratra.android.elvavo.results.filters.hotel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelratra.android.search.hotels.viewmodel.CaldeLiaViewModel

/**
 * One hotel filter's screen, opened by the host from the navigation fragment. The model of
 * [modelClass] is made when the view is created; [setupObservers] then binds it to the views.
 */
abstract class AbsFilterFragment<T : CaldeLiaViewModel> : Fragment() {

    protected abstract val modelClass: Class<T>

    abstract val titleResId: Int

    protected lateinit var model: T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(this)[modelClass]
        setupObservers()
    }

    protected open fun setupObservers() {
    }

    /**
     * Shows the view while the model's filter is visible and hides it (GONE) otherwise.
     */
    protected fun addVisibilityObserver(view: View) {
        model.visibilityLiveData.observe(viewLifecycleOwner) { visible ->
            view.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
    }
}
