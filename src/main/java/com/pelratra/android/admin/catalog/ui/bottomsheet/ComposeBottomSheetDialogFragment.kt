/*
 * Shows a bottom sheet dialog whose Compose content is a titled sheet with a subtitle and three
 * buttons. All text comes from catalog string resources. Every button's click handler is a
 * reference to dismiss, so pressing any of them closes the dialog and reports nothing back to
 * whoever opened it.
 */
package com.pelratra.android.admin.catalog.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import catalog.R
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BottomSheetButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBottomSheetContent

class ComposeBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        // The trailing content lambda is passed empty, so only the title, subtitle and buttons
        // supply content.
        BrivelioBottomSheetContent(
            title = stringResource(R.string.COMPOSE_BOTTOM_SHEET_TITLE),
            subtitle = stringResource(R.string.COMPOSE_BOTTOM_SHEET_LABEL),
            primaryButton = BottomSheetButton(
                text = stringResource(R.string.CATALOG_BOTTOM_SHEET_POSITIVE_BUTTON_TEXT),
                variant = ButtonVariant.Solid.progress,
                onClick = ::dismiss
            ),
            secondaryButton = BottomSheetButton(
                text = stringResource(R.string.CATALOG_BOTTOM_SHEET_NEGATIVE_BUTTON_TEXT),
                variant = ButtonVariant.Solid.base,
                onClick = ::dismiss
            ),
            tertiaryButton = BottomSheetButton(
                text = stringResource(R.string.CATALOG_BOTTOM_SHEET_NEGATIVE_BUTTON_TEXT),
                variant = ButtonVariant.Solid.base,
                onClick = ::dismiss
            )
        ) {
        }
    }
}
