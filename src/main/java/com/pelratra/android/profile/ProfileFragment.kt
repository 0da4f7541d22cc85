/*
 * Hosts the profile tab: it binds the layout to ProfileViewModel and turns the view model's
 * one-shot commands into activity launches, dialogs, pickers and snackbars. Photo changes go
 * through the launchers: the camera or the image picker hands the image to cropPhoto, whose result
 * sets the load state and fetches preferences again. The rows are rebuilt on resume, after a
 * features change and after a login or logout. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelratra.android.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.user.login.LoginState
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.databinding.ProfileFragmentBinding
import com.pelratra.android.preferences.DarkModeStatus
import com.pelratra.android.preferences.currency.ui.CurrenciesActivity
import com.pelratra.android.pricecheck.PriceCheckQuickTipBottomSheet
import com.pelratra.android.profile.account.AccountActivity
import com.pelratra.android.profile.help.HelpAndFeedbackActivity
import com.pelratra.android.profile.preferences.PreferencesActivity
import com.pelratra.android.serverselection.ServerSelectionLauncher
import com.pelratra.android.web.WebViewActivity
import logout.LogoutConfirmation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.LoadState

/**
 * The profile tab of the main navigation graph. Rows and sections are bound to [ProfileViewModel];
 * the screens they open arrive here as its commands. A new profile photo is taken or picked, then
 * cropped and uploaded by [ProfilePictureCropActivity].
 */
class ProfileFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    private var _binding: ProfileFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws, because _binding is null there.
     */
    private val binding get() = _binding!!

    private val viewModel: ProfileViewModel by viewModel()
    private val loginStateLiveData: LoginStateLiveData by inject()
    private val logoutConfirmation: LogoutConfirmation by inject()
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor by inject()
    private val serverSelectionLauncher: ServerSelectionLauncher by inject()

    /**
     * A successful crop has started the upload, so the photo shows as refreshing until the
     * preferences fetched again bring it back.
     */
    private val cropPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.postState(LoadState.REFRESHING)
            doIfOnline { viewModel.fetchPreferences() }
        } else {
            // Any other result code, such as a cancelled crop, leaves no upload pending, so the
            // state goes back to RECEIVED.
            viewModel.postState(LoadState.RECEIVED)
        }
    }

    /**
     * Only a saved capture goes on to cropping; the crop gets the URI from getUriFromFile, and
     * initFile prepared the capture target when the camera option was chosen.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) cropPhoto.launch(ProfilePictureCropActivity.createCropIntent(requireContext(), viewModel.getUriFromFile()))
    }

    /**
     * A dismissed picker delivers null and nothing happens; a picked image goes straight to the
     * cropper.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        uri?.let { cropPhoto.launch(ProfilePictureCropActivity.createCropIntent(requireContext(), it)) }
    }

    /**
     * The price check row's picker: the picked screenshot opens the price check screen.
     */
    private val pickPriceCheckScreenshot = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        uri?.let { findNavController().navigate(ProfileNavDirections.actionToPriceCheck(it)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        registerNavigation(this, viewModel, binding)

        // Generic actions from the view model run against the host activity, with this fragment
        // passed along.
        viewModel.action.observe(viewLifecycleOwner) { it?.execute(requireActivity(), this) }
        viewModel.launchProfilePictureDialogCommand.observe(viewLifecycleOwner) { showProfilePictureOptions() }
        viewModel.launchAccountPageCommand.observe(viewLifecycleOwner) { startActivity(Intent(requireContext(), AccountActivity::class.java)) }
        viewModel.launchPreferencesPageCommand.observe(viewLifecycleOwner) { startActivity(Intent(requireContext(), PreferencesActivity::class.java)) }
        viewModel.launchHelpPageCommand.observe(viewLifecycleOwner) { startActivity(Intent(requireContext(), HelpAndFeedbackActivity::class.java)) }
        // The feedback, MivaTro and admin commands go straight back to the view model, which opens
        // those pages itself.
        viewModel.launchSendFeedbackPageCommand.observe(viewLifecycleOwner) { viewModel.openFeedbackPage() }
        viewModel.launchMivaTroCommand.observe(viewLifecycleOwner) { viewModel.openMivaTro() }
        viewModel.launchAdminPageCommand.observe(viewLifecycleOwner) { viewModel.startAdminPage() }
        viewModel.confirmSignOutCommand.observe(viewLifecycleOwner) { logoutConfirmation.confirmLogout(requireActivity()) }
        viewModel.launchCurrencyPageCommand.observe(viewLifecycleOwner) {
            startActivity(CurrenciesActivity.createIntent(requireContext(), lannenexActivityInfoExtractor.extractActivityInfo(requireActivity())))
        }
        viewModel.launchRegionPageCommand.observe(viewLifecycleOwner) { serverSelectionLauncher.launchServerSelection(requireContext()) }
        viewModel.openPhotoPicker.observe(viewLifecycleOwner) {
            // The price check row shows the quick tip sheet and gives it pickPriceCheckScreenshot,
            // so the picked image comes back through that launcher's callback.
            PriceCheckQuickTipBottomSheet.show(parentFragmentManager, pickPriceCheckScreenshot, null, null)
        }
        viewModel.showDarkModePickerDialogCommand.observe(viewLifecycleOwner) { it?.let(::showDarkModePicker) }
        // A null URL is skipped by returning early from the observer.
        viewModel.openUrlCommand.observe(viewLifecycleOwner) { url ->
            startActivity(WebViewActivity.getIntent(requireContext(), getString(R.string.BRAND_NAME), url ?: return@observe, true))
        }
        // A null message shows no snackbar.
        viewModel.snackBarCommand.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message ?: return@observe, applicationSettings.longSnackbarTime).show()
        }
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) { showUnexpectedErrorDialog(false) }
        // A null visibility hides the loading sign rather than leaving it unchanged.
        viewModel.setLoadingSignVisibilityCommand.observe(viewLifecycleOwner) { binding.loadingSign.visibility = it ?: View.GONE }
        viewModel.userProfilePhotoBitmap.observe(viewLifecycleOwner) { binding.ivProfilePhoto.setImageBitmap(it) }
        // Each new load state is passed back to handleState in the view model.
        viewModel.loadState.observe(viewLifecycleOwner) { viewModel.handleState(it) }
        // Only a completed login or logout rebuilds the rows; other auth states and a null event
        // are ignored.
        loginStateLiveData.observe(viewLifecycleOwner) { event ->
            when (event?.state) {
                LoginState.AuthState.LOGIN_SUCCESS, LoginState.AuthState.LOGOUT_SUCCESS -> viewModel.updateUI()
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The rows are rebuilt every time the tab resumes, including on return from the activities
        // it starts.
        viewModel.updateUI()
    }

    override fun onFeaturesChanged() {
        super.onFeaturesChanged()
        // A features change also rebuilds the rows.
        viewModel.updateUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view isn't held while the fragment itself lives on.
        _binding = null
    }

    /**
     * Camera and gallery are offered when some app handles them, removal only when a picture exists.
     */
    private fun showProfilePictureOptions() {
        val context = requireContext()
        // Each option pairs its label with its action. The dialog's tapped index maps back into
        // this list, so labels and actions stay in step whichever options were left out.
        val options = mutableListOf<Pair<String, () -> Unit>>()
        val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The camera option needs two things: an app-specific pictures directory, which
        // getExternalFilesDir returns as null when shared storage is unavailable, and an activity
        // that handles ACTION_IMAGE_CAPTURE.
        if (picturesDir != null && Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(context.packageManager) != null) {
            options += getString(R.string.PROFILE_TAKE_PHOTO_OPTION) to { takePhoto.launch(viewModel.initFile(picturesDir)) }
        }
        // The gallery option is always offered, limited to images by ImageOnly.
        options += getString(R.string.PROFILE_FROM_GALLERY_OPTION) to {
            pickPhoto.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        if (viewModel.isProfilePictureExists()) {
            options += getString(R.string.PROFILE_PHOTO_REMOVE) to {
                // Removal starts only inside doIfOnline, and the state goes to REFRESHING before
                // the request is made.
                doIfOnline {
                    viewModel.postState(LoadState.REFRESHING)
                    viewModel.removeProfilePicture()
                }
            }
        }
        // Here which is the tapped position. For example, with no camera and an existing picture
        // the list is gallery then remove, so a which of 1 runs the removal.
        AlertDialog.Builder(context)
            .setItems(options.map { it.first }.toTypedArray()) { _, which -> options[which].second() }
            .show()
    }

    private fun showDarkModePicker(current: DarkModeStatus) {
        // statuses and labels are parallel arrays, so the tapped label's index picks the status.
        // If current is none of the three, indexOf gives -1 and no item starts checked.
        val statuses = arrayOf(DarkModeStatus.MANUAL_OFF, DarkModeStatus.MANUAL_ON, DarkModeStatus.SYSTEM_AUTO)
        val labels = arrayOf(getString(R.string.DARK_MODE_OFF), getString(R.string.DARK_MODE_ON), getString(R.string.DARK_MODE_AUTO))
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(labels, statuses.indexOf(current)) { dialog, which ->
                viewModel.updateDarkMode(statuses[which])
                // The choice applies at once and the dialog closes, with no confirm button.
                dialog.dismiss()
            }
            .show()
    }
}
