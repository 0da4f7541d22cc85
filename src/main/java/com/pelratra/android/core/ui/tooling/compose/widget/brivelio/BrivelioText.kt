/*
 * Renders text through Material3 Text and can shrink it until it fits its bounds. The String and
 * AnnotatedString overloads run the same loop: with autoSize on, drawing is suppressed while
 * onTextLayout reports visual overflow. Each overflowing layout asks constrain for a font 5%
 * smaller, and the state write triggers another layout until the text fits or reaches the fontSize
 * floor. A LaunchedEffect keyed on style swaps in a new caller style and restarts the fitting.
 * Previews at the end render sample variants inside BrivelioTheme.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.valentinilk.shimmer.shimmer

/**
 * String overload. The starting size comes from style, while fontSize acts only as the lower bound
 * for auto-sizing. loading adds a shimmer, and singleLine turns off soft wrap and caps maxLines at
 * 1.
 */
@Composable
fun BrivelioText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = BrivelioTheme.contentColor,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    style: TextStyle = BrivelioTheme.textStyle,
    fontSize: TextUnit = 12.sp,
    fontStyle: FontStyle = FontStyle.Normal,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    autoSize: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    loading: Boolean = false,
    singleLine: Boolean = false,
) {
    // Working copy of style that the layout callback shrinks; because it is remembered, a new
    // style reaches it only through the effect below.
    var textStyle by remember { mutableStateOf(style) }
    // Starts false when autoSize is on, so an oversized first layout is never shown.
    var shouldDraw by remember { mutableStateOf(!autoSize) }
    // Content stays hidden while the text is still being shrunk to fit
    val mModifier = modifier.drawWithContent {
        if (shouldDraw) {
            drawContent()
        }
    }.then(if (loading) Modifier.shimmer(rememberBrivelioShimmer()) else Modifier)
    // The first effect run happens at initial composition, when textStyle already equals style, so
    // this flag lets that run be skipped.
    var isFontSizeJustSet by remember { mutableStateOf(true) }
    // On a later style change this drops the shrunk size, resets textStyle to the new style and
    // hides the text again so the fitting restarts.
    LaunchedEffect(style) {
        if (!isFontSizeJustSet) {
            textStyle = style
            shouldDraw = !autoSize
        } else {
            isFontSizeJustSet = false
        }
    }
    Text(
        text = text,
        modifier = mModifier,
        color = color,
        fontStyle = fontStyle,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = if (shouldDraw) overflow else TextOverflow.Clip,
        softWrap = !singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        minLines = minLines,
        onTextLayout = { textLayoutResult ->
            onTextLayout(textLayoutResult)
            if (textLayoutResult.hasVisualOverflow) {
                // constrain returns null when autoSize is off, leaving the overflow in place.
                // Example with 16sp in style and a 12sp floor: 16 → 15.2 → 14.44 → 13.72 → 13.03 →
                // 12.38 → 11.76. The next call sees 11.76 not above 12, returns 12sp with true,
                // and the text is drawn at 12sp. Further calls return the same 12sp, so the state
                // stops changing and the loop ends even if it still overflows.
                val (nextFontSizeSp, shouldAutoResize) = constrain(autoSize, textStyle.fontSize, fontSize) ?: return@Text
                textStyle = textStyle.copy(fontSize = nextFontSizeSp)
                // A null flag keeps the text hidden while it is still shrinking.
                shouldAutoResize?.let { shouldDraw = it }
            } else {
                // Any layout that fits makes the text visible, including the first one.
                shouldDraw = true
            }
        },
        style = textStyle
    )
}

/**
 * AnnotatedString overload with the same fitting loop. Its default style is typography.bodyMedium,
 * it always soft-wraps and it has no loading or singleLine options.
 */
