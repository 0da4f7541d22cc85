/*
 * Draws a highlight image at the position and size of the chosen child option and moves it there,
 * either at once or with a 200 ms slide that animates X, Y and width together. The highlight
 * ImageView is created on the first measure pass that finds a child, and it is inserted at child
 * index 1. selectOptionWithAnimation reads it directly, so that method must run after that
 * measure. Selection state is shared through selectedView: each choice restores the old TextView's
 * colour and weight, styles the new one from attributes read in init, and marks only the new view
 * selected among its container's children.
 */
package com.pelratra.android.elvavo.params.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import di.ServiceLocator;
import app.preferences.RtlSupport;

public class SlidingOptionsSelectorFrameLayout extends FrameLayout {

    /**
     * Sentinel for a colour attribute that was not set; a colour value of exactly 0 is therefore
     * treated as unset and never applied.
     */
    private static final int DEFAULT_COLOR = 0;
    /**
     * Milliseconds, applied to the X, Y and width animators together through the AnimatorSet.
     */
    private static final int SLIDE_ANIMATION_DURATION = 200;

    /**
     * Null until the first onMeasure with at least one child creates it.
     */
    @Nullable
    private ImageView selector;
    /**
     * Falls back to the default rounded selector drawable when the attribute is absent.
     */
    @DrawableRes
    private int selectorBackground;

    /**
     * Stays null unless the textFont attribute resolves; used only to return a deselected option
     * to normal weight.
     */
    @Nullable
    private Typeface typeface = null;
    /**
     * The view last passed to updateTextSelectedStates; the next selection restores it, and while
     * it is null onMeasure paints children in the unselected colour.
     */
    @Nullable
    private View selectedView;

    private boolean makeSelectedTextBold;

    @ColorInt
    private int selectedTextColor;

    @ColorInt
    private int unselectedTextColor;

    public SlidingOptionsSelectorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SlidingOptionsSelectorFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public void selectOptionWithAnimation(final View view) {
        selectOptionWithAnimation(view, null, null);
    }

