/*
 * Keeps ClickableSpan's click handling and link styling but turns off underlining. The call comes
 * after the super call so that it overrides the underline flag set there.
 */
package app.text.spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
