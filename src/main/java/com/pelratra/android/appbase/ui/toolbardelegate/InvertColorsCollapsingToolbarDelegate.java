/*
 * Adds a second, header-based state to the title fade: when the app bar offset crosses a threshold
 * that depends on the header, the navigation, overflow and menu icons fade between the two colors
 * and the toolbar background alpha animates between 0 and 255. One offset listener computes both
 * states, starts animations only when a state flips, and then stores both flags. Menu icons,
 * including drawables inside title image spans, are tinted through per-item clones kept in
 * iconClones. The header flag is saved and restored alongside the base flag.
 */
package com.pelratra.android.appbase.ui.toolbardelegate;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelratra.android.appbase.R;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.ui.tooling.widget.image.DrawableArgumentSpans;

public class InvertColorsCollapsingToolbarDelegate extends CollapsingToolbarDelegate {

    private static final String KEY_GALLERY_PREVIOUS_EXPANDED = "InvertColorsCollapsingToolbarDelegate.KEY_GALLERY_PREVIOUS_EXPANDED";

    private final View header;
    /**
     * Keyed by menu item id; each entry is a drawable built from the item's constant state and
     * reused while that state still matches.
     */
    private final SparseArray<Drawable> iconClones = new SparseArray<>();

    /**
     * True when the last offset left more than the header height plus half the toolbar height of
     * the app bar unscrolled; it drives the icon tint and the toolbar background alpha.
     */
    private boolean galleryPreviouslyExpanded;

    public InvertColorsCollapsingToolbarDelegate(Activity activity) {
        this(activity, ContextCompat.getColor(activity, R.color.invertColorsCollapsingToolbarDelegateBlack));
    }

    public InvertColorsCollapsingToolbarDelegate(Activity activity, int collapsedColor) {
        this(activity, collapsedColor, ContextCompat.getColor(activity, R.color.invertColorsCollapsingToolbarDelegateWhite));
    }

    public InvertColorsCollapsingToolbarDelegate(Activity activity, int collapsedColor, int expandedColor) {
        super(activity, collapsedColor, expandedColor,
                (CollapsingToolbarLayout) activity.findViewById(R.id.collapsing),
                (AppBarLayout) activity.findViewById(R.id.app_bar),
                (Toolbar) activity.findViewById(R.id.toolbar));

        // May be null if the app bar has no such view, in which case getHeaderHeight reports 0.
        header = appbar.findViewById(R.id.headerLayout);
    }

