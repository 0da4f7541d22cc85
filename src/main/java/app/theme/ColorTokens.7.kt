package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Implements ColorTokens3 by copying each private companion constant into an instance property.
 * All instances therefore expose identical values, and the raw constants can only be reached
 * through the interface members. A few members (the four marketingBackground…Default gradients)
 * are Brush rather than Color.
 */
internal class ColorTokens : ColorTokens3 {

    /**
     * Every override reads its value through the Companion qualifier because the private companion
     * properties share these names. Unqualified, the name would resolve to this instance property
     * itself, which is still being initialised.
     */
    override val mapBackgroundBaseHover: Color = Companion.mapBackgroundBaseHover

    override val mapBackgroundBaseDefault: Color = Companion.mapBackgroundBaseDefault

    override val mapBackgroundBaseContent: Color = Companion.mapBackgroundBaseContent

    override val mapBackgroundUserHover: Color = Companion.mapBackgroundUserHover

    override val mapBackgroundUserDefault: Color = Companion.mapBackgroundUserDefault

    override val mapBackgroundUserContent: Color = Companion.mapBackgroundUserContent

    override val mapBackgroundCheapestHover: Color = Companion.mapBackgroundCheapestHover

    override val mapBackgroundCheapestDefault: Color = Companion.mapBackgroundCheapestDefault

    override val mapBackgroundCheapestContent: Color = Companion.mapBackgroundCheapestContent

    override val mapBorderUserHover: Color = Companion.mapBorderUserHover

    override val mapBorderUserDefault: Color = Companion.mapBorderUserDefault

    override val mapBorderCheapestHover: Color = Companion.mapBorderCheapestHover

    override val mapBorderCheapestDefault: Color = Companion.mapBorderCheapestDefault

    override val mapBorderActiveHover: Color = Companion.mapBorderActiveHover

    override val mapBorderActiveDefault: Color = Companion.mapBorderActiveDefault

    override val mapBorderBaseHover: Color = Companion.mapBorderBaseHover

    override val mapBorderBaseDefault: Color = Companion.mapBorderBaseDefault

    override val marketingBorderWhiteStatic: Color = Companion.marketingBorderWhiteStatic

    override val marketingBorderBlackStatic: Color = Companion.marketingBorderBlackStatic

    override val marketingBorderInvertedError: Color = Companion.marketingBorderInvertedError

    override val marketingBorderInvertedWarning: Color = Companion.marketingBorderInvertedWarning

    override val marketingBorderInvertedFocus: Color = Companion.marketingBorderInvertedFocus

    override val marketingBorderInvertedStrong: Color = Companion.marketingBorderInvertedStrong

    override val marketingBorderInvertedMid: Color = Companion.marketingBorderInvertedMid

    override val marketingBorderInvertedHover: Color = Companion.marketingBorderInvertedHover

    override val marketingBorderInvertedDefault: Color = Companion.marketingBorderInvertedDefault

    override val marketingBorderBaseError: Color = Companion.marketingBorderBaseError

    override val marketingBorderBaseWarning: Color = Companion.marketingBorderBaseWarning

    override val marketingBorderBaseFocus: Color = Companion.marketingBorderBaseFocus

    override val marketingBorderBaseStrong: Color = Companion.marketingBorderBaseStrong

    override val marketingBorderBaseMid: Color = Companion.marketingBorderBaseMid

    override val marketingBorderBaseHover: Color = Companion.marketingBorderBaseHover

    override val marketingBorderBaseDefault: Color = Companion.marketingBorderBaseDefault

    override val marketingBackgroundWhiteStaticContent: Color =
        Companion.marketingBackgroundWhiteStaticContent

    override val marketingBackgroundWhiteStaticFocus: Color =
        Companion.marketingBackgroundWhiteStaticFocus

    override val marketingBackgroundWhiteStaticDefault: Color =
        Companion.marketingBackgroundWhiteStaticDefault

