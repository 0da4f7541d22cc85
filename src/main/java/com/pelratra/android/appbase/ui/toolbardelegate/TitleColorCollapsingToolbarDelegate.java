/*
 * Fades only the toolbar title, between the given collapsed color and the transparent expanded
 * color set by the base constructor, as the app bar scrolls. After the layout pass gives the
 * toolbar its height, the listener sets the scrim trigger and duration. It then watches the app
 * bar offset and starts a fade each time the bar crosses the one-toolbar-height threshold.
 */
package com.pelratra.android.appbase.ui.toolbardelegate;

import android.app.Activity;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;

public class TitleColorCollapsingToolbarDelegate extends CollapsingToolbarDelegate {

    public TitleColorCollapsingToolbarDelegate(Activity activity, int color) {
        super(activity, color);
    }

    @Override
    protected ViewTreeObserver.OnGlobalLayoutListener createGlobalLayoutListener() {
        return new ViewLayoutListener<Toolbar>(toolbar) {
            @Override
            protected void onLayout() {
                int scrimTriggerHeight = (int) (toolbar.getHeight() * scrimTriggerMultiplier);
                collapsing.setScrimVisibleHeightTrigger(scrimTriggerHeight);
                collapsing.setScrimAnimationDuration(scrimFadeDuration);

                appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                    // True while more than one toolbar height of the bar is still visible; this
                    // local name hides the collapsing field.
                    boolean collapsing = (appBarLayout.getHeight() - toolbar.getHeight()) > Math.abs(verticalOffset);
                    if (collapsing && !previouslyExpanded) {
                        startColorFadeAnimation(collapsedColor, expandedColor, animation -> {
                            int color = (Integer) animation.getAnimatedValue();
                            toolbar.setTitleTextColor(color);
                        });
                    } else if (!collapsing && previouslyExpanded) {
                        startColorFadeAnimation(expandedColor, collapsedColor, animation -> {
                            int color = (Integer) animation.getAnimatedValue();
                            toolbar.setTitleTextColor(color);
                        });
                    }
                    // Recorded after the check so that only crossings of the threshold start a
                    // fade.
                    previouslyExpanded = collapsing;
                });
            }
        };
    }
}