    @Override
    protected ViewTreeObserver.OnGlobalLayoutListener createGlobalLayoutListener() {
        return new ViewLayoutListener<Toolbar>(toolbar) {
            @Override
            protected void onLayout() {
                // For example, a 150 px toolbar and a multiplier of 2 set the scrim to change once
                // less than 300 px of the app bar is visible.
                int scrimTriggerHeight = (int) (toolbar.getHeight() * scrimTriggerMultiplier);
                collapsing.setScrimVisibleHeightTrigger(scrimTriggerHeight);
                collapsing.setScrimAnimationDuration(scrimFadeDuration);

                appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                    // True while more than one toolbar height of the bar is still visible: with a
                    // 600 px bar and a 150 px toolbar, any offset below 450 in magnitude counts as
                    // expanded. This local name hides the collapsing field.
                    boolean collapsing = (appBarLayout.getHeight() - toolbar.getHeight()) > Math.abs(verticalOffset);
                    // Same test with the header height and half the toolbar height also
                    // subtracted: a 300 px header on that bar gives a threshold of 600 - 300 - 75
                    // = 225.
                    boolean headerCollapsing = (appBarLayout.getHeight() - getHeaderHeight() - toolbar.getHeight() / 2) > Math.abs(verticalOffset);

                    // A fade starts only when the state changes, so repeated offsets in the same
                    // state start nothing.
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

                    if (headerCollapsing && !galleryPreviouslyExpanded) {
                        startColorFadeAnimation(collapsedColor, expandedColor, animation -> {
                            int color = (Integer) animation.getAnimatedValue();
                            setIconTints(color);
                        });

                        // Entering the header state animates the toolbar background from fully
                        // transparent to opaque, and leaving it reverses this.
                        startToolbarColorFadeAnimation(0, 255, animation -> {
                            // The background is checked on every frame because the toolbar may
                            // have none.
                            if (toolbar.getBackground() != null) {
                                int alpha = (Integer) animation.getAnimatedValue();
                                toolbar.getBackground().setAlpha(alpha);
                            }
                        });
                    } else if (!headerCollapsing && galleryPreviouslyExpanded) {
                        startColorFadeAnimation(expandedColor, collapsedColor, animation -> {
                            int color = (Integer) animation.getAnimatedValue();
                            setIconTints(color);
                        });

                        startToolbarColorFadeAnimation(255, 0, animation -> {
                            if (toolbar.getBackground() != null) {
                                int alpha = (Integer) animation.getAnimatedValue();
                                toolbar.getBackground().setAlpha(alpha);
                            }
                        });
                    }

                    // Stored after the checks so the next offset is compared with this one's
                    // state.
                    previouslyExpanded = collapsing;
                    galleryPreviouslyExpanded = headerCollapsing;
                });
            }
        };
    }

    public int getHeaderHeight() {
        return header == null ? 0 : header.getHeight();
    }

    private void setIconTints(int color) {
        setToolbarIconTint(toolbar.getNavigationIcon(), color);
        setToolbarIconTint(toolbar.getOverflowIcon(), color);

        // Each item is tinted by its id so that its clone in iconClones is reused across animation
        // frames.
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            setMenuItemTint(item.getItemId(), color);
        }
    }

    private void setMenuItemTint(int itemId, int color) {
        MenuItem item = toolbar.getMenu().findItem(itemId);
        if (item != null) {
            // Icons without a constant state are left untinted, because tintMenuItemDrawable
            // clones from that state.
            if (item.getIcon() != null && item.getIcon().getConstantState() != null) {
                item.setIcon(tintMenuItemDrawable(itemId, item.getIcon(), color));
            }
            CharSequence title = item.getTitle();
            if (title != null) {
                SpannableString spannableTitle = new SpannableString(title);
                // Only the first image span is used. The new title is built from the plain text
                // together with the tinted drawable and color, so none of the old title's spans
                // carry over.
                ImageSpan[] imageSpans = spannableTitle.getSpans(0, spannableTitle.length(), ImageSpan.class);

                if (imageSpans.length > 0 && imageSpans[0].getDrawable() != null
                        && imageSpans[0].getDrawable().getConstantState() != null) {
                    ImageSpan imageSpan = imageSpans[0];
                    spannableTitle.removeSpan(imageSpan);
                    ForegroundColorSpan[] fgColorSpans = spannableTitle.getSpans(0, spannableTitle.length(), ForegroundColorSpan.class);
                    for (ForegroundColorSpan span : fgColorSpans) {
                        spannableTitle.removeSpan(span);
                    }

                    Drawable sourceDrawable = imageSpan.getDrawable();
                    Drawable newDrawable = tintMenuItemDrawable(itemId, sourceDrawable, color);
                    CharSequence newTitle = DrawableArgumentSpans.replaceArgumentWithCenteredDrawable(spannableTitle.toString(), newDrawable, color, true);
                    item.setTitle(newTitle);
                }
            }
        }
    }

    private void setToolbarIconTint(Drawable icon, int color) {
        if (icon != null) {
            // mutate keeps the filter from spreading to other drawables that share this icon's
            // state.
            icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    private void startToolbarColorFadeAnimation(int colorFrom, int colorTo, ValueAnimator.AnimatorUpdateListener listener) {
        // Animates plain integers for alpha values, using the same duration as the color fades.
        ValueAnimator animator = ValueAnimator.ofInt(colorFrom, colorTo);
        animator.addUpdateListener(listener);
        animator.setDuration(textFadeDuration);
        animator.start();
    }

    private Drawable tintMenuItemDrawable(int itemId, Drawable sourceDrawable, int color) {
        Drawable outDrawable = iconClones.get(itemId);
        final Drawable.ConstantState sourceState = sourceDrawable.getConstantState();
        if (sourceState != null) {
            // A new clone is made when the item has none yet or when the source's state differs
            // from the cached clone's; otherwise the cached clone is tinted again.
            if (outDrawable == null || !sourceState.equals(outDrawable.getConstantState())) {
                outDrawable = sourceState.newDrawable(toolbar.getResources());
                iconClones.put(itemId, outDrawable);
            }
        }
        outDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return outDrawable;
    }

    public void updateIconColor() {
        // Applies the tint for the stored header state without animation, for example after a
        // restore or after a change of the expanded color.
        setIconTints(galleryPreviouslyExpanded ? expandedColor : collapsedColor);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);
        // As in the base class, a missing bundle counts as expanded.
        galleryPreviouslyExpanded = (savedInstanceState == null || savedInstanceState.getBoolean(KEY_GALLERY_PREVIOUS_EXPANDED));
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        outState.putBoolean(KEY_GALLERY_PREVIOUS_EXPANDED, galleryPreviouslyExpanded);
    }

    public void setExpandedColor(int expandedColor) {
        // Only the icons change color at once; the title takes the new color on its next fade or
        // updateTitleColor call.
        this.expandedColor = expandedColor;
        updateIconColor();
    }
}
