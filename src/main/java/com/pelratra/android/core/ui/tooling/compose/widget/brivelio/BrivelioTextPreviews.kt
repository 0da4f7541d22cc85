/*
 * Holds seven composable lambdas, and each one draws a single full-width, centred BrivelioText in
 * the theme's elevationAppContent colour. They differ only in text, typography style, italic font
 * style or underline decoration, which lets the variants be compared side by side. The values are
 * built once, when the object is first accessed, and read theme values only when they are
 * composed.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Internal, so only code in this module can reach these lambdas.
 */
internal object BrivelioTextPreviews {
    /**
     * Baseline sample: plain bodyMedium with no added font style or decoration.
     */
    internal val lambda1: @Composable () -> Unit = {
        BrivelioText(
            text = "Brivelio Text",
            modifier = Modifier.fillMaxWidth(),
            color = BrivelioTheme.colorScheme.elevationAppContent,
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.bodyMedium,
        )
    }

    /**
     * Same text as the baseline, switched to the emphasis variant of bodyMedium.
     */
    internal val lambda2: @Composable () -> Unit = {
        BrivelioText(
            text = "Brivelio Text",
            modifier = Modifier.fillMaxWidth(),
            color = BrivelioTheme.colorScheme.elevationAppContent,
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.bodyMediumEmphasis,
        )
    }

    /**
     * The baseline bodyMedium style with italic forced through fontStyle rather than through a
     * separate style.
     */
    internal val lambda3: @Composable () -> Unit = {
        BrivelioText(
            text = "Brivelio Text",
            modifier = Modifier.fillMaxWidth(),
            color = BrivelioTheme.colorScheme.elevationAppContent,
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.bodyMedium,
            fontStyle = FontStyle.Italic,
        )
    }

    /**
     * The baseline style with an underline added through textDecoration.
     */
    internal val lambda4: @Composable () -> Unit = {
        BrivelioText(
            text = "Brivelio Text",
            modifier = Modifier.fillMaxWidth(),
            color = BrivelioTheme.colorScheme.elevationAppContent,
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.bodyMedium,
            textDecoration = TextDecoration.Underline,
        )
    }

    /**
     * The ten digits in bodySmallNumerals, so every numeral glyph of that style shows at once.
     */
    internal val lambda5: @Composable () -> Unit = {
        BrivelioText(
            text = "0123456789",
            modifier = Modifier.fillMaxWidth(),
            color = BrivelioTheme.colorScheme.elevationAppContent,
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.bodySmallNumerals,
        )
    }

    /**
     * The same digits in the emphasis variant of the numerals style.
     */
    internal val lambda6: @Composable () -> Unit = {
        BrivelioText(
            text = "0123456789",
            modifier = Modifier.fillMaxWidth(),
            color = BrivelioTheme.colorScheme.elevationAppContent,
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.bodySmallEmphasisNumerals,
        )
    }

    /**
     * The numerals style again, with italic applied through fontStyle, as the third sample does
     * for body text.
     */
    internal val lambda7: @Composable () -> Unit = {
        BrivelioText(
            text = "0123456789",
            modifier = Modifier.fillMaxWidth(),
            color = BrivelioTheme.colorScheme.elevationAppContent,
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.bodySmallNumerals,
            fontStyle = FontStyle.Italic,
        )
    }
}
