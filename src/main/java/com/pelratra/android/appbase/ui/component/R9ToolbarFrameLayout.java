/*
 * Vertical LinearLayout that puts an R9Toolbar above its XML children. The constructor only stores
 * toolbar settings taken from attributes. onFinishInflate then builds the toolbar and moves every
 * inflated child into one FrameLayout, which takes all the height left below the toolbar.
 */
package com.pelratra.android.appbase.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelratra.android.appbase.AppResources;

public class R9ToolbarFrameLayout extends LinearLayout {

    private final int toolbarTheme;
    private final int toolbarNavigationType;
    private final String toolbarTitle;
    private final String toolbarSubtitle;
    private R9Toolbar toolbar;

    /**
     * toolbar is created in onFinishInflate, so both setters need inflation to have finished.
     */
    public void setToolbarTitle(int titleRes) {
        toolbar.setTitle(titleRes);
    }

    public void setToolbarTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public R9ToolbarFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.AppBaseStyleableIds.R9ToolbarFrameLayout);
        toolbarTheme = ta.getInteger(AppResources.AppBaseStyleableIds.R9ToolbarFrameLayout_toolbarTheme, R9Toolbar.THEME_STANDARD);
        toolbarNavigationType = ta.getInteger(AppResources.AppBaseStyleableIds.R9ToolbarFrameLayout_toolbarNavigationType, R9Toolbar.NAVIGATION_UNSPECIFIED);
        toolbarTitle = ta.getString(AppResources.AppBaseStyleableIds.R9ToolbarFrameLayout_toolbarTitle);
        toolbarSubtitle = ta.getString(AppResources.AppBaseStyleableIds.R9ToolbarFrameLayout_toolbarSubtitle);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toolbar = new R9Toolbar(getContext(), toolbarTheme, toolbarNavigationType);
        toolbar.setId(AppResources.NavigationIds.toolbar);
        toolbar.setTitle(toolbarTitle);
        toolbar.setSubtitle(toolbarSubtitle);

        // Height 0 with weight 1 makes the frame fill the space the toolbar leaves.
        LinearLayout.LayoutParams flayl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        flayl.weight = 1f;
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(flayl);
        // Always taking index 0 works because removeView shifts the remaining children down. It
        // also keeps the children in their XML order.
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            // The copy constructor keeps width, height and margins. Gravity is copied separately
            // because it belongs to the LinearLayout params.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(layoutParams);
            flp.gravity = layoutParams.gravity;

            // A view can have only one parent, so it must leave this layout before it is added to
            // the frame.
            removeView(child);
            frameLayout.addView(child);
            child.setLayoutParams(flp);
        }
        // Added after the loop, so the toolbar is not moved into the frame; it goes in first so it
        // sits on top.
        addView(toolbar);
        addView(frameLayout);
    }

}
