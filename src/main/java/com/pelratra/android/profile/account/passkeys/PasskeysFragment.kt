/*
 * Shows the signed-in user's passkeys in a list, with an empty state, an add action in the app bar
 * and a confirmation dialog for revoking a passkey. The fragment renders state from a view model
 * scoped to the passkeys navigation graph. LiveData for emptiness, list availability, loading and
 * items drives which views are visible, while one-shot command streams show dialogs and snackbars
 * or leave the screen. On first creation, a signed-out user is sent through a login challenge, and
 * its result either loads the passkeys or navigates back. The add menu item is shown only while
 * the list is available, and it is re-evaluated whenever that state changes.
 */
package com.pelratra.android.profile.account.passkeys

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.bindListAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.listAdapter
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.databinding.PasskeysFragmentBinding
import com.pelratra.android.profile.places.DividerDecoration
import app.navigation2.navigateBack
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import navigation.NavigationButtonType

class PasskeysFragment :
    BaseFragment(),
    NavigationHost by NavigationDelegate(
        NavigationButtonType.NAVIGATION_CLOSE,
    ) {

    private var _binding: PasskeysFragmentBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding: PasskeysFragmentBinding get() = _binding!!

    /**
     * The ViewModel is scoped to the back stack entry of the passkeys navigation graph.
     */
    private val viewModel: PasskeysViewModel by koinNavGraphViewModel(R.id.passkeysFragment)

    private val loginChallengeLauncher: LoginChallengeLauncher by inject()

    /**
     * Registered while the fragment is constructed, as the activity result API requires. The
     * callback checks the sign-in state rather than the result code, so a cancelled or failed
     * login leads back out of the screen.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (loginController.isUserSignedIn) {
            viewModel.fetchPasskeys()
        } else {
            navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PasskeysFragmentBinding.inflate(inflater, container, false)
        // The divider is added only if the drawable resolves; a null drawable leaves the list
        // without dividers.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_border_default)?.let { divider ->
            binding.rvPasskeys.addItemDecoration(DividerDecoration(divider))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // itself stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMenu()
        // Each row is given the revoke callback, so a row's revoke action reports that row's
        // credential id back to onRevokePasskeyClicked.
        val adapter = listAdapter {
            defaultViewHolder { parentView ->
                PasskeyViewHolder(
                    parentView,
                    this@PasskeysFragment::onRevokePasskeyClicked,
                )
            }
        }
        binding.rvPasskeys.adapter = adapter
        with(viewModel) {
            // The four empty-state views share one flag, so they always appear and disappear
            // together.
            empty.observe(viewLifecycleOwner) { isEmpty ->
                binding.passkeysHero.isVisible = isEmpty
                binding.tvEmptyStateTitle.isVisible = isEmpty
                binding.tvEmptyStateDescription.isVisible = isEmpty
                binding.btnEmptyStateSetupPasskey.isVisible = isEmpty
            }
            binding.btnEmptyStateSetupPasskey.setOnClickListener {
                viewModel.setupPasskey(requireActivity())
            }
            listAvailable.observe(viewLifecycleOwner) { isListAvailable ->
                binding.tvPageDescription.isVisible = isListAvailable
                binding.rvPasskeys.isVisible = isListAvailable
                // The add item's visibility depends on listAvailable, so the menu is invalidated
                // to make onPrepareMenu run again with the new value.
                requireActivity().invalidateMenu()
            }
            adapterItems.bindListAdapter(viewLifecycleOwner, adapter)
            loading.observe(viewLifecycleOwner) {
                binding.loading.isVisible = it
            }
            showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
                showUnexpectedErrorDialog(true)
            }
            showNoInternetDialogCommand.observe(viewLifecycleOwner) {
                showNoInternetDialog(true)
            }
            showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { message ->
                showExpectedErrorDialog(message)
            }
            snackbarMessageCommand.observe(viewLifecycleOwner) { snackbarMessage ->
                Snackbar.make(binding.root, snackbarMessage.text, snackbarMessage.duration.length).show()
            }
            finishActivityCommand.observe(viewLifecycleOwner) {
                navigateBack()
            }
            registerNavigation(this@PasskeysFragment, viewModel, binding)
        }

        if (isUserLoggedIn) {
            viewModel.fetchPasskeys()
        } else {
            // The challenge is launched only when there is no saved state, which keeps a recreated
            // fragment from starting a second login. A recreated fragment that is still signed out
            // leaves the screen instead.
            if (savedInstanceState == null) {
                loginChallengeLauncher.launchLoginChallenge(
                    requireActivity(),
                    LoginChallengeType.LOG_IN,
                    LannenexLoginPayloadEventInvoker.PASSKEYS,
                    null,
                    null,
                    loginLauncher,
                )
            } else {
                // restored while still signed out
                navigateBack()
            }
        }
    }

    private fun setupMenu() {
        (requireActivity() as ComponentActivity).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.actionbar_passkeys, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // Performs the same action as the empty-state button, so adding a passkey
                    // works the same from either entry point.
                    R.id.add -> {
                        viewModel.setupPasskey(requireActivity())
                        true
                    }
                    else -> false
                }
            }

            override fun onPrepareMenu(menu: Menu) {
                // Before listAvailable has emitted, its value is null, so the add item starts out
                // hidden.
                menu.findItem(R.id.add).isVisible = viewModel.listAvailable.value ?: false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun onRevokePasskeyClicked(credentialId: String) {
        doIfOnline {
            // The dialog cannot be dismissed by tapping outside or pressing back, so only Delete
            // or Cancel closes it. Only Delete calls revokeCredential, passing the id captured
            // from the tapped row.
            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.ACCOUNT_REVOKE_PASSKEY_DIALOG_TITLE)
                .setMessage(R.string.ACCOUNT_REVOKE_PASSKEY_DIALOG_BODY)
                .setPositiveButton(R.string.DELETE) { _, _ ->
                    viewModel.revokeCredential(credentialId)
                }
                .setNegativeButton(R.string.CANCEL, null)
                .setCancelable(false)
                .show()
        }
    }
}
