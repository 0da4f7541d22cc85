/*
 * Renders a stay's overview section: a title, a subtitle row with a more/less toggle, an HTML
 * description that can collapse, and an optional license line. The view-model entry point collects
 * overviewUiState and hands it to the stateless overload, which keeps the expanded flag and the
 * toggle's visibility in remembered state. The description's layout callback writes that
 * visibility: when layout reports more than MAXIMUM_LINES lines or visual overflow, the toggle
 * appears, and clicking it flips the expanded flag passed back to the description. Previews cover
 * long collapsed, long expanded and short descriptions.
 */
package com.pelratra.android.search.details.stays.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.ComposePreview as ComponentPreviews
import com.pelratra.android.core.ui.tooling.compose.text.fromHtml
import com.pelratra.android.core.ui.tooling.compose.text.setTextStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsViewModel
import com.pelratra.android.search.details.stays.ui.model.StayDetailsOverviewUiState

@Composable
fun StayDetailsOverviewComposeView(viewModel: StaysDetailsViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // overview does not update while the screen is in the background.
    val uiState by viewModel.overviewUiState.collectAsStateWithLifecycle()

    // The view always starts collapsed here. Expansion is not held in the view model, and plain
    // remember does not survive a configuration change.
    StayDetailsOverviewComposeView(uiState, false)
}

@Composable
fun StayDetailsOverviewComposeView(
    uiState: StayDetailsOverviewUiState,
    isExpanded: Boolean = false,
) {

    // isExpanded only seeds the initial value. remember has no key, so a later change to the
    // parameter is ignored and only the toggle changes the flag.
    var expanded by remember { mutableStateOf(isExpanded) }
    // Starts false, so the toggle stays hidden until the description's first layout reports
    // whether it is needed.
    var isExpandToggleVisible by remember { mutableStateOf(false) }

    BrivelioTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StaysOverviewHeader()
            StaysOverviewSubtitleToggle(
                isVisible = isExpandToggleVisible,
                isExpanded = expanded,
                onToggleClicked = {
                    expanded = !expanded
                },
            )
            // The layout callback writes isExpandToggleVisible. That recomposes the subtitle row
            // above the description once the text has been measured.
            StaysOverviewContent(
                description = uiState.description,
                isExpanded = expanded,
                licenseLabel = uiState.localizedLicenseLabel,
                licenseNumber = uiState.licenseNumber,
                onTextLayout = {
                    isExpandToggleVisible = it
                },
            )
        }
    }
}

@Composable
@ComponentPreviews
fun LongDescriptionColapsedStayDetailsComposeViewPreview() {
    Column(
        modifier = Modifier
            .padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The description contains explicit newlines, so it spans several lines even on wide
        // previews. With false, this shows the collapsed state with the toggle present.
        StayDetailsOverviewComposeView(
            StayDetailsOverviewUiState(
                description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the indu\nstry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scram\nbled it to make a type specimen book. It has survived not only five centuries, but also the leap into el\nectronic typesetting, remaining essentially unchanged. It was popularised in the 1960s with the release \nof Letraset sheets containing Lorem Ipsum passages, and more recently with desktop publishing software \nlike Aldus PageMaker including versions of Lorem Ipsum.",
                localizedLicenseLabel = "License number",
                licenseNumber = "PT0001"
            ),
            false,
        )
    }
}

@Composable
@ComponentPreviews
fun LongDescriptionExpandedStayDetailsOverviewComposeViewPreview() {
    Column(
        modifier = Modifier
            .padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same long text with true, so the remembered flag starts expanded and the toggle
        // shows the "less" label.
        StayDetailsOverviewComposeView(
            StayDetailsOverviewUiState(
                description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the indu\nstry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scram\nbled it to make a type specimen book. It has survived not only five centuries, but also the leap into el\nectronic typesetting, remaining essentially unchanged. It was popularised in the 1960s with the release \nof Letraset sheets containing Lorem Ipsum passages, and more recently with desktop publishing software \nlike Aldus PageMaker including versions of Lorem Ipsum.",
                localizedLicenseLabel = "License number",
                licenseNumber = "PT0001"
            ), true
        )
    }
}


@Composable
@ComponentPreviews
fun ShortDescriptionStayDetailsComposeViewPreview() {
    Column(
        modifier = Modifier
            .padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // trimIndent strips the blank first and last lines and the indentation, leaving one
        // sentence. On a typical preview width it should stay under the line limit.
        StayDetailsOverviewComposeView(
            StayDetailsOverviewUiState(
                description = """
							Lorem Ipsum is simply dummy text of the printing and typesetting industry.
							""".trimIndent(),
                localizedLicenseLabel = "License number",
                licenseNumber = "PT0001"
            ), false
        )
    }
}

