/*
 * Holds the views of the account_trips_settings_pwc_sync layout (a button, two text views and a
 * recycler view) plus a bound PwcSyncModel, as an abstract base whose subclass implements
 * setModel. The bind and inflate overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The model is only written through setModel, so getModel returns whatever the
 * subclass last stored.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.account.trips.pwc.PwcSyncModel;

public abstract class AccountTripsSettingsPwcSyncBinding extends ViewDataBinding {
    public final Button addSyncEmailButton;
    /**
     * Protected so the implementing subclass can store the value passed to setModel; it stays null
     * until a model is set.
     */
    protected PwcSyncModel mModel;
    public final TextView syncDescription;
    public final TextView syncTitle;
    public final RecyclerView syncedEmails;

    public static AccountTripsSettingsPwcSyncBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean says whether the inflated root is attached to viewGroup; the single-argument
     * inflate instead passes a null parent and false, giving a detached root.
     */
    public static AccountTripsSettingsPwcSyncBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountTripsSettingsPwcSyncBinding bind(View view, Object obj) {
        return (AccountTripsSettingsPwcSyncBinding) ViewDataBinding.bind(obj, view, R.layout.account_trips_settings_pwc_sync);
    }

    @Deprecated
    public static AccountTripsSettingsPwcSyncBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AccountTripsSettingsPwcSyncBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.account_trips_settings_pwc_sync, viewGroup, z, obj);
    }

    public static AccountTripsSettingsPwcSyncBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountTripsSettingsPwcSyncBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (AccountTripsSettingsPwcSyncBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.account_trips_settings_pwc_sync, null, false, obj);
    }

    /**
     * The views arrive already looked up by the caller; the int is passed unchanged to the
     * ViewDataBinding constructor.
     */
    protected AccountTripsSettingsPwcSyncBinding(Object obj, View view, int i, Button button, TextView textView, TextView textView2, RecyclerView recyclerView) {
        super(obj, view, i);
        this.addSyncEmailButton = button;
        this.syncDescription = textView;
        this.syncTitle = textView2;
        this.syncedEmails = recyclerView;
    }

    public PwcSyncModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(PwcSyncModel pwcSyncModel);
}
