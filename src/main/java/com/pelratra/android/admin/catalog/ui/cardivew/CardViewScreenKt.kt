/*
 * Renders a scrolling gallery of sample cards for the design catalog. CardViewScreen stacks two
 * CardsPreview groups, the first using the default Rounded shape and the second Rectangle. Each
 * group shows four fixed-height cards, one per badge style variant, and picks each card's label
 * from the shape's isRounded flag. A dark-theme preview wraps the screen in BrivelioTheme.
 */
package com.pelratra.android.admin.catalog.ui.cardivew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCard
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioShapeType
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import catalog.CatalogScreen

/**
 * Wraps the screen in BrivelioTheme with darkTheme = true, so the colour and gap values the screen
 * reads resolve for the dark scheme.
 */
@Composable
private fun CardStylesScreenPreview() {
    BrivelioTheme(darkTheme = true) {
        CardViewScreen()
    }
}

@Composable
internal fun CardViewScreen(modifier: Modifier = Modifier) {
    // Modifier order matters: background comes before padding, so the highlight colour also fills
    // the padded margin. verticalScroll comes after padding, so the margin stays fixed while only
    // the inner content scrolls.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = BrivelioTheme.colorScheme.elevationAppSurfaceHighlight)
            .padding(BrivelioTheme.gap.medium)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardsPreview()

        CardsPreview(
            shapeType = BrivelioShapeType.Rectangle
        )
    }
}

@Composable
private fun CardsPreview(shapeType: BrivelioShapeType = BrivelioShapeType.Rounded) {
    Spacer(modifier = Modifier.size(BrivelioTheme.gap.medium))

    // Shared by all four cards, so every card in both groups has the same height.
    val height = 120.dp

    BrivelioCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        variant = BrivelioBadgeStyle.OutlineBadgeStyle,
        shapeType = shapeType
    ) {
        BrivelioText(
            text = stringResource(if (shapeType.isRounded) CatalogScreen.Title.CATALOG_OUTLINED_CARD else CatalogScreen.Title.CATALOG_OUTLINED_RECTANGLE_CARD),
            modifier = Modifier.padding(BrivelioTheme.gap.medium)
        )
    }

    Spacer(modifier = Modifier.size(BrivelioTheme.gap.medium))

    BrivelioCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        variant = BrivelioBadgeStyle.BaseBadgeStyle.solid,
        shapeType = shapeType
    ) {
        BrivelioText(
            text = stringResource(if (shapeType.isRounded) CatalogScreen.Title.CATALOG_SOLID_ROUNDED_CARD else CatalogScreen.Title.CATALOG_SOLID_RECTANGLE_CARD),
            modifier = Modifier.padding(BrivelioTheme.gap.medium)
        )
    }

    Spacer(modifier = Modifier.size(BrivelioTheme.gap.medium))

    BrivelioCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        variant = BrivelioBadgeStyle.BaseBadgeStyle.solidWithBorder,
        shapeType = shapeType
    ) {
        BrivelioText(
            text = stringResource(
                if (shapeType.isRounded) {
                    CatalogScreen.Title.CATALOG_SOLID_ROUNDED_CARD_WITH_BORDER
                } else {
                    CatalogScreen.Title.CATALOG_SOLID_RECTANGLE_CARD_WITH_BORDER
                }
            ),
            modifier = Modifier.padding(BrivelioTheme.gap.medium)
        )
    }

    Spacer(modifier = Modifier.size(BrivelioTheme.gap.medium))

    BrivelioCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        variant = BrivelioBadgeStyle.BaseBadgeStyle.inline,
        shapeType = shapeType
    ) {
        BrivelioText(
            text = stringResource(
                if (shapeType.isRounded) {
                    CatalogScreen.Title.CATALOG_SOLID_ROUNDED_CARD_ELEVATED
                } else {
                    CatalogScreen.Title.CATALOG_SOLID_RECTANGLE_CARD_ELEVATED
                }
            ),
            modifier = Modifier.padding(BrivelioTheme.gap.medium)
        )
    }

    // This trailing spacer leaves a gap.medium margin after the last card, before the scroll end
    // or the next group's leading spacer.
    Spacer(modifier = Modifier.size(BrivelioTheme.gap.medium))
}
