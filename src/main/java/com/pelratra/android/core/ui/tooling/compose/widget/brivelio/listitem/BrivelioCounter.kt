/*
 * Emits a stepper: a minus button, the value between spacers, and a plus button, placed directly
 * into the caller's layout. It keeps no state: each tap passes the proposed new value to
 * onCounterUpdated, so the caller must store it and recompose for the number to change.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize

@Composable
internal fun BrivelioCounter(
    counterValue: Int,
    onCounterUpdated: (Int) -> Unit,
) {
    // The minus button always uses the disabled colour whatever the value; only its click handler
    // enforces the lower bound.
    BrivelioIcon(
        painter = BrivelioIcons.Icons.minusSmall,
        modifier = Modifier
            .size(BrivelioTheme.iconSizes.base)
            .background(
                color = BrivelioTheme.colorScheme.foregroundDisabled,
                shape = BrivelioTheme.shapes.medium,
            )
            .clickable {
                // At zero a tap does nothing, so this button never reports a negative value; at 3
                // it reports 2.
                if (counterValue > 0) {
                    onCounterUpdated(counterValue - 1)
                }
            },
        tint = BrivelioTheme.colorScheme.foregroundWhiteStatic,
    )

    BrivelioHorizontalSpacer(
        size = SpacingSize.VeryLarge,
    )

    BrivelioText(
        text = counterValue.toString(),
        style = BrivelioTheme.typography.bodyLargeEmphasis,
    )

    BrivelioHorizontalSpacer(
        size = SpacingSize.VeryLarge,
    )

    BrivelioIcon(
        painter = BrivelioIcons.Icons.plusSmall,
        modifier = Modifier
            .size(BrivelioTheme.iconSizes.base)
            .background(
                color = BrivelioTheme.colorScheme.foregroundActionDefault,
                shape = BrivelioTheme.shapes.medium,
            )
            .clickable {
                // There is no upper bound, and at Int.MAX_VALUE the addition wraps to
                // Int.MIN_VALUE.
                onCounterUpdated(counterValue + 1)
            },
        tint = BrivelioTheme.colorScheme.foregroundWhiteStatic,
    )
}
