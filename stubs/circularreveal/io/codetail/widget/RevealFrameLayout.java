// Stand-in for the CircularReveal library's RevealFrameLayout (io.codetail.widget, not served on Maven Central).
// Only what the app uses: the FrameLayout that holds the interstitial; the platform's
// ViewAnimationUtils does the reveal itself.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {

    public RevealFrameLayout(Context context) {
        super(context);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
