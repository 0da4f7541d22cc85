/*
 * Host for the inline flight form, exposing its delegate and logging form opening and closing.
 */
package com.pelratra.android.elvavo.params.inline;

public interface InlineFlightSearchHost extends InlineSearchFormHost {

    InlineFlightSearchFormDelegate getInlineFlightSearchFormDelegate();
    @Override
    void logFormClosing();
    @Override
    void logFormOpening();
}
