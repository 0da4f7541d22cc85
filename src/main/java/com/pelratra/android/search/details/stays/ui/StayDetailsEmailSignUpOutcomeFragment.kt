/*
 * Shows the result of an email sign-up as a dialog styled by a color palette. showIfPossible
 * checks the message, packs it and the palette into the fragment arguments and shows the dialog.
 * onCreateView later reads both back through the message and palette getters, styles the
 * background and text through the injected PromotedBannerBinder, and wires the close button.
 */
package com.pelratra.android.search.details.stays.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.details.stays.databinding.EmailSignupOutcomeBinding
import com.pelratra.android.search.details.stays.modular.model.ColorPalette
import com.pelratra.android.search.details.stays.modular.model.SignUpMessage
import org.koin.android.ext.android.inject
import app.search.amenities.PromotedBannerBinder

/**
 * Pop up dialog that shows the outcome of an email sign up
 */
class StayDetailsEmailSignUpOutcomeFragment : DialogFragment() {

    companion object {

        /**
         * Argument keys written by showIfPossible and read by the message and palette getters; TAG
         * identifies the dialog in the FragmentManager.
         */
        private const val KEY_MESSAGE = "message"
        private const val KEY_COLOR_PALETTE = "palette"
        private const val TAG = "StayDetailsEmailSignUpOutcomeFragment.TAG"

        /**
         * Shows the EmailSignUp [message] if it has valid data and sets the [colorPalette] on it
         */
        @JvmStatic
        fun showIfPossible(fragmentManager: FragmentManager, message: SignUpMessage?, colorPalette: ColorPalette?) {
            val title = message?.title
            // if there is no or an empty title then we don't show the message at all
            if (title == null || title.isEmpty()) {
                return
            }
            // if there is no or an empty message we don't show the message either
            if (message?.message.isNullOrEmpty()) {
                return
            }
            // The palette may be null here; it is stored as is, and the style builders in
            // onCreateView then receive null.
            val bundle = Bundle().apply {
                putParcelable(KEY_MESSAGE, message)
                putParcelable(KEY_COLOR_PALETTE, colorPalette)
            }
            val fragment = StayDetailsEmailSignUpOutcomeFragment().apply { arguments = bundle }
            fragment.show(fragmentManager, TAG)
        }

    }

    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was created
     * without arguments, as happens when showIfPossible is bypassed. API 33 and up use the typed
     * getParcelable overload, older versions the deprecated untyped one.
     */
    private val message: SignUpMessage?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(KEY_MESSAGE, SignUpMessage::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(KEY_MESSAGE)
        }

    private val palette: ColorPalette?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(KEY_COLOR_PALETTE, ColorPalette::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(KEY_COLOR_PALETTE)
        }

    private val stayDetailsStyleFormatter: PromotedBannerBinder by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The message is handed to the layout's model binding variable; the title and text views
        // only get their color set here.
        val binding = EmailSignupOutcomeBinding.inflate(inflater, container, false).apply { model = message }
        binding.parentContent
            .background = stayDetailsStyleFormatter.buildPromotedBannerPopupDialogBackground(requireContext(), palette)
        val textColor = stayDetailsStyleFormatter.buildPromotedBannerPopupDialogTextColor(requireContext(), palette)
        binding.apply {
            title.setTextColor(textColor)
            text.setTextColor(textColor)
        }

        dialog?.apply {
            window?.apply {
                // A transparent window background lets the parentContent background built above
                // show without the default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        // dismissAllowingStateLoss closes the dialog even after the host's state was saved, where
        // dismiss would throw.
        binding.close.setOnClickListener { dismissAllowingStateLoss() }

        return binding.root
    }

}
