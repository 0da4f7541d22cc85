/*
 * Serializable value holding one category's text, set once in the constructor and read through
 * getText.
 */
package com.pelratra.android.elvavo.results.list.hotel.badge;

import java.io.Serializable;

public class TrustYouCategory implements Serializable {

    private static final long serialVersionUID = 0L;

    private final String text;

    public TrustYouCategory(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