    override val marketingBackgroundWhiteStaticHover: Color =
        Companion.marketingBackgroundWhiteStaticHover

    override val marketingBackgroundBlackStaticContent: Color =
        Companion.marketingBackgroundBlackStaticContent

    override val marketingBackgroundBlackStaticFocus: Color =
        Companion.marketingBackgroundBlackStaticFocus

    override val marketingBackgroundBlackStaticDefault: Color =
        Companion.marketingBackgroundBlackStaticDefault

    override val marketingBackgroundBlackStaticHover: Color =
        Companion.marketingBackgroundBlackStaticHover

    override val marketingBackgroundDisabledInvertedContent: Color =
        Companion.marketingBackgroundDisabledInvertedContent

    override val marketingBackgroundDisabledInvertedDefault: Color =
        Companion.marketingBackgroundDisabledInvertedDefault

    override val marketingBackgroundDisabledBaseContent: Color =
        Companion.marketingBackgroundDisabledBaseContent

    override val marketingBackgroundDisabledBaseDefault: Color =
        Companion.marketingBackgroundDisabledBaseDefault

    override val marketingBackgroundInputSearchInvertedContent: Color =
        Companion.marketingBackgroundInputSearchInvertedContent

    override val marketingBackgroundInputSearchInvertedFocus: Color =
        Companion.marketingBackgroundInputSearchInvertedFocus

    override val marketingBackgroundInputSearchInvertedHover: Color =
        Companion.marketingBackgroundInputSearchInvertedHover

    override val marketingBackgroundInputSearchInvertedDefault: Color =
        Companion.marketingBackgroundInputSearchInvertedDefault

    override val marketingBackgroundInputSearchBaseContent: Color =
        Companion.marketingBackgroundInputSearchBaseContent

    override val marketingBackgroundInputSearchBaseFocus: Color =
        Companion.marketingBackgroundInputSearchBaseFocus

    override val marketingBackgroundInputSearchBaseHover: Color =
        Companion.marketingBackgroundInputSearchBaseHover

    override val marketingBackgroundInputSearchBaseDefault: Color =
        Companion.marketingBackgroundInputSearchBaseDefault

    override val marketingBackgroundInputFormInvertedContent: Color =
        Companion.marketingBackgroundInputFormInvertedContent

    override val marketingBackgroundInputFormInvertedFocus: Color =
        Companion.marketingBackgroundInputFormInvertedFocus

    override val marketingBackgroundInputFormInvertedHover: Color =
        Companion.marketingBackgroundInputFormInvertedHover

    override val marketingBackgroundInputFormInvertedDefault: Color =
        Companion.marketingBackgroundInputFormInvertedDefault

    override val marketingBackgroundInputFormBaseContent: Color =
        Companion.marketingBackgroundInputFormBaseContent

    override val marketingBackgroundInputFormBaseFocus: Color =
        Companion.marketingBackgroundInputFormBaseFocus

    override val marketingBackgroundInputFormBaseHover: Color =
        Companion.marketingBackgroundInputFormBaseHover

    override val marketingBackgroundInputFormBaseDefault: Color =
        Companion.marketingBackgroundInputFormBaseDefault

    override val marketingBackgroundActionAccentInvertedContent: Color =
        Companion.marketingBackgroundActionAccentInvertedContent

    override val marketingBackgroundActionAccentInvertedFocus: Color =
        Companion.marketingBackgroundActionAccentInvertedFocus

    override val marketingBackgroundActionAccentInvertedHover: Color =
        Companion.marketingBackgroundActionAccentInvertedHover

    override val marketingBackgroundActionAccentInvertedDefault: Color =
        Companion.marketingBackgroundActionAccentInvertedDefault

    override val marketingBackgroundActionAccentBaseContent: Color =
        Companion.marketingBackgroundActionAccentBaseContent

    override val marketingBackgroundActionAccentBaseFocus: Color =
        Companion.marketingBackgroundActionAccentBaseFocus

    override val marketingBackgroundActionAccentBaseHover: Color =
        Companion.marketingBackgroundActionAccentBaseHover

