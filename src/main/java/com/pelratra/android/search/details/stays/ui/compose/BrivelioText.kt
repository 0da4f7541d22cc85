/*
 * Wraps the shared BrivelioText widget so callers can switch between line-capped and fully shown
 * text with a single expanded flag, for both plain and annotated strings. Both
 * CollapsableBrivelioText overloads pass every argument through unchanged except maxLines and
 * overflow, which they replace while expanded. The two parameterless composables at the end render
 * one fixed sample text through the String overload, once collapsed and once expanded, so the two
 * states can be compared.
 */
package com.pelratra.android.search.details.stays.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

/**
 * Plain-string overload: when collapsed it keeps the caller's maxLines (default 5) and overflow
 * (default Ellipsis); when expanded it lifts the cap to Int.MAX_VALUE and forces Visible, so the
 * caller's maxLines and overflow are ignored in that state while minLines still applies.
 */
@Composable
fun CollapsableBrivelioText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = BrivelioTheme.contentColor,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    style: TextStyle = BrivelioTheme.textStyle,
    fontStyle: FontStyle = FontStyle.Normal,
    minLines: Int = 1,
    maxLines: Int = 5,
    expanded: Boolean = false,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // When expanded, every line is shown and the expanded overflow mode is used
    BrivelioText(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        textDecoration = textDecoration,
        style = style,
        fontStyle = fontStyle,
        minLines = minLines,
        maxLines = if (expanded) Int.MAX_VALUE else maxLines,
        overflow = if (expanded) TextOverflow.Visible else overflow,
        onTextLayout = onTextLayout,
    )
}

/**
 * Applies the same mapping as the String overload to an AnnotatedString, so spans and styles in
 * the text reach BrivelioText untouched; when changing defaults or the expanded rule, change both
 * overloads together so they behave the same.
 */
@Composable
fun CollapsableBrivelioText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = BrivelioTheme.contentColor,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    style: TextStyle = BrivelioTheme.textStyle,
    fontStyle: FontStyle = FontStyle.Normal,
    minLines: Int = 1,
    maxLines: Int = 5,
    expanded: Boolean = false,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // When expanded, every line is shown and the expanded overflow mode is used
    BrivelioText(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        textDecoration = textDecoration,
        style = style,
        fontStyle = fontStyle,
        minLines = minLines,
        maxLines = if (expanded) Int.MAX_VALUE else maxLines,
        overflow = if (expanded) TextOverflow.Visible else overflow,
        onTextLayout = onTextLayout,
    )
}

@Composable
fun CollapsedBrivelioText() {
    // The sample holds five embedded newlines, so it spans at least six lines; with the defaults
    // of maxLines 5 and Ellipsis, it is cut after the fifth line and ends in an ellipsis.
    CollapsableBrivelioText(
        text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the indu\nstry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scram\nbled it to make a type specimen book. It has survived not only five centuries, but also the leap into el\nectronic typesetting, remaining essentially unchanged. It was popularised in the 1960s with the release \nof Letraset sheets containing Lorem Ipsum passages, and more recently with desktop publishing software \nlike Aldus PageMaker including versions of Lorem Ipsum.",
        expanded = false,
    )
}

@Composable
fun ExpandedBrivelioText() {
    // With expanded set, maxLines becomes Int.MAX_VALUE and overflow becomes Visible, so all six
    // or more lines of the same sample are drawn with no ellipsis.
    CollapsableBrivelioText(
        text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the indu\nstry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scram\nbled it to make a type specimen book. It has survived not only five centuries, but also the leap into el\nectronic typesetting, remaining essentially unchanged. It was popularised in the 1960s with the release \nof Letraset sheets containing Lorem Ipsum passages, and more recently with desktop publishing software \nlike Aldus PageMaker including versions of Lorem Ipsum.",
        expanded = true,
    )
}
