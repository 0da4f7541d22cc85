/*
 * Toolbar whose style is chosen by a toolbarTheme value, applied by wrapping the Context in a
 * ContextThemeWrapper before the Toolbar constructor runs. Navigation type, title suppression and
 * elevation suppression are held in fields. updateNavigationIcon, updateTitle and updateElevation
 * apply them; init calls these once and the setters call them again. The real title is kept in
 * originalTitle so it can be shown again after suppression, and the top system-window inset
 * becomes top padding.
 */
package com.pelratra.android.appbase.ui.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.WindowInsets;

import androidx.appcompat.widget.Toolbar;

import com.pelratra.android.appbase.AppResources;

/**
 * Toolbar with the app's styling.  Inflate as you would a regular Toolbar XML element.
 */
public class R9Toolbar extends Toolbar {

    private static final int DEFAULT_ELEVATION_DP = 4;

    public static final String TRANSITION_NAME = "toolbar";

    /**
     * These are the values wrapContext accepts; any other toolbarTheme throws
     * IllegalArgumentException during construction.
     */
    public static final int THEME_STANDARD = 0;
    public static final int THEME_PHOENIX = 1;
    public static final int THEME_TRANSPARENT = 2;
    public static final int THEME_TRANSLUCENT = 3;
    public static final int THEME_GRADIENT = 4;
    public static final int THEME_PHOENIX_DARK = 5;
    /**
     * These are the values updateNavigationIcon accepts; any other value, such as 3, throws
     * IllegalArgumentException.
     */
    public static final int NAVIGATION_UNSPECIFIED = 0;
    public static final int NAVIGATION_BACK = 1;
    public static final int NAVIGATION_CLOSE = 2;
    public static final int NAVIGATION_CHEVRON = 4;

    private int navigationType;
    private boolean titleSuppressed = false;
    private boolean elevationSuppressed = false;
    /**
     * The title to show when it is not suppressed. updateTitle writes either it or a single space
     * into the superclass title.
     */
    private CharSequence originalTitle;

    /**
     * Static because it runs as the argument of super(), before the instance exists.
     */
    private static Context wrapContext(Context context, AttributeSet attrs) {
        int toolbarTheme = getToolbarThemeValue(context, attrs);
        return wrapContext(context, toolbarTheme);
    }

    public R9Toolbar(Context context, AttributeSet attrs) {
        super(wrapContext(context, attrs), attrs);

        // Read from getContext(), the wrapped context, so the values are resolved against the
        // chosen theme.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, AppResources.AppBaseStyleableIds.R9Toolbar);
        try {
            titleSuppressed = ta.getBoolean(AppResources.AppBaseStyleableIds.R9Toolbar_toolbarSuppressTitle, false);
            elevationSuppressed = ta.getBoolean(AppResources.AppBaseStyleableIds.R9Toolbar_toolbarSuppressElevation, false);
            navigationType = ta.getInteger(AppResources.AppBaseStyleableIds.R9Toolbar_toolbarNavigationType, NAVIGATION_UNSPECIFIED);
        } finally {
            ta.recycle();
        }
        // Runs after the fields are read, since each update method depends on them.
        init();
    }

    public R9Toolbar(Context context, int toolbarTheme, int navigationType) {
        // No attributes are read here, so both suppression flags stay false.
        super(wrapContext(context, toolbarTheme));
        this.navigationType = navigationType;
        init();
    }

    private static Context wrapContext(Context context, int toolbarTheme) {
        switch (toolbarTheme) {
            case THEME_STANDARD:
                return new ContextThemeWrapper(context, AppResources.AppBaseStyles.R9ToolbarTheme_Standard);
            case THEME_PHOENIX:
                return new ContextThemeWrapper(context, AppResources.AppBaseStyles.R9ToolbarTheme_Phoenix);
            case THEME_TRANSPARENT:
                return new ContextThemeWrapper(context, AppResources.AppBaseStyles.R9ToolbarTheme_Transparent);
            case THEME_TRANSLUCENT:
                return new ContextThemeWrapper(context, AppResources.AppBaseStyles.R9ToolbarTheme_Translucent);
            case THEME_GRADIENT:
                return new ContextThemeWrapper(context, AppResources.AppBaseStyles.R9ToolbarTheme_Gradient);
            case THEME_PHOENIX_DARK:
                return new ContextThemeWrapper(context, AppResources.AppBaseStyles.R9ToolbarTheme_PhoenixDark);
            default:
                throw new IllegalArgumentException("illegal toolbarTheme value: " + toolbarTheme);
        }
    }

