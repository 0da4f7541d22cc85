/*
 * Builds the preview content for AdminFeatureItemCard as a single composable lambda. It stacks
 * three cards in one padded column, each wrapping an AdminFeatureItem whose featureValue is a
 * different FeatureValue subtype. The cards share the same name and description, and each passes
 * false as its third argument. Only the fourth argument and featureValue differ, plus two extra
 * booleans on the string card.
 */
package com.pelratra.android.admin.features.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelratra.android.admin.features.common.ui.FeatureValue.BoolFeatureValue
import com.pelratra.android.admin.features.common.ui.FeatureValue.IntFeatureValue
import com.pelratra.android.admin.features.common.ui.FeatureValue.StringFeatureValue
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer

// Holds the composable lambda that shows one feature card per value type
object FeatureCardPreviewSingletons {
    /**
     * One card per FeatureValue type (bool, string, int). Every onClickItem is a no-op, so clicks
     * on these cards change nothing.
     */
    internal val lambda1 =
        @Composable {
            // The 16 dp padding applies around the whole stack, not per card. Cards appear top to
            // bottom in call order.
            Column(
                modifier = Modifier.padding(16.dp)
            ) {

                // Boolean feature
                AdminFeatureItemCard(
                    AdminFeatureItem(
                        "Feature Name",
                        "Feature Description",
                        false,
                        "false",
                        featureValue = BoolFeatureValue(true),
                    ),
                    onClickItem = { /* No-op */ },
                )
                // Spacers sit only between cards, so there are two gaps and none after the last
                // card. The string card below passes all seven constructor arguments by position,
                // so featureValue depends on AdminFeatureItem keeping that parameter order.
                BrivelioVerticalSpacer(size = SpacingSize.Medium)

                // String feature
                AdminFeatureItemCard(
                    AdminFeatureItem(
                        "Feature Name",
                        "Feature Description",
                        false,
                        "Bla",
                        true,
                        false,
                        StringFeatureValue("So")
                    ),
                    onClickItem = { /* No-op */ },
                )
                // The int card, like the bool card, skips the fifth and sixth positions by naming
                // featureValue.
                BrivelioVerticalSpacer(size = SpacingSize.Medium)

                // Int feature
                AdminFeatureItemCard(
                    AdminFeatureItem(
                        "Feature Name",
                        "Feature Description",
                        false,
                        "1",
                        featureValue = IntFeatureValue(23)
                    ),
                    onClickItem = { /* No-op */ },
                )
            }
        }
}
