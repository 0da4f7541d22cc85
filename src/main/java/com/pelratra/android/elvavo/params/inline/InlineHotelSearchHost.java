/*
 * Host for the inline hotel form, exposing its delegate and logging form opening and closing.
 */
package com.pelratra.android.elvavo.params.inline;

public interface InlineHotelSearchHost extends InlineSearchFormHost {

    InlineHotelSearchParamsDelegate getInlineHotelSearchFormDelegate();
    @Override
    void logFormClosing();
    @Override
    void logFormOpening();
}
