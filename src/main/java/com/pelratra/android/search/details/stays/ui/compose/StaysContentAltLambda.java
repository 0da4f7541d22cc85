/*
 * Stores every argument of one collapsible text call as final fields so the call can be replayed
 * later as a Kotlin Function2. Compose calls invoke with a composer and an integer flag word.
 * invoke forwards both, together with the stored text, modifier, color, styling, line limits,
 * layout callback and three int bit fields, to BrivelioTextKt.collapsableBrivelioTextRestart. Each
 * field is set once in the constructor and never written again, so every replay sees the values
 * from the original call.
 */
package com.pelratra.android.search.details.stays.ui.compose;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Same as StaysContentLambda, but the text is a AnnotatedString rather than a String, so it goes to
 * collapsableBrivelioTextRestart instead.
 */
public final class StaysContentAltLambda implements Function2 {
    public final AnnotatedString text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final TextAlign decoration;
    public final TextDecoration alignment;
    public final TextStyle style;
    public final int overflow;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int collapsedMaxLines;
    public final Function1 onTextLayout;
    /**
     * changed, changedHigh and defaults are int bit fields taken from the original call. Every
     * invoke passes them through unchanged, after the text arguments and before the composer.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    public StaysContentAltLambda(AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, TextAlign decoration, TextDecoration alignment, TextStyle style, int overflow, int maxLines, int minLines, boolean softWrap, int collapsedMaxLines, Function1 onTextLayout, int changed, int changedHigh, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.decoration = decoration;
        this.alignment = alignment;
        this.style = style;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.collapsedMaxLines = collapsedMaxLines;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changedFlags must be an Integer, or the cast throws ClassCastException. Whatever the
        // restart function returns is handed back as the Function2 result.
        return BrivelioTextKt.collapsableBrivelioTextRestart(this.text, this.modifier, this.color, this.decoration, this.alignment, this.style, this.overflow, this.maxLines, this.minLines, this.softWrap, this.collapsedMaxLines, this.onTextLayout, this.changed, this.changedHigh, this.defaults, (androidx.compose.runtime.Composer) composer, (Integer) changedFlags);
    }
}
