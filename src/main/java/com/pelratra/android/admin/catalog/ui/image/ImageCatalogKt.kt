/*
 * Renders a scrolling list of demo cards, each a text label above an asynchronously loaded image.
 * ImagesScreen reads image URLs and drawable resource ids from ImageScreenState and passes them to
 * ImageItem, which wraps them in a bordered card. The cards show square, circle and rounded
 * clipping, then an invalid URL and a missing URL, each with error and fallback resources.
 */
package com.pelratra.android.admin.catalog.ui.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAsyncImage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCard
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioShape
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.gutterSpacer
import catalog.ImageScreenState

/**
 * Both resource ids are optional and are turned into painters only when given, so a card with no
 * ids passes null for both painters.
 */
@Composable
private fun ImageItem(
    text: String,
    imageUrl: String? = null,
    shape: BrivelioShape,
    fallbackResId: Int? = null,
    errorResId: Int? = null
) {
    BrivelioCard(
        variant = BrivelioBadgeStyle.BaseBadgeStyle.solidWithBorder
    ) {
        // The column fills the card's width so that horizontal centering puts the label and the
        // image in the card's middle.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BrivelioTheme.gap.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BrivelioText(text = text)
            BrivelioVerticalSpacer(size = SpacingSize.Small)
            BrivelioAsyncImage(
                model = imageUrl,
                modifier = Modifier.width(150.dp),
                shape = shape,
                error = errorResId?.let { painterResource(id = it) },
                fallback = fallbackResId?.let { painterResource(id = it) }
            )
        }
    }
}

@Composable
fun ImagesScreen(
    uiState: ImageScreenState,
    modifier: Modifier = Modifier
) {
    // Each card is its own item, and gutterSpacer is called between items only, so nothing is
    // added after the last card.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
    ) {
        item {
            ImageItem(
                text = "BrivelioImageShape.Square",
                imageUrl = uiState.imageUrl,
                shape = BrivelioShape.SquareShape
            )
        }
        gutterSpacer()

        item {
            ImageItem(
                text = "BrivelioImageShape.Circle",
                imageUrl = uiState.imageUrl,
                shape = BrivelioShape.CircleShape
            )
        }
        gutterSpacer()

        item {
            ImageItem(
                text = "BrivelioImageShape.Rounded",
                imageUrl = uiState.imageUrl,
                shape = BrivelioShape.RoundedShape(MaterialTheme.shapes.small)
            )
        }
        gutterSpacer()

        item {
            // This card uses the state's invalid URL and also supplies both resource ids.
            ImageItem(
                text = "Error Image",
                imageUrl = uiState.invalidImageUrl,
                shape = BrivelioShape.SquareShape,
                fallbackResId = uiState.fallbackRes,
                errorResId = uiState.placeholderRes
            )
        }
        gutterSpacer()

        item {
            // No imageUrl is passed here, so the image gets the parameter's null default.
            ImageItem(
                text = "Fallback Image",
                shape = BrivelioShape.SquareShape,
                fallbackResId = uiState.fallbackRes,
                errorResId = uiState.placeholderRes
            )
        }

    }
}
