/*
 * Serializable value holding a badge's text, paired with a fixed dark trophy drawable id that does
 * not depend on the text.
 */
package com.pelratra.android.elvavo.results.list.hotel.badge;

import com.pelratra.android.AppResources;

import java.io.Serializable;

public class TrustYouBadge implements Serializable {

    private static final long serialVersionUID = 0L;

    private final String text;

    public TrustYouBadge(String text) {
        this.text = text;
    }

    public int getDarkIconResId() {
        return AppResources.Drawables.ic_trust_you_badge_trophy_dark;
    }

    public String getText() {
        return text;
    }
}
