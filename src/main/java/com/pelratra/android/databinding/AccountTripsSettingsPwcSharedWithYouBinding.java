/*
 * Abstract data-binding base for the account trips layout, which shows a title, a description and
 * a RecyclerView of emails shared with the user. The static inflate and bind factories resolve the
 * layout and pass creation to ViewDataBinding, which builds the concrete subclass. Callers then
 * pass a model to setModel; the subclass stores it in mModel and refreshes the views. The three
 * view fields are set at construction and never change after that.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSharedWithMeModel;

public abstract class AccountTripsSettingsPwcSharedWithYouBinding extends ViewDataBinding {
    /**
     * Holds the last model passed to setModel. It is null until one is set, and getModel returns
     * it unchanged.
     */
    protected AccountTripsSettingsPwCSharedWithMeModel mModel;
    public final TextView sharedWithYouDescription;
    public final RecyclerView sharedWithYouEmails;
    public final TextView sharedWithYouTitle;

    public AccountTripsSettingsPwCSharedWithMeModel getModel() {
        return mModel;
    }

    public abstract void setModel(AccountTripsSettingsPwCSharedWithMeModel accountTripsSettingsPwCSharedWithMeModel);

    public static AccountTripsSettingsPwcSharedWithYouBinding inflate(LayoutInflater inflater) {
        // Uses the default component, so this is the same as inflating with no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountTripsSettingsPwcSharedWithYouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountTripsSettingsPwcSharedWithYouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates account_trips_settings_pwc_shared_with_you into root. When attachToRoot is
        // false, root only supplies layout parameters. The cast relies on that layout being bound
        // to this class.
        return (AccountTripsSettingsPwcSharedWithYouBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_shared_with_you, root, attachToRoot, component);
    }

    @Deprecated
    public static AccountTripsSettingsPwcSharedWithYouBinding inflate(LayoutInflater inflater, Object component) {
        return (AccountTripsSettingsPwcSharedWithYouBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_shared_with_you, null, false, component);
    }

    public static AccountTripsSettingsPwcSharedWithYouBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountTripsSettingsPwcSharedWithYouBinding bind(View view, Object component) {
        // Wraps a view already inflated from the same layout instead of inflating a new one.
        return (AccountTripsSettingsPwcSharedWithYouBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.account_trips_settings_pwc_shared_with_you);
    }

    /**
     * Called by the concrete subclass with the views it found in root; len is passed straight to
     * ViewDataBinding.
     */
    protected AccountTripsSettingsPwcSharedWithYouBinding(Object context, View root, int len, TextView sharedWithYouDescription, RecyclerView sharedWithYouEmails, TextView sharedWithYouTitle) {
        super(context, root, len);
        this.sharedWithYouDescription = sharedWithYouDescription;
        this.sharedWithYouEmails = sharedWithYouEmails;
        this.sharedWithYouTitle = sharedWithYouTitle;
    }
}
