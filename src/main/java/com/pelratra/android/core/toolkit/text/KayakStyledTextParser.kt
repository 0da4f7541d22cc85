/*
 * Turns markup text into a displayable CharSequence by wrapping the input in a root element,
 * parsing it as an XML DOM and walking the nodes recursively. A ky element layers its
 * functionalColor and functionalFont values onto the style inherited from enclosing ky elements,
 * while any other element is written back out as literal tag text. Text and CDATA become tokens,
 * and adjacent tokens with equal styles are merged. Each style is then resolved by resource name
 * into color and text appearance spans. An exception anywhere in this path is logged, and the
 * input text is returned unchanged.
 */
package com.pelratra.android.core.toolkit.text

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Attr
import org.w3c.dom.CharacterData
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.w3c.dom.Text

/**
 * Parses Kayak-styled text.
 */
class KayakStyledTextParser : StyledTextParser {

    /**
     * Provide a kayak-style definition to represent styled text as literals and styles.
     */
    internal fun tokenizeWithKayakStyles(original: String): List<KayakStyleToken> = original
        .let { text ->
            "<styledText>$text</styledText>"
        }.let {
            // Wrapping in one root lets plain text or several sibling tags form a well-formed
            // document; malformed markup throws here and is caught in parseKayakStyledText.
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it.byteInputStream())
        }.documentElement
        .childNodes
        .let {
            // Starts with a null style, so text outside every ky element carries no style.
            tokenize(it, null)
        }
        .let {
            joinSimilarTokens(it)
        }

    /**
     * Emits tokens in document order; comments are dropped and any node type not listed throws,
     * which aborts the whole parse.
     */
    private fun tokenize(nodes: NodeList, style: KayakStyle?): List<KayakStyleToken> =
        mutableListOf<KayakStyleToken>().also {
            for (i in 0 until nodes.length) {
                val node = nodes.item(i)
                val type = node.nodeType
                when (type) {
                    Node.COMMENT_NODE -> {}
                    // The DOM has already decoded entities, so "&amp;" arrives here as "&".
                    Node.TEXT_NODE -> it.add(KayakStyleToken((node as Text).data, style))
                    Node.CDATA_SECTION_NODE -> it.add(KayakStyleToken((node as CharacterData).data, style))
                    // Nested elements inherit the current style.
                    Node.ELEMENT_NODE -> it.addAll(tokenize(node as Element, style))
                    else -> throw IllegalArgumentException("Invalid node type: $type")
                }
            }
        }

    private fun tokenize(element: Element, style: KayakStyle?): List<KayakStyleToken> =
        when (element.tagName) {
            // The tag name match is exact and case-sensitive, so "KY" is reproduced as literal
            // text.
            KAYAK_STYLE_TAG -> parseWithKayakStyle(element, style)
            else -> reproduce(element, style)
        }

    /**
     * Attributes other than the two recognised names are ignored; the children are tokenized under
     * the combined style.
     */
    private fun parseWithKayakStyle(element: Element, style: KayakStyle?): List<KayakStyleToken> =
        mutableListOf<KayakStyleToken>().also {
            var colorIdentifier: String? = null
            var appearanceIdentifier: String? = null

            for (i in 0 until element.attributes.length) {
                val attr = element.attributes.item(i) as Attr
                when (attr.name) {
                    KAYAK_STYLE_TAG_COLOR_ATTR -> colorIdentifier = attr.value
                    KAYAK_STYLE_TAG_APPEARANCE_ATTR -> appearanceIdentifier = attr.value
                }
            }

            // For example, an outer ky with functionalColor="a" around an inner ky with
            // functionalFont="b" gives the inner text KayakStyle(color = "a", appearance = "b").
            val currentStyle = style.combinedWith(colorIdentifier, appearanceIdentifier)

            it.addAll(tokenize(element.childNodes, currentStyle))
        }

    /**
     * Rebuilds a non-ky opening tag as literal text under the inherited style, so for example <b
     * x="1"> becomes the characters <b x="1"> rather than bold text; an attribute with a blank
     * value is written bare, without "=".
     */
    private fun reproduce(element: Element, style: KayakStyle?): List<KayakStyleToken> = buildList {
        add("<${element.tagName}")
        for (i in 0 until element.attributes.length) {
            val attr = element.attributes.item(i) as Attr
            // Only attributes present in the source are written, not defaults supplied by the
            // parser.
            if (attr.specified) {
                add(" ${attr.name}")
                attr.value
                    ?.takeUnless {
                        it.isBlank()
                    }?.let {
                        add("=\"${it}\"")
                    }
            }
        }

        // A childless element is rendered self-closing, for example <br/>, and gets no separate
        // closing tag below.
        if (element.childNodes.length == 0) {
            add("/")
        }

        add(">")
    }.let { tag ->
        mutableListOf<KayakStyleToken>().also {
            it.add(KayakStyleToken(tag.joinToString(""), style))

            it.addAll(tokenize(element.childNodes, style))

            if (element.childNodes.length > 0) {
                it.add(KayakStyleToken("</${element.tagName}>", style))
            }
        }
    }

    /**
     * Combines colorIdentifier and appearanceIdentifier with a KayakStyle copy.
     *
     * @receiver An existing style, if any.
     * @param colorIdentifier A new color identifier, if any.
     * @param appearanceIdentifier A new appearance identifier, if any.
     * @return A copy of the receiver with overridden values.
     */
    private fun KayakStyle?.combinedWith(colorIdentifier: String?, appearanceIdentifier: String?) =
        if (!colorIdentifier.isNullOrBlank() || !appearanceIdentifier.isNullOrBlank()) {
            (this ?: KayakStyle()).let { style ->
                style.copy(
                    color = colorIdentifier ?: style.color,
                    appearance = appearanceIdentifier ?: style.appearance
                )
            }
        } else {
            // When both identifiers are null or blank, the inherited style passes through
            // unchanged, so a bare ky element adds no styling.
            this
        }

    /**
     * Joins adjacent tokens that have the same value for their style.
     *
     * @param tokens A list of [KayakStyleToken] objects.
     * @return A joined list of [KayakStyleToken] objects.
     */
    private fun joinSimilarTokens(tokens: List<KayakStyleToken>): List<KayakStyleToken> {
        // Tokens accumulate into this buffer until the style changes; starting at null lets
        // leading unstyled tokens gather without an empty flush.
        var lastToken = ""
        var lastStyle: KayakStyle? = null
        return mutableListOf<KayakStyleToken>().also {
            for ((token, style) in tokens) {
                // KayakStyle is a data class, so styles are compared by value and not by identity.
                if (style == lastStyle) {
                    lastToken += token
                } else {
                    // Empty buffers are skipped. For example ("a", null), ("b", S), ("c", S)
                    // yields ("a", null), ("bc", S).
                    if (lastToken.isNotEmpty()) {
                        it += KayakStyleToken(lastToken, lastStyle)
                    }
                    lastToken = token
                    lastStyle = style
                }
            }
            // Flushes the final run; empty input produces an empty list.
            if (lastToken.isNotEmpty()) {
                it += KayakStyleToken(lastToken, lastStyle)
            }
        }
    }

    override fun parseKayakStyledText(context: Context, text: String): CharSequence {
        try {
            val spans = tokenizeWithKayakStyles(text)

            // A single unstyled token is returned as a plain String with no spans; an empty list
            // falls through to toSpannables and yields an empty builder.
            if (spans.size == 1 && spans.first().style == null) {
                return spans.first().text
            }

            return spans.toSpannables(context)
        } catch (ex: Exception) {
            // The raw input is attached to the log entry as an extra.
            AppLog.errorWithExtras(null, "Invalid Kayak Styled text", ex) {
                addExtra("offendingText", text)
            }

            // The fallback keeps any markup in the text visible to the user.
            return text
        }
    }

    /**
     * Yields null when no color is set or the name does not match a color resource.
     */
    private fun KayakStyle.toColorSpannable(context: Context): Any? =
        color?.let {
            toFunctionalColorList(it, context)
        }?.let {
            ForegroundColorSpan(it)
        }

    @SuppressLint("DiscouragedApi")
    private fun toFunctionalColorList(
        colorName: String,
        context: Context,
    ): Int? {
        // Converts camelCase to a resource-style name, for example "textPrimary" to
        // "text_primary"; each uppercase letter after the first gets an underscore, so "bgURL"
        // becomes "bg_u_r_l".
        val identifier = buildString {
            for ((i, letter) in colorName.withIndex()) {
                if (i > 0 && letter.isUpperCase()) {
                    append('_')
                }
                append(letter.lowercaseChar())
            }
        }
            .let {
                // getIdentifier returns 0 when nothing matches, and that 0 is mapped to null
                // below.
                context.resources.getIdentifier(it, "color", context.packageName)
            }
            .takeIf { it != 0 }

        return identifier?.let {
            ContextCompat.getColor(context, it)
        }
    }

    private fun List<KayakStyleToken>.toSpannables(context: Context): CharSequence {
        // Span offsets are accumulated over the same token order used to build this text, so
        // tokens "ab" and "cde" get spans [0, 2) and [2, 5).
        val text = joinToString("") { it.text }
        val spannable = SpannableStringBuilder(text)
        var start = 0
        for ((tokenText, style) in this) {
            val end = start + tokenText.length

            // A style can produce up to two spans on the same range, one for appearance and one
            // for color; each is skipped if its name does not resolve.
            style
                ?.toTextAppearanceSpannable(context)
                ?.let { spannable.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

            style?.toColorSpannable(context)?.let { spannable.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

            start = end
        }

        return spannable
    }

    @SuppressLint("DiscouragedApi")
    private fun String.toTextAppearanceResId(context: Context): Int? {
        // Only the first character is title-cased, so "body" looks up the style
        // "TextAppearanceSpan.Kayak.Body".
        val formattedFunctionalFont = replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT)
            else it.toString()
        }

        return context.resources
            .getIdentifier(
                "$KAYAK_TEXT_APPEARANCE_PREFIX$formattedFunctionalFont",
                "style",
                context.packageName
            )
            .takeIf {
                // Zero means no such style resource exists.
                it != 0
            }
    }

    private fun KayakStyle.toTextAppearanceSpannable(context: Context): Any? =
        appearance?.toTextAppearanceResId(context)?.let { TextAppearanceSpan(context, it) }

    /**
     * Names of the markup tag and its two attributes, plus the prefix used when looking up text
     * appearance styles.
     */
    internal companion object {
        private const val KAYAK_STYLE_TAG = "ky"
        private const val KAYAK_STYLE_TAG_COLOR_ATTR = "functionalColor"
        private const val KAYAK_STYLE_TAG_APPEARANCE_ATTR = "functionalFont"
        private const val KAYAK_TEXT_APPEARANCE_PREFIX = "TextAppearanceSpan.Kayak."
    }
}