    override val marketingBackgroundActionAccentBaseDefault: Color =
        Companion.marketingBackgroundActionAccentBaseDefault

    override val marketingBackgroundActionHighlightInvertedContent: Color =
        Companion.marketingBackgroundActionHighlightInvertedContent

    override val marketingBackgroundActionHighlightInvertedFocus: Color =
        Companion.marketingBackgroundActionHighlightInvertedFocus

    override val marketingBackgroundActionHighlightInvertedHover: Color =
        Companion.marketingBackgroundActionHighlightInvertedHover

    override val marketingBackgroundActionHighlightInvertedDefault: Color =
        Companion.marketingBackgroundActionHighlightInvertedDefault

    override val marketingBackgroundActionHighlightBaseContent: Color =
        Companion.marketingBackgroundActionHighlightBaseContent

    override val marketingBackgroundActionHighlightBaseFocus: Color =
        Companion.marketingBackgroundActionHighlightBaseFocus

    override val marketingBackgroundActionHighlightBaseHover: Color =
        Companion.marketingBackgroundActionHighlightBaseHover

    override val marketingBackgroundActionHighlightBaseDefault: Color =
        Companion.marketingBackgroundActionHighlightBaseDefault

    override val marketingBackgroundActionInvertedContent: Color =
        Companion.marketingBackgroundActionInvertedContent

    override val marketingBackgroundActionInvertedFocus: Color =
        Companion.marketingBackgroundActionInvertedFocus

    override val marketingBackgroundActionInvertedHover: Color =
        Companion.marketingBackgroundActionInvertedHover

    override val marketingBackgroundActionInvertedDefault: Color =
        Companion.marketingBackgroundActionInvertedDefault

    override val marketingBackgroundActionBaseContent: Color =
        Companion.marketingBackgroundActionBaseContent

    override val marketingBackgroundActionBaseFocus: Color =
        Companion.marketingBackgroundActionBaseFocus

    override val marketingBackgroundActionBaseHover: Color =
        Companion.marketingBackgroundActionBaseHover

    override val marketingBackgroundActionBaseDefault: Color =
        Companion.marketingBackgroundActionBaseDefault

    override val marketingBackgroundAccentInvertedContent: Color =
        Companion.marketingBackgroundAccentInvertedContent

    /**
     * One of the four Default tokens typed as Brush, not Color. Callers must paint it with a Brush
     * API rather than a plain colour fill. Its matching Content token stays a Color.
     */
    override val marketingBackgroundAccentInvertedDefault: Brush =
        Companion.marketingBackgroundAccentInvertedDefault

    override val marketingBackgroundAccentBaseContent: Color =
        Companion.marketingBackgroundAccentBaseContent

    /**
     * Brush-typed like the other gradient Default tokens, while its Content token is a Color.
     */
    override val marketingBackgroundAccentBaseDefault: Brush =
        Companion.marketingBackgroundAccentBaseDefault

    override val marketingBackgroundHighlightInvertedContent: Color =
        Companion.marketingBackgroundHighlightInvertedContent

    /**
     * Brush-typed gradient, unlike the Color-typed hover and focus tokens around it.
     */
    override val marketingBackgroundHighlightInvertedDefault: Brush =
        Companion.marketingBackgroundHighlightInvertedDefault

    override val marketingBackgroundHighlightBaseContent: Color =
        Companion.marketingBackgroundHighlightBaseContent

    /**
     * Brush-typed gradient, paired with a Color-typed Content token.
     */
    override val marketingBackgroundHighlightBaseDefault: Brush =
        Companion.marketingBackgroundHighlightBaseDefault

    override val marketingBackgroundInvertedContent: Color =
        Companion.marketingBackgroundInvertedContent

    override val marketingBackgroundInvertedFocus: Color = Companion.marketingBackgroundInvertedFocus

    override val marketingBackgroundInvertedHover: Color = Companion.marketingBackgroundInvertedHover

