/*
 * Supplies an AlertDialog.Builder subclass that, when the AppConfig flag read from ServiceLocator
 * is set, replaces the standard title with a custom TextView. That view is 15sp, bold in the main
 * font, and padded by gap_large on all sides. Otherwise both setTitle overloads defer to the
 * normal builder title. The flag is looked up on every setTitle call, so AppConfig must be
 * registered with ServiceLocator before any title is set. The dialog class itself only forwards
 * its constructors.
 */
package com.pelratra.android.common.uicomponents;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.pelratra.android.AppConfig;
import com.pelratra.android.appbase.AppResources;

import di.ServiceLocator;

/**
 * Alert dialog whose builder shows titles in a custom style when the app configuration asks for it.
 */
public class BrandedAlertDialog extends AlertDialog {

    protected BrandedAlertDialog(Context context) {
        super(context);
    }

    protected BrandedAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BrandedAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Callers create this builder in place of AlertDialog.Builder; every other builder method is
     * inherited unchanged.
     */
    public static class BrandedAlertDialogBuilder extends AlertDialog.Builder {

        public BrandedAlertDialogBuilder(Context context) {
            super(context);
        }

        public BrandedAlertDialogBuilder(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public AlertDialog.Builder setTitle(int titleId) {
            // The custom path never calls super.setTitle, so the dialog carries only the custom
            // title view and no plain title text.
            if (((AppConfig) ServiceLocator.get(AppConfig.class)).isMomondo()) {
                TextView title = new TextView(this.getContext());
                title.setText(titleId);
                formatTitle(title);
            }
            else {
                super.setTitle(titleId);
            }
            // Returns this in both branches so builder calls can keep chaining.
            return this;
        }

        @Override
        public AlertDialog.Builder setTitle(CharSequence title) {
            if (((AppConfig) ServiceLocator.get(AppConfig.class)).isMomondo()) {
                TextView titleView = new TextView(this.getContext());
                titleView.setText(title);
                formatTitle(titleView);
            }
            else {
                super.setTitle(title);
            }
            return this;
        }

        /**
         * Styles the view and installs it with setCustomTitle; both setTitle overloads share this,
         * so a later setTitle call replaces the earlier custom title view.
         */
        private void formatTitle(TextView title) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTypeface(ResourcesCompat.getFont(this.getContext(), AppResources.Font.main_font), Typeface.BOLD);
            final int padding = this.getContext().getResources().getDimensionPixelSize(AppResources.Dimen.gap_large);
            title.setPadding(padding, padding, padding, padding);
            setCustomTitle(title);
        }
    }
}
