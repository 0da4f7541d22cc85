/*
 * Inflates a fixed loading layout into this ConstraintLayout and fills its label from the
 * LoadingLayout XML attributes: the text, and the label color, which falls back to a default color
 * resource. When the progress view is an ImageView, its animation starts at construction and is
 * stopped when the view is detached from the window. setLabel and setLabelColor change the label
 * later.
 */
package com.pelratra.android.appbase.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;

public class LoadingLayout extends ConstraintLayout {

    private TextView label;
    private View progressView;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Inflation must come first, because the label and progress view are looked up by id among the
     * inflated children and would not be found before it.
     */
    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, AppResources.LayoutIds.loading_layout, this);

        // The TypedArray is recycled as soon as both values are read; a missing text attribute
        // gives null, which the TextView shows as empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.AppBaseStyleableIds.LoadingLayout);
        String text = a.getString(AppResources.AppBaseStyleableIds.LoadingLayout_text);
        @ColorInt int textColor = a.getColor(AppResources.AppBaseStyleableIds.LoadingLayout_textColorLabel, ContextCompat.getColor(context, AppResources.AppBaseColorIds.loadingLayoutDefaultTextColor));
        a.recycle();

        label = findViewById(AppResources.NavigationIds.loading_layout_label);
        label.setText(text);
        label.setTextColor(textColor);
        initLoadingLayout();
    }

    @SuppressLint("WrongViewCast")
    private void initLoadingLayout() {
        progressView = findViewById(AppResources.NavigationIds.loading_layout_progress);
        // The animation starts only when the found view is an ImageView; a view of any other type
        // is left as it is.
        if (progressView instanceof ImageView) {
            ViewExtensionsKt.startImageViewAnimation(progressView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewExtensionsKt.stopImageViewAnimation(progressView);
        super.onDetachedFromWindow();
    }

    public void setLabel(@StringRes int resId) {
        // Zero is never a valid resource id, so passing it keeps the current label instead of
        // failing in setText.
        if (resId == 0) {
            return;
        }

        label.setText(resId);
    }

    public void setLabelColor(@ColorRes int resId) {
        // As in setLabel, 0 leaves the current color untouched; any other id is resolved to a
        // color through the view's context.
        if (resId == 0) {
            return;
        }

        label.setTextColor(ContextCompat.getColor(getContext(), resId));
    }

}
