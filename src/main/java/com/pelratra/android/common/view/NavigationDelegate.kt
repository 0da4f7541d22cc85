/*
 * Connects a fragment's toolbar and its view model's navigation commands to the Navigation
 * component. registerNavigation stores the fragment, view model and binding, registers this object
 * as a lifecycle observer and sets up the app bar. onCreate then forwards each navigation command
 * to the injected navigator, and onDestroy removes the destination listener added during setup.
 */
package com.pelratra.android.common.view

import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.Navigator
import navigation.NavigationButtonType
import app.navigation2.ActionNavigator
import app.navigation2.navigateBack
import app.navigation2.onNavigation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NavigationDelegate(private val navigationType: NavigationButtonType = NavigationButtonType.NAVIGATION_CHEVRON) : DefaultLifecycleObserver,
    KoinComponent, NavigationHost {

    override val navigator: ActionNavigator by inject()

    override var fragment: Fragment? = null
    override var navigationViewModel: Navigator? = null
    override var viewBinding: ViewBinding? = null

    private var destinationListener: NavController.OnDestinationChangedListener? = null
    private var listenerNavController: NavController? = null

    /**
     * Chooses the drawable for the button type given in the constructor; the when expression is
     * exhaustive over the enum.
     */
    private val navBarIcon: Int
        @DrawableRes
        get() {
            return when (navigationType) {
                NavigationButtonType.NAVIGATION_CLOSE -> AppResources.AppBaseDrawables.r9toolbar_nav_close
                NavigationButtonType.NAVIGATION_BACK -> AppResources.AppBaseDrawables.r9toolbar_nav_back
                NavigationButtonType.NAVIGATION_CHEVRON -> AppResources.AppBaseDrawables.r9toolbar_nav_chevron
            }
        }

    private val supportActionBar: ActionBar?
        get() = (fragment?.activity as AppCompatActivity?)?.supportActionBar

    private fun setupAppBar() {
        // Setup does nothing when there is no fragment, or when the binding root has no toolbar.
        val items = fragment ?: return
        val navController = items.findNavController()
        val activity = items.requireActivity() as? BaseActivity
        val appBarConfig = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(NavigateUpListener { false })
            .build()

        val toolbar = viewBinding?.root?.findViewById<Toolbar>(AppResources.NavigationIds.toolbar) ?: return
        activity?.setSupportActionBar(toolbar)
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfig)
        // Any earlier listener is removed first, so repeated setup does not stack several
        // listeners on the controller.
        removeDestinationListener()
        // Reapplies the chosen icon on every destination change; it does nothing when the host is
        // not a BaseActivity.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            activity?.also { setupNavigationIcon() }
        }
        navController.addOnDestinationChangedListener(listener)
        destinationListener = listener
        listenerNavController = navController
        // This is set after setupWithNavController, so this back handler replaces the click
        // listener that call installs.
        toolbar.setNavigationOnClickListener {
            fragment?.also { it.navigateBack() }
        }
    }

    private fun removeDestinationListener() {
        destinationListener?.let { listenerNavController?.removeOnDestinationChangedListener(it) }
        destinationListener = null
        listenerNavController = null
    }

    private fun setupNavigationIcon() {
        val navBarIcon = navBarIcon
        supportActionBar?.setHomeAsUpIndicator(navBarIcon)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each command goes to the fragment's onNavigation together with the injected navigator;
        // without a view model, nothing is observed.
        navigationViewModel?.navigationCommand
            ?.observe(owner) { navigationEvent -> fragment?.also { it.onNavigation(navigator, navigationEvent) } }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeDestinationListener()
        super.onDestroy(owner)
    }

    override fun registerNavigation(fragment: Fragment, viewModel: Navigator, binding: ViewBinding?) {
        this.fragment = fragment
        this.navigationViewModel = viewModel
        this.viewBinding = binding
        // The fields are assigned before addObserver because a late observer has onCreate replayed
        // at once, and onCreate reads navigationViewModel.
        this.fragment?.lifecycle?.addObserver(this)
        setupAppBar()
    }

    companion object {
        const val NAVIGATION_BUNDLE = "NAVIGATION_BUNDLE"
    }
}
