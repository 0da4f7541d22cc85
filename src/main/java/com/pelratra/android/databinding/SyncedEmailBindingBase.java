/*
 * Typed data binding for the account_trips_settings_pwc_shared_with_you_item layout. It exposes an
 * initial text, its background image and the syncedEmail text. Every factory ends in a deprecated
 * overload that passes that layout id to the library and casts the result. The shorter overloads
 * add DataBindingUtil's default component. The AccountTripsSettingsPwCSharedWithMeItemModel is
 * kept in mModel: a subclass sets it through setModel, and getModel reads it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSharedWithMeItemModel;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Abstract; the concrete subclass supplied for this layout implements setModel and runs the
 * bindings.
 */
public abstract class SyncedEmailBindingBase extends ViewDataBinding {
    public final TextView initial;
    public final ImageView initialBackground;
    public final FitTextView syncedEmail;
    /**
     * Protected so the subclass can store the model. It starts as null.
     */
    protected AccountTripsSettingsPwCSharedWithMeItemModel mModel;
    /**
     * Inflates with no parent and the default binding component.
     */
    public static SyncedEmailBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated item view. The view must come from this layout for the cast to
     * succeed.
     */
    public static SyncedEmailBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For list items, root is usually the parent container with attachToRoot false, so only its
     * layout params apply.
     */
    public static SyncedEmailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyncedEmailBindingBase inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object bindingComponent) {
        return (SyncedEmailBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.account_trips_settings_pwc_shared_with_you_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static SyncedEmailBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        return (SyncedEmailBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.account_trips_settings_pwc_shared_with_you_item, null, false, bindingComponent);
    }
    @Deprecated
    public static SyncedEmailBindingBase bind(View view, Object bindingComponent) {
        return (SyncedEmailBindingBase)bind(bindingComponent, view, R.layout.account_trips_settings_pwc_shared_with_you_item);
    }
    /**
     * Views are resolved before this runs. The constructor stores them and forwards the local
     * field count.
     */
    protected SyncedEmailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView initial, ImageView initialBackground, FitTextView syncedEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.initial = initial;
        this.initialBackground = initialBackground;
        this.syncedEmail = syncedEmail;
    }
    /**
     * Null is accepted. The subclass decides what the item shows in that case.
     */
    public abstract void setModel(@Nullable AccountTripsSettingsPwCSharedWithMeItemModel model);
    @Nullable
    public AccountTripsSettingsPwCSharedWithMeItemModel getModel() {
        return mModel;
    }
}