    override val marketingBackgroundInvertedDefault: Color =
        Companion.marketingBackgroundInvertedDefault

    override val marketingBackgroundBaseContent: Color = Companion.marketingBackgroundBaseContent

    override val marketingBackgroundBaseFocus: Color = Companion.marketingBackgroundBaseFocus

    override val marketingBackgroundBaseHover: Color = Companion.marketingBackgroundBaseHover

    override val marketingBackgroundBaseDefault: Color = Companion.marketingBackgroundBaseDefault

    override val marketingComponentHeaderForegroundActionInvertedHover: Color =
        Companion.marketingComponentHeaderForegroundActionInvertedHover

    override val marketingComponentHeaderForegroundActionInvertedFocus: Color =
        Companion.marketingComponentHeaderForegroundActionInvertedFocus

    override val marketingComponentHeaderForegroundActionInvertedDefault: Color =
        Companion.marketingComponentHeaderForegroundActionInvertedDefault

    override val marketingComponentHeaderForegroundActionInvertedActivated: Color =
        Companion.marketingComponentHeaderForegroundActionInvertedActivated

    override val marketingComponentHeaderForegroundActionBaseHover: Color =
        Companion.marketingComponentHeaderForegroundActionBaseHover

    override val marketingComponentHeaderForegroundActionBaseFocus: Color =
        Companion.marketingComponentHeaderForegroundActionBaseFocus

    override val marketingComponentHeaderForegroundActionBaseDefault: Color =
        Companion.marketingComponentHeaderForegroundActionBaseDefault

    override val marketingComponentHeaderForegroundActionBaseActivated: Color =
        Companion.marketingComponentHeaderForegroundActionBaseActivated

    override val marketingComponentHeaderBackgroundActionInvertedHover: Color =
        Companion.marketingComponentHeaderBackgroundActionInvertedHover

    override val marketingComponentHeaderBackgroundActionInvertedFocus: Color =
        Companion.marketingComponentHeaderBackgroundActionInvertedFocus

    override val marketingComponentHeaderBackgroundActionInvertedDefault: Color =
        Companion.marketingComponentHeaderBackgroundActionInvertedDefault

    override val marketingComponentHeaderBackgroundActionInvertedContent: Color =
        Companion.marketingComponentHeaderBackgroundActionInvertedContent

    override val marketingComponentHeaderBackgroundActionBaseHover: Color =
        Companion.marketingComponentHeaderBackgroundActionBaseHover

    override val marketingComponentHeaderBackgroundActionBaseFocus: Color =
        Companion.marketingComponentHeaderBackgroundActionBaseFocus

    override val marketingComponentHeaderBackgroundActionBaseDefault: Color =
        Companion.marketingComponentHeaderBackgroundActionBaseDefault

    override val marketingComponentHeaderBackgroundActionBaseContent: Color =
        Companion.marketingComponentHeaderBackgroundActionBaseContent

    override val marketingComponentHeaderBackgroundInvertedDefault: Color =
        Companion.marketingComponentHeaderBackgroundInvertedDefault

    override val marketingComponentHeaderBackgroundInvertedContent: Color =
        Companion.marketingComponentHeaderBackgroundInvertedContent

    override val marketingComponentHeaderBackgroundBaseDefault: Color =
        Companion.marketingComponentHeaderBackgroundBaseDefault

    override val marketingComponentHeaderBackgroundBaseContent: Color =
        Companion.marketingComponentHeaderBackgroundBaseContent