@Composable
private fun StaysOverviewContent(
	description: String?,
	isExpanded: Boolean,
	licenseLabel: String?,
	licenseNumber: String?,
	onTextLayout: (Boolean) -> Unit,
) {
	// A null description becomes an empty string before HTML parsing. Example for the callback:
	// text laid out on 7 lines gives 7 > 5, so the toggle shows. Three lines with no overflow
	// report false. hasVisualOverflow also catches text cut by its bounds when the line count is 5
	// or fewer.
	CollapsableBrivelioText(
		text = description.orEmpty().fromHtml(),
		color = BrivelioTheme.colorScheme.elevationOneContent,
		style = BrivelioTheme.typography.bodyMedium,
		expanded = isExpanded,
		onTextLayout = { textLayoutResult ->
			// Reports whether the description is long enough to need the expand toggle
			onTextLayout(textLayoutResult.lineCount > MAXIMUM_LINES || textLayoutResult.hasVisualOverflow)
		}
	)

	// The license line appears only when both label and number are non-empty. For example, number
	// "PT0001" with a null label emits nothing, not even the spacer. Inside run, orEmpty only
	// satisfies the non-null format arguments, since the check has already excluded null.
	licenseNumber.takeIf { !licenseNumber.isNullOrEmpty() && !licenseLabel.isNullOrEmpty() }?.run {
		BrivelioVerticalSpacer(SpacingSize.VerySmall)
		// maxLines = 1 keeps the line to a single row. A long label plus number is clipped rather
		// than wrapped.
		BrivelioText(
			text = stringResource(
				R.string.HOTEL_DETAILS_OVERVIEW_LICENSE_NUMBER,
				licenseLabel.orEmpty(),
				licenseNumber.orEmpty()
			).setTextStyle(),
			color = BrivelioTheme.colorScheme.elevationOneContent,
			style = BrivelioTheme.typography.bodyMedium,
			maxLines = 1
		)
	}
}

@Composable
private fun StaysOverviewHeader() {
    // The title spans the full width and is vertically centered within its own wrapped height.
    BrivelioText(
        text = stringResource(R.string.HOTEL_DETAILS_OVERVIEW_TITLE),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        color = BrivelioTheme.colorScheme.backgroundBaseContent,
        style = BrivelioTheme.typography.headerSmall
    )
}

@Composable
private fun StaysOverviewSubtitleToggle(
	isVisible: Boolean,
	isExpanded: Boolean,
	onToggleClicked: () -> Unit
) {
	// The row has a fixed 48dp height. The subtitle takes weight 1f, which pushes the toggle to
	// the trailing edge.
	Row(
		modifier = Modifier
			.height(48.dp)
			.fillMaxWidth(),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		BrivelioText(
			text = stringResource(R.string.HOTEL_DETAILS_DESCRIPTION_SUBTITLE),
			modifier = Modifier
				.weight(1f),
			color = BrivelioTheme.colorScheme.elevationOneContent,
			style = BrivelioTheme.typography.bodyMediumEmphasis,
		)

		// The toggle animates in when layout first reports overflow and animates out if a later
		// layout stops reporting it.
		AnimatedVisibility(
			visible = isVisible
		) {
			// clickable comes before padding and fillMaxHeight, so the whole padded area,
			// including the full 48dp row height, responds to taps.
			Box(
				modifier = Modifier
					.clickable(
						onClick = { onToggleClicked() }
					)
					.fillMaxHeight()
					.wrapContentWidth()
					.padding(horizontal = BrivelioTheme.gap.verySmall),
				contentAlignment = Alignment.TopEnd
			) {

				// Expanded shows the "less" label and collapsed shows the "more" label, matching
				// what a tap will do next.
				val textToDisplay = if (isExpanded) {
					R.string.HOTEL_DETAILS_LESS_BUTTON_SENTENCE_CASE
				} else {
					R.string.HOTEL_DETAILS_MORE_BUTTON_SENTENCE_CASE
				}

				BrivelioText(
					text = stringResource(textToDisplay),
					modifier = Modifier
						.wrapContentWidth()
						.wrapContentHeight()
						.align(Alignment.Center),
					color = BrivelioTheme.colorScheme.foregroundActionDefault,
					textAlign = TextAlign.Center,
					style = BrivelioTheme.typography.labelMediumEmphasis,
				)
			}
		}
	}

	// This spacer sits outside the Row, so it adds a gap in the caller's Column between the toggle
	// row and the description.
	BrivelioVerticalSpacer(SpacingSize.VerySmall)
}

/**
 * This limit only decides whether the toggle is shown. How the collapsed text itself is cut is
 * left to CollapsableBrivelioText.
 */
private const val MAXIMUM_LINES = 5