    @Override
    public void setTitle(int resId) {
        super.setTitle(resId);
        // Stores the resolved text before updateTitle, which may replace the shown title with a
        // space.
        originalTitle = getContext().getText(resId);
        updateTitle();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Right after super.setTitle, getTitle returns the text just set, so it is captured before
        // updateTitle can hide it.
        originalTitle = getTitle();
        updateTitle();
    }

    @SuppressWarnings("deprecation")
    private void compatSetNavigationIcon(int drawableRes) {
        setNavigationIcon(drawableRes);
    }

    private static int getToolbarThemeValue(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.AppBaseStyleableIds.R9Toolbar);
        try {
            // Read from the unwrapped context, since the theme is not known yet. Falls back to
            // THEME_STANDARD when the attribute is absent.
            return ta.getInteger(AppResources.AppBaseStyleableIds.R9Toolbar_toolbarTheme, THEME_STANDARD);
        } finally {
            ta.recycle();
        }
    }

    private void init() {
        // Picks up any title already set during the superclass constructor, so it survives the
        // first updateTitle.
        originalTitle = getTitle();
        updateNavigationIcon();
        setFitsSystemWindows(true);
        setTransitionName(TRANSITION_NAME);
        updateElevation();
        updateTitle();
    }

    private void updateElevation() {
        if (elevationSuppressed) {
            setElevation(0f);
        } else {
            Resources r = getContext().getResources();
            float density = r.getDisplayMetrics().density;
            // Converts 4 dp to pixels and truncates, so density 2.625 gives (int) 10.5 = 10.
            setElevation((int) ((float) DEFAULT_ELEVATION_DP * density));
        }
    }

    private void updateNavigationIcon() {
        switch (navigationType) {
            // Leaves whatever icon is already set rather than clearing it.
            case NAVIGATION_UNSPECIFIED:
                break;
            case NAVIGATION_BACK:
                compatSetNavigationIcon(AppResources.AppBaseDrawables.r9toolbar_nav_back);
                break;
            case NAVIGATION_CLOSE:
                compatSetNavigationIcon(AppResources.AppBaseDrawables.r9toolbar_nav_close);
                break;
            case NAVIGATION_CHEVRON:
                compatSetNavigationIcon(AppResources.AppBaseDrawables.r9toolbar_nav_chevron);
                break;
            default:
                throw new IllegalArgumentException("illegal toolbarNavigationType value: " + navigationType);
        }
    }

    private void updateTitle() {
        if (titleSuppressed) {
            // Calls the superclass setter directly, so the overrides above don't overwrite
            // originalTitle with the space.
            super.setTitle(" ");
        } else {
            super.setTitle(originalTitle);
        }
    }

    public int getNavigationType() {
        return navigationType;
    }

    public boolean isElevationSuppressed() {
        return elevationSuppressed;
    }

    public boolean isTitleSuppressed() {
        return titleSuppressed;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // the top inset is applied as padding and consumed; the other insets are passed on
        final int topInset = insets.getSystemWindowInsetTop();
        // Replaces any top padding on every call, so a 63 px inset gives 63 px top padding. Left,
        // right and bottom padding are kept.
        setPadding(getPaddingLeft(), topInset, getPaddingRight(), getPaddingBottom());

        return insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public void setElevationSuppressed(boolean elevationSuppressed) {
        this.elevationSuppressed = elevationSuppressed;
        updateElevation();
    }

    public void setNavigationType(int navigationType) {
        this.navigationType = navigationType;
        updateNavigationIcon();
    }

    public void setTitleSuppressed(boolean titleSuppressed) {
        this.titleSuppressed = titleSuppressed;
        // Turning suppression off shows originalTitle again.
        updateTitle();
    }

}
