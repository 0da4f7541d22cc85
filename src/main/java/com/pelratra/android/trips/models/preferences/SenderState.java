/*
 * Sender states, each with a one-character code that fromCode matches against text.
 */
package com.pelratra.android.trips.models.preferences;

public enum SenderState {

    CONFIRMED('C'),
    PENDING('P'),
    DECLINED('D');

    private char code;

    SenderState(char code) {
        this.code = code;
    }

    /**
     * Only the first character counts, and matching is case-sensitive: "Pending" gives PENDING,
     * while "pending" throws. An empty string makes charAt throw.
     */
    public static SenderState fromCode(String str) {
        char code = str.charAt(0);
        for (SenderState state : values()) {
            if (code == state.code) {
                return state;
            }
        }
        throw new IllegalArgumentException("fromCode(string) must be called on a string that starts with C, P, or D");
    }

}
