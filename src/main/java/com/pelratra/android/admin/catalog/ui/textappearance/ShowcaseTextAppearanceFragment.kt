/*
 * Shows the text appearance showcase layout in a fragment that shares the activity's
 * CatalogViewModel and hands navigation setup to NavigationDelegate. The binding is created in
 * onCreateView, passed to registerNavigation once the view exists, and released in onDestroyView.
 */
package com.pelratra.android.admin.catalog.ui.textappearance

import databinding.ShowcaseTextAppearanceBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.admin.catalog.ui.CatalogViewModel
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ShowcaseTextAppearanceFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views after
     * its view is destroyed.
     */
    private var binding: ShowcaseTextAppearanceBinding? = null
    /**
     * activityViewModel scopes the model to the host activity, so fragments of that activity get
     * the same instance.
     */
    private val viewModel: CatalogViewModel by activityViewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): R9ToolbarFrameLayout {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return ShowcaseTextAppearanceBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This depends on onCreateView having set binding first; before that it would still be
        // null.
        registerNavigation(this, viewModel, binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The navigation delegate keeps the binding it was given, so it is cleared there too.
        viewBinding = null
    }
}
