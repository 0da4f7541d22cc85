package app.text.spans;

import android.text.style.ClickableSpan;

/**
 * A clickable span whose subclasses handle the tap in onClick(View).
 */
public abstract class SpanClickListener extends ClickableSpan {
}
