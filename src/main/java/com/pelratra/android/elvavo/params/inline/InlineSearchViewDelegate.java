/*
 * Inflates an inline search layout into the activity's ViewStub and slides it open and closed over
 * a fading overlay. The form opens from a toolbar tap or animateOverlayOpen. It closes from the
 * close button, an overlay tap, back, or a caller. Each close ends by hiding the parent and
 * calling the resetParamsFromStore action. The activity must implement InlineSearchFormHost,
 * because every click handler casts it. The collapsed offset needs the form's measured height, so
 * restoreInstanceState applies the initial state only after layout.
 */
package com.pelratra.android.elvavo.params.inline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;

import functions.Action;

public class InlineSearchViewDelegate<T extends View> {

    private static final String KEY_EXPANDED = "InlineSearchViewDelegate.KEY_EXPANDED";

    /**
     * The toolbar may be absent from the layout; the open-on-tap listener and setEnabled only act
     * when it exists.
     */
    @Nullable
    private final Toolbar toolbar;
    private final View inlineFormParent;
    private final View inlineFormScrollView;
    private final T inlineForm;
    private final View overlay;
    /**
     * Run after each close, when the overlay fade ends, so the form shows the stored params the
     * next time it opens.
     */
    private Action resetParamsFromStore;

    /**
     * Together with inlineFormHeight, sets the collapsed offset: the scroll view moves up by the
     * sum of both. inlineFormHeight stays 0 until the first layout after restoreInstanceState.
     */
    private int closeLayoutHeight;
    private int inlineFormHeight;

    /**
     * Attached only to the overlay's close fade. Opening sets the listener to null, so hiding and
     * resetting belong to the close path.
     */
    private final Animator.AnimatorListener hideParentListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            inlineFormParent.setVisibility(View.GONE);
            resetParamsFromStore.call();
        }
    };

    InlineSearchViewDelegate(final FragmentActivity activity, @LayoutRes int layout, Action resetParamsFromStore) {
        toolbar = activity.findViewById(AppResources.ViewIds.toolbar);
        if (toolbar != null) {
            toolbar.setOnClickListener(v -> animateOverlayOpen((InlineSearchFormHost) activity));
        }

        ViewStub inlineFormStub = activity.findViewById(AppResources.ViewIds.inline_search_form_view_stub);
        inlineFormStub.setLayoutResource(layout);
        // A ViewStub leaves the hierarchy once inflated, so only one delegate per activity layout
        // can find and inflate this stub.
        inlineFormParent = inlineFormStub.inflate();
        inlineFormScrollView = inlineFormParent.findViewById(AppResources.ViewIds.inline_form_scroll_view);
        inlineForm = inlineFormParent.findViewById(AppResources.ViewIds.inline_search_form_contents);
        View closeButton = inlineFormParent.findViewById(AppResources.ViewIds.close);
        overlay = inlineFormParent.findViewById(AppResources.ViewIds.inline_search_form_overlay);

        // Without a listener, taps on the form would reach the overlay behind it and close the
        // form.
        inlineForm.setOnClickListener(v -> {
            // Consumes clicks on the form itself
        });
        closeButton.setOnClickListener(v -> animateOverlayClosed((InlineSearchFormHost) activity));
        overlay.setOnClickListener(v -> animateOverlayClosed((InlineSearchFormHost) activity));

        this.resetParamsFromStore = resetParamsFromStore;
        Resources resources = activity.getResources();
        // Read once as a pixel size; it is the height of the close row that must also slide out of
        // view.
        closeLayoutHeight = resources.getDimensionPixelSize(AppResources.Dimen.inlinesearch_inline_close_layout_height);
    }

    /**
     * Jumps straight to the final state with no animation; it is used only when restoring after
     * layout.
     */
    private void setInitialState(boolean expanded) {
        if (expanded) {
            inlineFormParent.setVisibility(View.VISIBLE);
            inlineFormScrollView.setTranslationY(0);
            overlay.setAlpha(1);
        } else {
            inlineFormParent.setVisibility(View.GONE);
            // Example: close row 48 px and form 600 px give translationY -648, so the whole form
            // sits above its visible area.
            inlineFormScrollView.setTranslationY((closeLayoutHeight + inlineFormHeight) * -1);
            overlay.setAlpha(0);
        }
    }

    /**
     * Logs first, then slides the scroll view up with no listener. The overlay fade to 0 carries
     * hideParentListener, so the parent becomes GONE and params reset only when the fade ends.
     */
    public void animateOverlayClosed(InlineSearchFormHost host) {
        host.logFormClosing();
        inlineFormScrollView.animate()
                .setListener(null)
                .translationY((closeLayoutHeight + inlineFormHeight) * -1)
                .start();
        overlay.animate().setListener(hideParentListener).alpha(0).start();
    }

    public void animateOverlayOpen(InlineSearchFormHost host) {
        host.logFormOpening();
        // The parent is made visible before animating, because a GONE parent would hide the slide
        // and the fade.
        inlineFormParent.setVisibility(View.VISIBLE);
        inlineFormScrollView.animate()
                .setListener(null)
                .translationY(0)
                .start();
        overlay.animate().setListener(null).alpha(1).start();
    }

    public T getInlineForm() {
        return inlineForm;
    }

    /**
     * Back is consumed while the parent is visible, which includes a close animation in progress;
     * a second back then restarts the close.
     */
    public boolean onBackPressed(InlineSearchFormHost host) {
        if (inlineFormParent.getVisibility() == View.VISIBLE) {
            animateOverlayClosed(host);
            return true;
        }
        return false;
    }

    public void onSaveInstanceState(Bundle outState) {
        // Visibility counts as expanded, so saving during a close animation records the form as
        // open.
        outState.putBoolean(KEY_EXPANDED, inlineFormParent.getVisibility() == View.VISIBLE);
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        // A null Bundle or a missing key gives collapsed.
        boolean expanded = savedInstanceState != null && savedInstanceState.getBoolean(KEY_EXPANDED);
        // When the listener's onLayout runs, the measured form height is stored and the saved
        // state is applied without animation.
        inlineForm.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(inlineForm) {
            @Override
            protected void onLayout() {
                inlineFormHeight = listenedView.getHeight();
                setInitialState(expanded);
            }
        });
    }

    /**
     * Enables or disables only the toolbar's tap-to-open; forms opened another way are unaffected.
     */
    public void setEnabled(boolean enabled) {
        if (toolbar != null) {
            toolbar.setEnabled(enabled);
        }
    }
}
