/*
 * Builds a login choice button from XML attributes. A theme attribute picks one of two layouts,
 * which is inflated into this frame, and the optional icon, text, text color and card color are
 * then applied to its child views. setLoading disables the button and shows the spinner, or the
 * reverse, and setText replaces the label.
 */
package com.pelratra.android.appbase.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.content.res.AppCompatResources;

import com.pelratra.android.appbase.R;

public class LoginTypeOptionButton extends FrameLayout {

    /**
     * Both sentinels are 0, which the attribute reads return when unset, so a real color of 0
     * (fully transparent) is treated as unset.
     */
    private static final int NO_ICON = 0;
    private static final int DEFAULT_COLOR = 0;
    private TextView loginType;
    private ProgressBar progress;

    public static final int THEME_STANDARD = 0;
    public static final int THEME_CHEDDAR = 1;

    public LoginTypeOptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LoginTypeOptionButton);
        int iconResId = attributes.getResourceId(R.styleable.LoginTypeOptionButton_loginTypeIcon, NO_ICON);
        int textResId = attributes.getResourceId(R.styleable.LoginTypeOptionButton_loginTypeText, NO_ICON);
        int backgroundColor = attributes.getColor(R.styleable.LoginTypeOptionButton_backgroundColor, DEFAULT_COLOR);
        int textColor = attributes.getColor(R.styleable.LoginTypeOptionButton_android_textColor, DEFAULT_COLOR);
        int loginButtonTheme = attributes.getInteger(R.styleable.LoginTypeOptionButton_loginButtonTheme, THEME_STANDARD);
        attributes.recycle();

        int layout;
        // Only THEME_CHEDDAR picks the first layout, and any other value, unknown ones included,
        // uses the second.
        if (loginButtonTheme == THEME_CHEDDAR) {
            layout = R.layout.login_type_option_button_layout;
        } else {
            layout = R.layout.phoenix_login_type_option_button_layout;
        }
        inflate(context, layout, this);

        ImageView loginTypeIcon = (ImageView) findViewById(R.id.loginTypeIcon);
        loginType = (TextView) findViewById(R.id.loginType);
        progress = (ProgressBar) findViewById(R.id.progress);

        if (textResId != NO_ICON) {
            loginType.setText(textResId);
        }
        if (textColor != DEFAULT_COLOR) {
            loginType.setTextColor(textColor);
        }
        // Only the standard theme looks up cardContainer, so THEME_CHEDDAR and unknown theme
        // values never get the background color.
        if (loginButtonTheme == THEME_STANDARD) {
            CardView cardContainer = (CardView) findViewById(R.id.cardContainer);
            if (backgroundColor != DEFAULT_COLOR) {
                cardContainer.setCardBackgroundColor(backgroundColor);
            }
        }

        if (iconResId != NO_ICON) {
            Drawable icon = AppCompatResources.getDrawable(context, iconResId);
            loginTypeIcon.setImageDrawable(icon);
        }
    }

    public void setLoading(boolean enableLoading) {
        if (enableLoading) {
            // setEnabled acts on this frame only. The child views keep their own enabled states.
            setEnabled(false);
            progress.setVisibility(VISIBLE);
        } else {
            setEnabled(true);
            progress.setVisibility(GONE);
        }
    }

    public void setText(int textId) {
        loginType.setText(textId);
    }


}