@Composable
fun BrivelioText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = BrivelioTheme.contentColor,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    style: TextStyle = BrivelioTheme.typography.bodyMedium,
    fontSize: TextUnit = 12.sp,
    fontStyle: FontStyle = FontStyle.Normal,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    autoSize: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    var textStyle by remember { mutableStateOf(style) }
    var shouldDraw by remember { mutableStateOf(!autoSize) }
    // Content stays hidden while the text is still being shrunk to fit
    val mModifier = modifier.drawWithContent {
        if (shouldDraw) {
            drawContent()
        }
    }
    var isFontSizeJustSet by remember { mutableStateOf(true) }
    LaunchedEffect(style) {
        if (!isFontSizeJustSet) {
            textStyle = style
            shouldDraw = !autoSize
        } else {
            isFontSizeJustSet = false
        }
    }
    Text(
        text = text,
        modifier = mModifier,
        color = color,
        fontStyle = fontStyle,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = if (shouldDraw) overflow else TextOverflow.Clip,
        softWrap = true,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = { textLayoutResult ->
            onTextLayout(textLayoutResult)
            if (textLayoutResult.hasVisualOverflow) {
                val (nextFontSizeSp, shouldAutoResize) = constrain(autoSize, textStyle.fontSize, fontSize) ?: return@Text
                textStyle = textStyle.copy(fontSize = nextFontSizeSp)
                shouldAutoResize?.let { shouldDraw = it }
            } else {
                shouldDraw = true
            }
        },
        style = textStyle
    )
}

/**
 * Computes the next auto-size step as a size and draw flag, or null when auto-sizing is off. A
 * null flag means keep shrinking while hidden, and true means the floor is reached and the text
 * should be shown.
 */
private fun constrain(
    isAutoResizing: Boolean,
    fontSize: TextUnit,
    minimumFontSize: TextUnit,
): Pair<TextUnit, Boolean?>? {
    if (!isAutoResizing) return null
    val nextFontSize = fontSize * 0.95f
    // With an Unspecified floor every call shrinks by 5% and never sets the flag, so the text
    // becomes visible only once a layout fits.
    return if (minimumFontSize == TextUnit.Unspecified || fontSize > minimumFontSize) {
        Pair(nextFontSize, null)
    } else {
        Pair(minimumFontSize, true)
    }
}

/**
 * Previews render the default style and the style, italic and underline options of the String
 * overload.
 */
@Preview
@Composable
fun BrivelioSimpleTextPreview() {
    BrivelioTheme {
        BrivelioText(text = "Simple Text field")
    }
}

@Preview
@Composable
fun BrivelioBoldTextPreview() {
    BrivelioTheme {
        BrivelioText(text = "Bold simple Text field", style = BrivelioTheme.textStyle.copy(fontWeight = FontWeight.Black))
    }
}

@Preview
@Composable
fun BrivelioTextItalicPreview() {
    BrivelioTheme {
        BrivelioText(text = "Italic simple Text field", fontStyle = FontStyle.Italic)
    }
}

@Preview
@Composable
fun BrivelioTextUnderlinePreview() {
    BrivelioTheme {
        BrivelioText(text = "Underlined simple Text field", textDecoration = TextDecoration.Underline)
    }
}

/**
 * These previews use the AnnotatedString overload, mixing a span style with the base style or
 * fontStyle.
 */
@Preview
@Composable
fun BrivelioNumericalTextPreview() {
    BrivelioTheme {
        BrivelioText(text = buildAnnotatedString {
            append("Numerical ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append("123.")
            }
        })
    }
}

@Preview
@Composable
fun BrivelioNumericalBoldTextPreview() {
    BrivelioTheme {
        BrivelioText(text = buildAnnotatedString {
            append("Numerical ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append("123.")
            }
        }, style = BrivelioTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold))
    }
}

@Preview
@Composable
fun BrivelioNumericalTextItalicPreview() {
    BrivelioTheme {
        BrivelioText(text = buildAnnotatedString {
            append("Numerical ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)) {
                append("123.")
            }
        }, fontStyle = FontStyle.Italic)
    }
}
