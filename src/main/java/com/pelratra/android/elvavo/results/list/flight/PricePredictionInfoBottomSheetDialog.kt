/*
 * Shows a bottom sheet whose body is a single string resource and whose Done button dismisses it.
 * show() puts the resource id into the fragment arguments under ARG_DESCRIPTION and shows the
 * sheet under TAG. onCreateView reads the id back from those arguments. Because the id lives in
 * the arguments bundle, it is restored when Android recreates the fragment.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BottomSheetButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSimpleBottomSheetContent
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

class PricePredictionInfoBottomSheetDialog : BaseBottomSheetDialogFragment() {

    @Suppress("DialogFragmentCallbacksDetector")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeView {
        // requireArguments throws if the fragment was created without arguments, so the sheet must
        // be built through show() or given this argument in the same way.
        val labelRes = requireArguments().getInt(ARG_DESCRIPTION)
        // The content lambda receives padding from the sheet layout and applies it to the text, so
        // the label stays clear of the sheet's own chrome.
        BrivelioSimpleBottomSheetContent(
            primaryButton = BottomSheetButton(
                text = stringResource(AppResources.StringResources.LABEL_DONE),
                onClick = ::dismiss,
                variant = ButtonVariant.Solid.action,
            )
        ) { padding ->
            BrivelioText(
                text = stringResource(labelRes),
                modifier = Modifier.padding(padding),
                style = BrivelioTheme.typography.bodyMedium
            )
        }
    }


    companion object {
        /**
         * The key is prefixed with the class name to keep it distinct from other entries in the
         * bundle.
         */
        private const val ARG_DESCRIPTION =
            "PricePredictionInfoBottomSheetDialog.DESCRIPTION"
        /**
         * Public so callers can find an already shown sheet with findFragmentByTag.
         */
        const val TAG = "PricePredictionInfoBottomSheetDialog"

        fun show(
            @StringRes description: Int,
            fragmentManager: FragmentManager,
        ) {
            // The arguments are set before show() is called, so they are already in place when the
            // fragment creates its view.
            PricePredictionInfoBottomSheetDialog().apply {
                arguments = Bundle().also {
                    it.putInt(ARG_DESCRIPTION, description)
                }
            }.show(fragmentManager, TAG)
        }
    }
}
