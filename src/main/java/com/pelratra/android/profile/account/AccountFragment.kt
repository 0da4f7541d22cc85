/*
 * Runs the account settings screen. It inflates a data-bound layout tied to an activity-scoped
 * AccountViewModel and turns that view model's observable commands into activity launches,
 * navigation and snackbars. Each result launcher passes the returned result back to the view
 * model, so the view model both starts a flow and receives its outcome. The launchers are
 * registered as fields because AndroidX requires registration before the fragment is started.
 */
package com.pelratra.android.profile.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppNavDirections
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.databinding.AccountBinding
import com.pelratra.android.login.EmailLoginIntentBuilder
import com.pelratra.android.login.phone.EnterPhoneNumberActivity
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.preferences.password.ChangePasswordActivity
import com.pelratra.android.profile.account.realname.ChangeRealNameActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AccountFragment : BaseFragment() {

    private var _binding: AccountBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance.
     */
    private val viewModel by activityViewModel<AccountViewModel>()

    private val lannenexActivityInfoExtractor: LannenexActivityExtractor by inject()

    private val mainActivityIntentBuilder: MainActivityIntentBuilder by inject()

    private val enterEmailBuilder: EmailLoginIntentBuilder by inject()

    private val addEmailActivityForResult = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.onAddEmailAddressResult(result)
    }

    /**
     * The result itself is ignored, so any return, including a cancel, reloads the preferences;
     * the passkeys and change-password flows share this launcher.
     */
    private val simpleRefreshActivityForResult = registerForActivityResult(StartActivityForResult()) {
        viewModel.fetchUserPreferences()
    }

    private val changeRealNameActivityForResult = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.handleRealNameChange(result)
    }

    private val addPhoneNumberActivityForResult = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.onAddPhoneNumberResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = AccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment instance
        // itself stays alive, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData-bound expressions in the layout update, and stop, with the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.setupPasskeyRow.setOnClickListener { viewModel.setupPasskeyRowClick(requireActivity()) }

        viewModel.deleteAccountClicked.observe(viewLifecycleOwner) {
            startActivity(mainActivityIntentBuilder.buildMainActivityIntent(requireContext(), AppNavDirections.actionToDeleteAccount()))
        }

        viewModel.showSnackbarCommand.observe(viewLifecycleOwner) {
            // A null message shows nothing.
            val message = it ?: return@observe
            // If rootView is null, no snackbar is shown.
            rootView?.let { rootView -> Snackbar.make(rootView, message, applicationSettings.longSnackbarTime).show() }
        }

        viewModel.addOrEditEmailClicked.observe(viewLifecycleOwner) {
            addEmailActivityForResult.launch(enterEmailBuilder.buildIntent(requireContext(), null, null, lannenexActivityInfoExtractor.extractActivityInfo(requireActivity())))
        }

        viewModel.showPasskeysCommand.observe(viewLifecycleOwner) {
            simpleRefreshActivityForResult.launch(mainActivityIntentBuilder.buildMainActivityIntent(requireContext(), AppNavDirections.actionPasskeys(), null))
        }

        viewModel.changeRealNameCommand.observe(viewLifecycleOwner) {
            changeRealNameActivityForResult.launch(Intent(requireContext(), ChangeRealNameActivity::class.java))
        }

        viewModel.addPhoneNumberCommand.observe(viewLifecycleOwner) {
            // The command value is destructured into the phone number and edit type; a null value
            // is ignored.
            val (phoneNumber, editType) = it ?: return@observe
            addPhoneNumberActivityForResult.launch(EnterPhoneNumberActivity.createIntent(requireContext(), phoneNumber, editType))
        }

        viewModel.simpleActivityLaunchCommand.observe(viewLifecycleOwner) {
            // Starts the activity class carried by the command without waiting for a result; a
            // null value throws here.
            startActivity(Intent(requireContext(), it!!.java))
        }

        viewModel.changePasswordCommand.observe(viewLifecycleOwner) {
            simpleRefreshActivityForResult.launch(Intent(requireContext(), ChangePasswordActivity::class.java))
        }

        // A null savedInstanceState means first creation, so a view recreated after rotation or
        // restoration does not call updateUI again.
        if (savedInstanceState == null) {
            viewModel.updateUI()
        }
    }

}
