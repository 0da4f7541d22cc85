package com.pelratra.android.kayakhotels.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.pelratra.android.appbase.WebViewLauncher
import com.pelratra.android.common.PermissionsDelegate
import com.pelratra.android.common.PermissionsRequest
import com.pelratra.android.common.uicomponents.AlertDialogBuilder
import com.pelratra.android.common.view.PermissionsActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.d0.CrashReporter
import com.pelratra.android.kayakhotels.R
import com.pelratra.android.kayakhotels.chat.media.ChatImageViewerActivity
import com.pelratra.android.kayakhotels.e.KayakHotelsChatBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class KayakHotelsChatFragment : BaseFragment() {

    private val viewModel by viewModel<KayakHotelsChatViewModel>()
    private val permissionsDelegate by inject<PermissionsDelegate>()
    private val webViewLauncher by inject<WebViewLauncher>()

    private lateinit var binding: KayakHotelsChatBinding

    /**
     * Request codes come from integer resources, and onActivityResult matches results against the
     * same resources.
     */
    private fun choosePhotoFromGallery() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            action = Intent.ACTION_GET_CONTENT
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        // If no app handles the intent, the exception is reported instead of crashing the screen.
        try {
            startActivityForResult(intent, getIntResource(R.integer.REQUEST_GALLERY))
        } catch (e: Exception) {
            CrashReporter.crashlytics(e)
        }
    }

    /**
     * Observers are bound to the view lifecycle, so they detach when the view is destroyed even if
     * the fragment is kept.
     */
    private fun <T : Any> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, Observer { observer(it) })
    }

    private fun takePhotoFromCamera(fileUri: Uri) {
        // Assumes the host activity is a PermissionsActivity; any other host fails with
        // ClassCastException.
        if (permissionsDelegate.hasCameraPermission(requireActivity() as PermissionsActivity)) {
            takePhotoFromCameraWithPermission(fileUri)
        } else {
            permissionsDelegate.requestCameraPermission(this)
        }
    }

    private fun takePhotoFromCameraWithPermission(fileUri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            // Lets the camera app write into fileUri. Assigning flags replaces any flags already
            // set.
            flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        try {
            startActivityForResult(intent, getIntResource(R.integer.REQUEST_CAMERA))
        } catch (e: Exception) {
            CrashReporter.crashlytics(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == Activity.RESULT_OK) {

            // The camera writes to the Uri passed in EXTRA_OUTPUT, so the result intent carries no
            // image and nothing is read from it here.
            if (requestCode == getIntResource(R.integer.REQUEST_CAMERA)) {
                viewModel.onPhotoTaken()

            } else if (requestCode == getIntResource(R.integer.REQUEST_GALLERY) && intent != null) {
                // A gallery result without a data Uri is ignored.
                intent.data?.let { uri ->
                    viewModel.onPhotoSelected(uri)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = KayakHotelsChatBinding.inflate(inflater)
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // On grant, control goes back to the view model, since this fragment does not keep the
        // pending fileUri.
        permissionsDelegate.onRequestPermissionsResult(
                requireActivity() as PermissionsActivity,
                PermissionsRequest(
                        { viewModel.onCameraRequestGranted() },
                        requestCode = requestCode,
                        permissions = permissions,
                        grantResults = grantResults
                )
        )
    }

    override fun onResume() {
        super.onResume()
        permissionsDelegate.onResume()
        // Runs on every resume, including the return from camera, gallery or settings screens.
        viewModel.refreshChat()
    }

    /**
     * The ping runs only between onStart and onStop, while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        viewModel.startChatScreenPing()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopChatScreenPing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {

            observe(browseGalleryEvent) {
                choosePhotoFromGallery()
            }

            observe(takePhotoEvent) { fileUri ->
                takePhotoFromCamera(fileUri)
            }

            observe(scrollToPositionLiveEvent) {
                binding.chatContent.layoutManager?.scrollToPosition(it)
            }

            observe(items) {
                refreshChatItems(it)
            }

            observe(openImageSingleLiveEvent) { imageUrl ->
                ChatImageViewerActivity.openImageViewer(requireContext(), imageUrl)
            }

            observe(showDeleteMessageDialogLiveEvent) { id ->

                AlertDialogBuilder(requireContext())
                        .setTitle(R.string.KAYAK_HOTELS_OUTBOUND_DELETE_QUEUED_MESSAGE_TITLE)
                        .setMessage(R.string.KAYAK_HOTELS_OUTBOUND_DELETE_QUEUED_MESSAGE_BODY)
                        .setPositiveButton(R.string.DELETE) { _, _ ->
                            viewModel.deleteQueuedMessage(id)
                        }
                        .setNegativeButton(R.string.CANCEL) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
            }

            // Sets both the legacy "app_package"/"app_uid" extras and Settings.EXTRA_APP_PACKAGE,
            // so the app notification settings screen opens on older and newer platform versions.
            showNotificationScreen.observe(viewLifecycleOwner, Observer {
                Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra("app_package", requireContext().packageName ?: "")
                    putExtra("app_uid", requireContext().applicationInfo?.uid)
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName ?: "")
                    startActivity(this)
                }
            })

            openSurvey.observe(viewLifecycleOwner, Observer { uri ->
                webViewLauncher.openWebView(requireContext(), null, url = uri, isFullScreen = false)
            })
        }

        binding.apply {
            // Needed so LiveData used in the layout's binding expressions updates the views.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }
    }
}
