/*
 * Callbacks an activity gives inline forms to log their opening and closing.
 */
package com.pelratra.android.elvavo.params.inline;

public interface InlineSearchFormHost {

    void logFormClosing();

    void logFormOpening();

}
