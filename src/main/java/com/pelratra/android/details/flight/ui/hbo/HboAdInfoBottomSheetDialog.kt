/*
 * Shows a bottom sheet with a fixed title, an optional disclaimer text read from the fragment
 * arguments, and one button that dismisses the sheet. The content is built in Compose inside the
 * view that onCreateView returns.
 */
package com.pelratra.android.details.flight.ui.hbo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BottomSheetButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBottomSheetContent
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.details.flight.FlightResources

class HboAdInfoBottomSheetDialog : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Bundle key for the disclaimer string; HboAdInfoBottomSheetDialogArgs writes the value
         * under this same constant.
         */
        const val ARG_PARTNER_DISCLAIMER = "HboAdInfoBottomSheetDialog.PARTNER_DISCLAIMER"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = createComposeView {
        // requireArguments throws if the fragment was created without arguments; a missing key
        // only yields null, and then no body text is drawn.
        val partnerDisclaimer = requireArguments().getString(ARG_PARTNER_DISCLAIMER)
        BrivelioBottomSheetContent(
            title = stringResource(FlightResources.Strings.FLIGHT_HBO_AD_TITLE),
            primaryButton = BottomSheetButton(
                text = stringResource(FlightResources.Strings.OKAY),
                onClick = ::dismiss,
                variant = ButtonVariant.Solid.action,
            )
        ) { paddingValues ->
            partnerDisclaimer?.let {
                // The padding values that the sheet content lambda supplies are applied to the
                // text.
                BrivelioText(
                    text = it,
                    modifier = Modifier.padding(paddingValues),
                    style = BrivelioTheme.typography.bodyMedium,
                )
            }
        }
    }
}
