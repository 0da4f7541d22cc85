/*
 * A horizontal row with a title, an optional subtitle and a switch, configured from XML
 * attributes, that controls one AccountAlertSubscriptionType. Changing the switch, either on the
 * switch itself or by tapping anywhere on the row, reports the new state to the hosting Context,
 * which must implement AccountAlertListener. The checked state is saved and restored through the
 * nested SavedState. Restoring and setCheckedNoSideEffects set the switch with its listener
 * detached, so those changes never reach the listener.
 */
package com.pelratra.android.account.alerts;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.ParcelUtils;

public class AccountAlertsAlertLayout extends LinearLayout {

    private final CompoundButton alertSwitch;
    private final AccountAlertSubscriptionType subscriptionType;
    private final TextView alertSubtitle;

    public AccountAlertsAlertLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // attachToRoot is true, so the inflated views become children of this layout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(AppResources.LayoutIds.account_alerts_alert, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.AccountAlertsAlertLayout);
        String alertType = typedArray.getString(AppResources.StyleableIds.AccountAlertsAlertLayout_alertType);
        String alertTitle = typedArray.getString(AppResources.StyleableIds.AccountAlertsAlertLayout_alertTitle);
        String alertSubtitle = typedArray.getString(AppResources.StyleableIds.AccountAlertsAlertLayout_alertSubtitle);
        // -1 marks an absent attribute; the check below then keeps the text size from the inflated
        // layout.
        int alertTitleSize = typedArray.getDimensionPixelSize(AppResources.StyleableIds.AccountAlertsAlertLayout_alertTitleSize, -1);
        // Every attribute is copied into a local before recycling, because the TypedArray must not
        // be read after recycle.
        typedArray.recycle();

        // The attribute must hold the constant's name, such as "SPECIAL_OFFERS", not its key
        // "spotlight". A missing attribute makes valueOf throw NullPointerException, and an
        // unknown name makes it throw IllegalArgumentException.
        this.subscriptionType = AccountAlertSubscriptionType.valueOf(alertType);

        TextView alertTitleView = (TextView) findViewById(AppResources.ViewIds.alertTitle);
        alertTitleView.setText(alertTitle);
        if (alertTitleSize != -1) {
            // Pixel units are used because getDimensionPixelSize has already converted the
            // dimension to pixels.
            alertTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, alertTitleSize);
        }

        this.alertSubtitle = findViewById(AppResources.ViewIds.alertSubtitle);
        setSubtitleText(alertSubtitle);

        this.alertSwitch = (CompoundButton) findViewById(AppResources.ViewIds.alertSwitch);
        alertSwitch.setOnCheckedChangeListener(this::onSwitchCheckedChange);

        // A row tap toggles the switch, which fires the same checked-change listener as a direct
        // switch tap.
        setOnClickListener(v -> alertSwitch.toggle());
    }

    /**
     * Passes this row along with the new state, so the listener can read getSubscriptionType to
     * know which alert changed.
     */
    private void onSwitchCheckedChange(CompoundButton buttonView, boolean isChecked) {
        ContextUtils.castContextTo(getContext(), AccountAlertListener.class).onAccountAlertSubscriptionChanged(this, isChecked);
    }

    public AccountAlertSubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            // Restoring must not look like a user change, so the listener is bypassed here.
            setCheckedNoSideEffects(savedState.checked);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    /**
     * Adds only the switch's checked flag on top of the superclass view state.
     */
    private static class SavedState extends BaseSavedState {

        private final boolean checked;

        private SavedState(Parcelable superState, AccountAlertsAlertLayout alert) {
            super(superState);
            this.checked = alert.alertSwitch.isChecked();
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads in the same order writeToParcel writes: superclass state first, then the
            // boolean.
            this.checked = ParcelUtils.readBoolean(in);
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            ParcelUtils.writeBoolean(dest, checked);
        }

        /**
         * The Parcelable contract needs this static CREATOR so the framework can rebuild the state
         * from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Detaches the listener, sets the switch, then reattaches the same method reference. Setting
     * true on an unchecked switch therefore changes the UI without calling
     * onAccountAlertSubscriptionChanged.
     */
    public void setCheckedNoSideEffects(boolean checked) {
        alertSwitch.setOnCheckedChangeListener(null);
        alertSwitch.setChecked(checked);
        alertSwitch.setOnCheckedChangeListener(this::onSwitchCheckedChange);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Mirrors the flag onto the switch, so making the row non-clickable also blocks direct
        // taps on the switch.
        super.setClickable(clickable);
        alertSwitch.setClickable(clickable);
    }

    public void setSubtitleText(String alertSubtitle) {
        // A null subtitle hides the view with GONE so it takes no space; any non-null text, even
        // empty, makes it visible.
        if (alertSubtitle != null) {
            this.alertSubtitle.setText(alertSubtitle);
            this.alertSubtitle.setVisibility(VISIBLE);
        } else {
            this.alertSubtitle.setVisibility(GONE);
        }
    }
}
