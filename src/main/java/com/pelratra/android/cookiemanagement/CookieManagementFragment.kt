/*
 * Shows cookie management as tabs over a ViewPager2 whose pages come from
 * CookieManagementPagerAdapter, with tab titles supplied by the view model. The pager's current
 * index picks the entry in model.delegates that adds and handles extra menu items, and is passed
 * on when a cookie is added. Changing page rebuilds the options menu, and the model's refresh
 * command reloads every page.
 */
package com.pelratra.android.cookiemanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pelratra.android.R
import com.pelratra.android.common.view.Navigable
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.tab.BaseNavigationFragment
import databinding.CookieManagementBinding
import navigation.NavigationIcon
import org.koin.androidx.viewmodel.ext.android.viewModel

class CookieManagementFragment : BaseNavigationFragment(), Navigable by NavigationDelegate(NavigationIcon.NAVIGATION_CLOSE) {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: CookieManagementBinding? = null

    private val binding: CookieManagementBinding
        get() = _binding!!

    // Scoped to the cookie management back stack entry so it is shared across its destinations
    private val model: CookieManagementViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.cookieManagementFragment) }
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.actionbar_settings_cookie_management, menu)
        // Requires a delegate at every page index, so delegates must cover all pager positions.
        model.delegates[binding.cookiesPager.currentItem].addCustomMenuOptions(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CookieManagementBinding.inflate(inflater, container, false)
        binding.addCookieFab.setOnClickListener { model.navigateToAddCookie(binding.cookiesPager.currentItem) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.addCookie -> {
                model.navigateToAddCookie(binding.cookiesPager.currentItem)
                true
            }
            else -> {
                // Unhandled items fall through to the delegate for the current page, then to the
                // base class.
                model.delegates[binding.cookiesPager.currentItem].handleCustomMenuOption(item) || super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerNavigation(this, model, binding)

        val pagerAdapter = CookieManagementPagerAdapter(model)
        pagerAdapter.setOwner(viewLifecycleOwner)
        binding.cookiesPager.adapter = pagerAdapter
        // The mediator creates one tab per pager position and asks the model for its title.
        TabLayoutMediator(binding.cookiesTabs, binding.cookiesPager) { tab, position -> tab.text = model.getTitle(position) }.attach()

        binding.cookiesPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Forces onCreateOptionsMenu to run again so the new page's delegate supplies its
                // items.
                activity?.invalidateOptionsMenu()
            }
        })

        // Observing on the view lifecycle stops updates after onDestroyView, avoiding calls on a
        // detached adapter.
        model.refreshCommand.observe(viewLifecycleOwner) { pagerAdapter.notifyDataSetChanged() }
    }
}