    /**
     * Companion initialisers run top to bottom. Any token defined as another token (for example
     * the Focus and Content aliases below) must be declared after the token it copies, or it would
     * read a value that is not yet set.
     */
    private companion object {

        /**
         * Color(Long) reads the literal as 0xAARRGGBB. A leading FF is fully opaque, so every
         * token here except the BlackStatic ones draws with no transparency.
         */
        private val mapBackgroundBaseHover: Color = Color(color = 0xFFEAF8FF)

        /**
         * The map Default backgrounds for Base, User and Cheapest are all opaque white, each as
         * its own literal. They differ only in their Hover and Content colours.
         */
        private val mapBackgroundBaseDefault: Color = Color(color = 0xFFFFFFFF)

        private val mapBackgroundBaseContent: Color = Color(color = 0xFF39ADE0)

        private val mapBackgroundUserHover: Color = Color(color = 0xFFE5F9F6)

        private val mapBackgroundUserDefault: Color = Color(color = 0xFFFFFFFF)

        private val mapBackgroundUserContent: Color = Color(color = 0xFF0FD1C8)

        private val mapBackgroundCheapestHover: Color = Color(color = 0xFFFFF9E5)

        private val mapBackgroundCheapestDefault: Color = Color(color = 0xFFFFFFFF)

        private val mapBackgroundCheapestContent: Color = Color(color = 0xFFF0BE1E)

        private val mapBorderBaseDefault: Color = Color(color = 0xFF3E3E3E)

        private val mapBorderBaseHover: Color = Color(color = 0xFF888888)

        /**
         * Hover variants of the map borders are each darker literals of their Default. The pairs
         * are not computed from one another.
         */
        private val mapBorderActiveDefault: Color = Color(color = 0xFF2CBEE7)

        private val mapBorderActiveHover: Color = Color(color = 0xFF0C9ECF)

        /**
         * The Cheapest border default reuses the same literal as mapBackgroundCheapestContent, but
         * is not linked to it in code.
         */
        private val mapBorderCheapestDefault: Color = Color(color = 0xFFF0BE1E)

        private val mapBorderCheapestHover: Color = Color(color = 0xFFBB8800)

        /**
         * The User border default reuses the same literal as mapBackgroundUserContent, held
         * separately.
         */
        private val mapBorderUserDefault: Color = Color(color = 0xFF0FD1C8)

        private val mapBorderUserHover: Color = Color(color = 0xFF0BACA4)

        /**
         * This white is the shared source for many tokens: InputFormBaseFocus, and through it both
         * InputSearch Focus tokens, plus the Content of Inverted, Highlight, Accent,
         * ActionInverted, ActionHighlight and ActionAccentInverted. Changing it changes all of
         * them.
         */
        private val marketingBackgroundBaseDefault: Color = Color(color = 0xFFFFFFFF)

        private val marketingBackgroundBaseHover: Color = Color(color = 0xFFEAF8FF)

        /**
         * Focus is an alias of Hover, not a separate literal, so the two always stay equal.
         */
        private val marketingBackgroundBaseFocus: Color = marketingBackgroundBaseHover

        private val marketingBackgroundBaseContent: Color = Color(color = 0xFF245A84)

        /**
         * The same literal as marketingBackgroundBaseContent but declared separately, so the two
         * do not move together.
         */
        private val marketingBackgroundInvertedDefault: Color = Color(color = 0xFF245A84)

        private val marketingBackgroundInvertedHover: Color = Color(color = 0xFF4A9FD8)

        /**
         * Same aliasing as the base pair: inverted Focus follows inverted Hover.
         */
        private val marketingBackgroundInvertedFocus: Color = marketingBackgroundInvertedHover

        private val marketingBackgroundInvertedContent: Color = marketingBackgroundBaseDefault

        /**
         * linearGradient with only colours spreads the stops evenly and runs from the top-left
         * corner to the bottom-right of whatever bounds it is drawn in. No fixed size is baked in.
         */
        private val marketingBackgroundHighlightBaseDefault = Brush.linearGradient(
            Color(0xFF2CBEE7),
            Color(0xFF245A84)
        )

        private val marketingBackgroundHighlightBaseContent: Color = marketingBackgroundBaseDefault

        private val marketingBackgroundHighlightInvertedDefault = Brush.linearGradient(
            Color(0xFF2CDDC7),
            Color(0xFF39ADE0)
        )

        private val marketingBackgroundHighlightInvertedContent: Color = marketingBackgroundBaseDefault

        /**
         * With three colours the stops fall at 0, 0.5 and 1, so 0xFF0FD1C8 sits exactly at the
         * midpoint.
         */
        private val marketingBackgroundAccentBaseDefault = Brush.linearGradient(
            Color(0xFF2CBEE7),
            Color(0xFF0FD1C8),
            Color(0xFFF0BE1E)
        )

        private val marketingBackgroundAccentBaseContent: Color = marketingBackgroundBaseDefault

        /**
         * Same three-stop spacing as the base accent, with a different colour order. Reordering
         * the arguments moves which colour lands at each end and at the middle.
         */
        private val marketingBackgroundAccentInvertedDefault = Brush.linearGradient(
            Color(0xFF2CDDC7),
            Color(0xFFF0BE1E),
            Color(0xFF2CBEE7)
        )

        private val marketingBackgroundAccentInvertedContent: Color = marketingBackgroundBaseDefault

        private val marketingBackgroundActionBaseDefault: Color = Color(color = 0xFFEAF8FF)

        private val marketingBackgroundActionBaseHover: Color = Color(color = 0xFF39ADE0)

        private val marketingBackgroundActionBaseFocus: Color = Color(color = 0xFF0C9ECF)

        private val marketingBackgroundActionBaseContent: Color = Color(color = 0xFF245A84)

        private val marketingBackgroundActionInvertedDefault: Color = Color(color = 0xFF423889)

        private val marketingBackgroundActionInvertedHover: Color = Color(color = 0xFF4A9FD8)

        private val marketingBackgroundActionInvertedFocus: Color = Color(color = 0xFF2D2662)

        private val marketingBackgroundActionInvertedContent: Color = marketingBackgroundBaseDefault

        private val marketingBackgroundActionHighlightBaseDefault: Color = Color(color = 0xFF39ADE0)

        private val marketingBackgroundActionHighlightBaseHover: Color = Color(color = 0xFF2CBEE7)

        private val marketingBackgroundActionHighlightBaseFocus: Color = Color(color = 0xFF0C9ECF)

        private val marketingBackgroundActionHighlightBaseContent: Color = marketingBackgroundBaseDefault

        /**
         * The Default value matches the base ActionHighlight Default, but as a separate literal.
         * The inverted variant differs only in Hover and Focus.
         */
        private val marketingBackgroundActionHighlightInvertedDefault: Color = Color(color = 0xFF39ADE0)

        private val marketingBackgroundActionHighlightInvertedHover: Color = Color(color = 0xFF4A9FD8)

        /**
         * The same literal as marketingBackgroundActionInvertedFocus, held independently rather
         * than as an alias.
         */
        private val marketingBackgroundActionHighlightInvertedFocus: Color = Color(color = 0xFF2D2662)

        private val marketingBackgroundActionHighlightInvertedContent: Color = marketingBackgroundBaseDefault

        private val marketingBackgroundActionAccentBaseDefault: Color = Color(color = 0xFFEAF8FF)

        private val marketingBackgroundActionAccentBaseHover: Color = Color(color = 0xFF0FD1C8)

        private val marketingBackgroundActionAccentBaseFocus: Color = Color(color = 0xFF0BACA4)

        private val marketingBackgroundActionAccentBaseContent: Color = Color(color = 0xFF245A84)

        private val marketingBackgroundActionAccentInvertedDefault: Color = Color(color = 0xFF0C9ECF)

        private val marketingBackgroundActionAccentInvertedHover: Color = Color(color = 0xFF2CDDC7)

        private val marketingBackgroundActionAccentInvertedFocus: Color = Color(color = 0xFF0BACA4)

        private val marketingBackgroundActionAccentInvertedContent: Color = marketingBackgroundBaseDefault

        private val marketingBackgroundInputFormBaseDefault: Color = Color(color = 0xFFFAFAFA)

        /**
         * Hover repeats the Default literal instead of aliasing it. A later change to one will not
         * carry over to the other.
         */
        private val marketingBackgroundInputFormBaseHover: Color = Color(color = 0xFFFAFAFA)

        private val marketingBackgroundInputFormBaseFocus: Color = marketingBackgroundBaseDefault

        private val marketingBackgroundInputFormBaseContent: Color = Color(color = 0xFF245A84)

        private val marketingBackgroundInputFormInvertedDefault: Color = Color(color = 0xFF4574A2)

        /**
         * Repeats the Default literal rather than aliasing it, so the two must be edited together
         * to stay equal.
         */
        private val marketingBackgroundInputFormInvertedHover: Color = Color(color = 0xFF4574A2)

        private val marketingBackgroundInputFormInvertedFocus: Color = Color(color = 0xFF52B0E0)

        private val marketingBackgroundInputFormInvertedContent: Color = marketingBackgroundBaseDefault

        private val marketingBackgroundInputSearchBaseDefault: Color = Color(color = 0xFFF2FBFF)

        /**
         * Repeats the Default literal. The inverted search pair below also uses the same value,
         * held as independent literals.
         */
        private val marketingBackgroundInputSearchBaseHover: Color = Color(color = 0xFFF2FBFF)

        /**
         * The InputSearch Focus and Content tokens alias the InputForm ones rather than holding
         * their own literals. Editing the form values also restyles search fields.
         */
        private val marketingBackgroundInputSearchBaseFocus: Color = marketingBackgroundInputFormBaseFocus

        private val marketingBackgroundInputSearchBaseContent: Color = marketingBackgroundInputFormBaseContent

        private val marketingBackgroundInputSearchInvertedDefault: Color = Color(color = 0xFFF2FBFF)

        private val marketingBackgroundInputSearchInvertedHover: Color = Color(color = 0xFFF2FBFF)

        private val marketingBackgroundInputSearchInvertedFocus: Color = marketingBackgroundInputFormBaseFocus

        private val marketingBackgroundInputSearchInvertedContent: Color = marketingBackgroundInputFormBaseContent

        private val marketingBackgroundDisabledBaseDefault: Color = Color(color = 0xFFCCCCCC)

        private val marketingBackgroundDisabledBaseContent: Color = Color(color = 0xFF888888)

        private val marketingBackgroundDisabledInvertedDefault: Color = Color(color = 0xFF455E77)

        /**
         * Disabled tokens are plain literals with no link to the enabled tokens, so restyling the
         * enabled states leaves them unchanged.
         */
        private val marketingBackgroundDisabledInvertedContent: Color = Color(color = 0xFF9792BB)

        /**
         * Alpha 0x80 is 128 of 255, about 50% black. It is meant to be drawn over other content,
         * so the final colour depends on what lies beneath.
         */
        private val marketingBackgroundBlackStaticDefault: Color = Color(color = 0x80000000)

        /**
         * Same value as Default but a separate literal, not an alias.
         */
        private val marketingBackgroundBlackStaticFocus: Color = Color(color = 0x80000000)

        /**
         * Alpha 0x33 is 51 of 255, exactly 20% black. Hover is therefore lighter than Default's
         * 50%.
         */
        private val marketingBackgroundBlackStaticHover: Color = Color(color = 0x33000000)

        /**
         * Content for the black overlay reuses the inverted background colour. Changing
         * marketingBackgroundInvertedDefault changes it too.
         */
        private val marketingBackgroundBlackStaticContent: Color = marketingBackgroundInvertedDefault

        private val marketingBackgroundWhiteStaticDefault: Color = Color(color = 0xFFFFFFFF)

        /**
         * Focus aliases Default, so the white-static pair cannot drift apart.
         */
        private val marketingBackgroundWhiteStaticFocus: Color = marketingBackgroundWhiteStaticDefault

        private val marketingBackgroundWhiteStaticContent: Color = Color(color = 0xFF245A84)

        private val marketingBorderBaseError: Color = Color(color = 0xFFFE246B)

    }
}