    /**
     * Text states change at once and again when the width animator first reaches endWidth; that
     * second point also fires the listener exactly once. If the start and end widths are equal,
     * the first frame already hits endWidth. Child selection is set right after the animation
     * starts, not when it ends.
     */
    public void selectOptionWithAnimation(final View view, @Nullable final SlidingOptionsSelectorFrameLayout.SlidingEndListener listener, @Nullable final Integer containerId) {
        AnimatorSet animatorSet = new AnimatorSet();

        // The selector must already exist; the "X" and "Y" property names drive View's setX and
        // setY.
        final ImageView selector = this.selector;
        // Create selector moving together animations in X and Y axes
        final ObjectAnimator animX = ObjectAnimator.ofFloat(selector, "X", selector.getX(), view.getX());
        final ObjectAnimator animY = ObjectAnimator.ofFloat(selector, "Y", selector.getY(), view.getY());
        // Create selector width change animation
        final int endWidth = view.getWidth();
        // Width lives in LayoutParams rather than an animatable property, so every frame writes it
        // back through setLayoutParams.
        final ValueAnimator animWidth = ValueAnimator.ofInt(selector.getWidth(), endWidth);
        // One-element array so the lambda can flip a flag; it keeps the end handling to a single
        // run even if several frames report endWidth.
        final boolean[] slideEnded = {false};
        animWidth.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = selector.getLayoutParams();
            layoutParams.width = (int) animation.getAnimatedValue();
            selector.setLayoutParams(layoutParams);
            if (layoutParams.width == endWidth && !slideEnded[0]) {
                slideEnded[0] = true;
                updateTextSelectedStates(view);
                if (listener != null) {
                    listener.onSlidingEnd();
                }
            }
        });

        // Makes the new option look selected immediately; the later call at endWidth finds view ==
        // selectedView and so skips the restore step.
        updateTextSelectedStates(view);

        animatorSet.setDuration(SLIDE_ANIMATION_DURATION);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animX, animY, animWidth);
        animatorSet.start();

        updateChildrenSelection(view, containerId);
    }

    public void selectOptionWithoutAnimation(final View view) {
        selectOptionWithoutAnimation(view, null);
    }

    /**
     * If the view has not been laid out, its width and height are still 0, so sizing and placement
     * wait for its next layout pass. The selected flags are applied immediately either way.
     */
    public void selectOptionWithoutAnimation(final View view, @Nullable final Integer containerId) {

        // Adjust sliding selector size to chosen
        if (ViewCompat.isLaidOut(view)) {
            adjustSelectorWidthHeight(view.getWidth(), view.getHeight());
            moveSelectorOverPickerView(view);
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(view) {
                @Override
                protected void onLayout() {
                    adjustSelectorWidthHeight(view.getWidth(), view.getHeight());
                    moveSelectorOverPickerView(view);
                }
            });
        }
        updateChildrenSelection(view, containerId);
    }

    private void adjustSelectorWidthHeight(final int width, final int height) {
        if (selector != null) {
            // Fresh FrameLayout params of exactly this size replace the old ones, so any earlier
            // margins or gravity are dropped.
            LayoutParams layoutParams = new LayoutParams(width, height);
            selector.setLayoutParams(layoutParams);
        }
    }

    /**
     * Reads the styled attributes once at construction and caches the values in fields, because
     * the TypedArray is recycled before the background is applied.
     */
    private void init(final AttributeSet attrs) {
        // Follow the locale's layout direction.
        setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, AppResources.StyleableIds.SlidingOptionsSelectorFrameLayout);

        selectorBackground = ta.getResourceId(AppResources.StyleableIds.SlidingOptionsSelectorFrameLayout_selectorBackground, AppResources.DrawableResources.sliding_option_rounded_selector_backround);

        // -1 marks the layout background as absent; it is checked after recycle.
        final int layoutBackground = ta.getResourceId(AppResources.StyleableIds.SlidingOptionsSelectorFrameLayout_layoutBackground, -1);
        makeSelectedTextBold = ta.getBoolean(AppResources.StyleableIds.SlidingOptionsSelectorFrameLayout_boldSelectedText, false);
        // Unset colours fall back to DEFAULT_COLOR, which the later colour checks read as "leave
        // the text colour alone".
        selectedTextColor = ta.getColor(AppResources.StyleableIds.SlidingOptionsSelectorFrameLayout_selectedTextColor, DEFAULT_COLOR);
        unselectedTextColor = ta.getColor(AppResources.StyleableIds.SlidingOptionsSelectorFrameLayout_unselectedTextColor, DEFAULT_COLOR);

        // The font loads only when the attribute is present and resolves to a resource id;
        // otherwise typeface stays null.
        if (ta.hasValue(AppResources.StyleableIds.SlidingOptionsSelectorFrameLayout_textFont)) {
            final int textFontResourceId = ta.getResourceId(AppResources.StyleableIds.SlidingOptionsSelectorFrameLayout_textFont, -1);

            if (textFontResourceId != -1) {
                typeface = ResourcesCompat.getFont(getContext(), textFontResourceId);
            }
        }

        ta.recycle();

        // Only if this attribute was added in the attr set it'll be applied
        if (layoutBackground != -1) {
            setBackgroundResource(layoutBackground);
        }
    }

    /**
     * Snaps the selector to the view's X and Y and refreshes text states; does nothing before the
     * selector exists.
     */
    private void moveSelectorOverPickerView(View view) {
        final ImageView selector = this.selector;

        if (selector != null) {

            updateTextSelectedStates(view);

            final RtlSupport rtlSupport = ServiceLocator.get(RtlSupport.class);
            // In right-to-left layouts, X is set from a listener on the selector after its next
            // layout pass, while Y is set at once.
            if (rtlSupport.isRTL()) {
                selector.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(selector) {
                    @Override
                    protected void onLayout() {
                        getSelector().setX(view.getX());
                    }
                });
            } else {
                selector.setX(view.getX());
            }
            selector.setY(view.getY());
        }
    }

    /**
     * Before measuring, paints all children in the unselected colour while nothing is selected,
     * and creates the selector if it is missing.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);

            // not guaranteed that setUnselectedTextColorForView is invoked before updateTextSelectedStates, so we check the nullity of selectedView
            if (selectedView == null && unselectedTextColor != DEFAULT_COLOR) {
                setUnselectedTextColorForView(view);
            }

            if (selector == null) {
                final Drawable selectedBackground = ContextCompat.getDrawable(getContext(), selectorBackground);
                final ImageView selector = new ImageView(getContext());
                selector.setImageDrawable(selectedBackground);
                // Index 1 places the selector above child 0 and below later children in drawing
                // order. With one child, the count becomes 2, so the loop then visits the new
                // ImageView, which setUnselectedTextColorForView ignores.
                addView(selector, 1);
                this.selector = selector;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Walks the tree depth-first and gives every TextView the unselected colour; a null view
     * matches neither type check and is skipped.
     */
    private void setUnselectedTextColorForView(@Nullable final View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setUnselectedTextColorForView(viewGroup.getChildAt(i));
            }
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(this.unselectedTextColor);
        }
    }

    /**
     * Clears the selected state on every child of the container, then marks the new view. With no
     * containerId, the new view's parent is used, as the selector inserted at index 1 shifts the
     * children's indexes.
     */
    private void updateChildrenSelection(final View newSelectedView, @Nullable final Integer containerId) {
        final Object mPickersContainer;
        if (containerId == null) {
            mPickersContainer = newSelectedView.getParent();
        } else {
            mPickersContainer = findViewById(containerId);
        }
        // A parent that is not a ViewGroup, or a containerId that finds no view, skips the
        // clearing, but the new view is still marked selected.
        if (mPickersContainer instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) mPickersContainer;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView;
                childView = viewGroup.getChildAt(i);
                childView.setSelected(false);
            }
        }
        newSelectedView.setSelected(true);
    }

    /**
     * Restores the previous TextView, then styles the new TextView. selectedView is replaced for
     * any view type.
     */
    private void updateTextSelectedStates(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (view != selectedView && selectedView instanceof TextView) {
                TextView oldSelectedView = (TextView) selectedView;
                if (unselectedTextColor != DEFAULT_COLOR) {
                    oldSelectedView.setTextColor(unselectedTextColor);
                }
                if (makeSelectedTextBold) {
                    // Normal weight uses the attribute's typeface, not the old view's own family;
                    // a null typeface gives the default family.
                    oldSelectedView.setTypeface(typeface, Typeface.NORMAL);
                }
            }
            if (selectedTextColor != DEFAULT_COLOR) {
                textView.setTextColor(selectedTextColor);
            }
            if (makeSelectedTextBold) {
                // Bold keeps the view's current family.
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            }
        }

        selectedView = view;
    }

    @Nullable
    private ImageView getSelector() {
        return selector;
    }

    /**
     * Called once per slide, when the width animation first reaches the target width.
     */
    interface SlidingEndListener {

        void onSlidingEnd();

    }
}
