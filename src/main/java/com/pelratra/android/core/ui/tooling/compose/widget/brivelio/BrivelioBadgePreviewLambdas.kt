/*
 * Holds one composable lambda that stacks a badge for each BrivelioBadgeVariant in a padded,
 * top-start aligned column, with each badge's text set to its variant's enum name.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

object BrivelioBadgePreviewLambdas {
    // Lists every badge variant, each preceded by a small spacer.
    @SuppressWarnings("ktlint:standard:property-naming")
    internal val `lambda_1`: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.padding(BrivelioTheme.gap.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Iterates in enum declaration order, so a new variant shows up here with no edit;
            // since the spacer comes first, even the first badge sits below a gap.
            for (it in BrivelioBadgeVariant.entries) {
                BrivelioVerticalSpacer(SpacingSize.Small)
                BrivelioBadge(
                    text = it.name,
                    variant = it,
                )
            }
        }
    }
}
