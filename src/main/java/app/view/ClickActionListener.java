/*
 * Click listener that forwards a fixed position, captured at construction, together with the
 * clicked view to a handler; a null handler fails only when a click arrives.
 */
package app.view;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {

    public interface ClickHandler {
        void _internalCallbackOnClick(int position, View clickedView);
    }

    final ClickHandler callback;
    final int position;

    public ClickActionListener(ClickHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public void onClick(View v) {
        this.callback._internalCallbackOnClick(this.position, v);
    }
}
