/*
 * Describes one explanation card as an immutable adapter item: a title, an explanation held as
 * HTML text, a tracking label, an icon resource id and a flag that hides the horizon background.
 * ExplanationCardBuilder collects the values through chained setters, and build() copies them into
 * a new card. getBindingGenerator pairs the card layout with the card binding variable.
 */
package com.pelratra.android.trips.models.summaries;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.tripsbase.BindingVariables;
import com.pelratra.android.tripsbase.R;

public class ExplanationCard implements AdapterItem {

    private final String cardTitle;
    private final String cardExplanation;
    private final String cardTrackLabel;
    private final int cardIconId;
    private final boolean shouldHideHorizonBackground;

    public ExplanationCard(String cardTitle, String cardExplanation, String cardTrackLabel, int cardIconId, boolean shouldHideHorizonBackground) {
        this.cardTitle = cardTitle;
        this.cardExplanation = cardExplanation;
        this.cardTrackLabel = cardTrackLabel;
        this.cardIconId = cardIconId;
        this.shouldHideHorizonBackground = shouldHideHorizonBackground;
    }

    @Override
    public BindingGenerator getBindingGenerator() {
        // Each call returns a new generator that pairs the explanation card layout with the card
        // binding variable.
        return new BindingGenerator(R.layout.trips_adapter_explanation_card_layout, BindingVariables.card);
    }

    public CharSequence getCardExplanation() {
        // The stored text is parsed as HTML on every call and the result is not cached, so markup
        // in the explanation becomes styled text.
        return StringUtils.fromHtml(cardExplanation);
    }

    public int getCardIconId() {
        return cardIconId;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getTrackerLabel() {
        return cardTrackLabel;
    }

    public boolean shouldHideHorizonBackground() {
        return shouldHideHorizonBackground;
    }

    /**
     * A field that is never set keeps its Java default: strings stay null, the icon id stays 0 and
     * the hide flag stays false. build can be called more than once, and each call makes a
     * separate card from the current values.
     */
    public final static class ExplanationCardBuilder {
        private String cardTitle;
        private String cardExplanation;
        private String cardTrackLabel;
        private int cardIconId;
        private boolean shouldHideHorizonBackground;

        /**
         * A static factory that returns a new builder with every field at its default.
         */
        public static ExplanationCardBuilder Builder() {
            return new ExplanationCardBuilder();
        }

        public ExplanationCard build() {
            return new ExplanationCard(cardTitle, cardExplanation, cardTrackLabel, cardIconId, shouldHideHorizonBackground);
        }

        public ExplanationCardBuilder cardExplanation(String cardExplanation) {
            this.cardExplanation = cardExplanation;
            return this;
        }

        public ExplanationCardBuilder cardIconId(int cardIconId) {
            this.cardIconId = cardIconId;
            return this;
        }

        public ExplanationCardBuilder cardTitle(String cardTitle) {
            this.cardTitle = cardTitle;
            return this;
        }

        public ExplanationCardBuilder cardTrackLabel(String cardTrackLabel) {
            this.cardTrackLabel = cardTrackLabel;
            return this;
        }

        /**
         * It takes no argument and can only set the flag to true, so nothing on this builder can
         * set it back to false.
         */
        public ExplanationCardBuilder shouldHideHorizonBackground() {
            this.shouldHideHorizonBackground = true;
            return this;
        }
    }
}
