/*
 * Presents a bottom sheet, opened fully expanded, that shows tip text from its view model before
 * an image upload. Continue hands the preset URI to the callback, or, when there is no URI,
 * launches an image-only photo picker whose result goes to the same callback. Both buttons then
 * dismiss the sheet. Callers create it through show, which sets the picker launcher, the URI and
 * the callback before the sheet is shown, replacing the launcher registered at construction.
 */
package com.pelratra.android.pricecheck

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.databinding.PriceCheckQuickTipBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PriceCheckQuickTipBottomSheet : BottomSheetDialogFragment() {

    private var _binding: PriceCheckQuickTipBottomSheetBinding? = null
    /**
     * Assigned in init and possibly reassigned by show; whichever launcher is set when Continue is
     * tapped is the one that gets launched.
     */
    private lateinit var photoPicker: ActivityResultLauncher<PickVisualMediaRequest>
    var callback: UploadCallback? = null
    var uri: Uri? = null

    private val viewModel: PriceCheckOnboardingTip by viewModel()
    private val binding: PriceCheckQuickTipBottomSheetBinding get() = requireNotNull(_binding) { "This property is only valid between onCreateView and onDestroyView" }

    /**
     * Registration happens during construction because the activity result API requires it before
     * the fragment is created.
     */
    init {
        photoPicker = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                callback?.uploadImage(uri)
            }
        }
    }

    fun interface UploadCallback {
        fun uploadImage(uri: Uri)
    }

    private fun initListener() {
        binding.continueButton.setOnClickListener {
            // Upload the given image, or let the user pick one when none was given
            val currentUri = uri
            if (currentUri != null) {
                callback?.uploadImage(currentUri)
            } else {
                photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            // Runs on both paths, so the sheet never stays open after Continue is tapped.
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Forces the expanded state so the whole tip and both buttons are visible without
            // dragging the sheet up.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PriceCheckQuickTipBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any binding access throws IllegalArgumentException.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text comes from the injected PriceCheckOnboardingTip rather than from the layout.
        binding.description.text = viewModel.description
        initListener()
    }

    companion object {
        private const val TAG = "PriceCheckQuickTipBottomSheet"
        /**
         * A null uri makes Continue open the picker, and a null callback means both a picked image
         * and the preset URI go nowhere.
         */
        fun show(fragmentManager: FragmentManager, photoPicker: ActivityResultLauncher<PickVisualMediaRequest>, uri: Uri?, callback: UploadCallback?) {
            PriceCheckQuickTipBottomSheet().also {
                it.photoPicker = photoPicker
                it.uri = uri
                it.callback = callback
            }.show(fragmentManager, TAG)
        }
    }
}
