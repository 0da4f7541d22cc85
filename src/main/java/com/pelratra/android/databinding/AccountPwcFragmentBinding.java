/*
 * Holds typed references to the views of the account_account_pwc_fragment layout and a bindable
 * BusinessAccountViewModel, for a screen with account detail rows, a travel arrangers list, a
 * warning area and a loading layout. Callers get an instance only through the static inflate or
 * bind methods. Each of these ends in a ViewDataBinding helper keyed to that same layout resource,
 * and the helper returns a concrete subclass whose constructor fills the public final view fields.
 * A screen then passes its view model through setModel, which the subclass implements, and can
 * read it back with getModel.
 */
package com.pelratra.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;

public abstract class AccountPwcFragmentBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.pelratra.android.profile.account.BusinessAccountViewModel mModel;

    /**
     * Called by subclasses once the views have been located in the inflated layout; each argument
     * goes unchanged into the matching final field, so the view references cannot be swapped for
     * the life of the binding.
     */
    protected AccountPwcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView accountDetailsSection
            , FrameLayout addTravelArranger
            , CardView arrangersExclusiveCardView
            , RecyclerView arrangersList
            , AccountDetailItemView assignedWorkOffice
            , AccountDetailItemView costCenter
            , AccountDetailItemView country
            , AccountDetailItemView customerEmployeeType
            , AccountDetailItemView emailAddress
            , AccountDetailItemView employeeId
            , LinearLayout itemList
            , AccountDetailItemView lineOfService
            , LoadingLayout loading
            , TextView notChangeableWarning
            , ImageView padlock
            , AccountDetailItemView staffClassDescription
            , TextView titleAccountDetailsSection
            , TextView titleTravelArrangers
            , R9ToolbarFrameLayout toolbarFragment
            , AccountDetailItemView travelClassName
            , AccountDetailItemView updateDate
            , ImageView warningDivider
            , Barrier warningDividerBarrier
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.accountDetailsSection = accountDetailsSection;
        this.addTravelArranger = addTravelArranger;
        this.arrangersExclusiveCardView = arrangersExclusiveCardView;
        this.arrangersList = arrangersList;
        this.assignedWorkOffice = assignedWorkOffice;
        this.costCenter = costCenter;
        this.country = country;
        this.customerEmployeeType = customerEmployeeType;
        this.emailAddress = emailAddress;
        this.employeeId = employeeId;
        this.itemList = itemList;
        this.lineOfService = lineOfService;
        this.loading = loading;
        this.notChangeableWarning = notChangeableWarning;
        this.padlock = padlock;
        this.staffClassDescription = staffClassDescription;
        this.titleAccountDetailsSection = titleAccountDetailsSection;
        this.titleTravelArrangers = titleTravelArrangers;
        this.toolbarFragment = toolbarFragment;
        this.travelClassName = travelClassName;
        this.updateDate = updateDate;
        this.warningDivider = warningDivider;
        this.warningDividerBarrier = warningDividerBarrier;
    }

    @NonNull
    public final CardView accountDetailsSection;
    @NonNull
    public final FrameLayout addTravelArranger;
    @NonNull
    public final CardView arrangersExclusiveCardView;
    @NonNull
    public final RecyclerView arrangersList;
    @NonNull
    public final AccountDetailItemView assignedWorkOffice;
    @NonNull
    public final AccountDetailItemView costCenter;
    @NonNull
    public final AccountDetailItemView country;
    @NonNull
    public final AccountDetailItemView customerEmployeeType;
    @NonNull
    public final AccountDetailItemView emailAddress;
    @NonNull
    public final AccountDetailItemView employeeId;
    @NonNull
    public final LinearLayout itemList;
    @NonNull
    public final AccountDetailItemView lineOfService;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final TextView notChangeableWarning;
    @NonNull
    public final ImageView padlock;
    @NonNull
    public final AccountDetailItemView staffClassDescription;
    @NonNull
    public final TextView titleAccountDetailsSection;
    @NonNull
    public final TextView titleTravelArrangers;
    @NonNull
    public final R9ToolbarFrameLayout toolbarFragment;
    @NonNull
    public final AccountDetailItemView travelClassName;
    @NonNull
    public final AccountDetailItemView updateDate;
    @NonNull
    public final ImageView warningDivider;
    @NonNull
    public final Barrier warningDividerBarrier;

    /**
     * Abstract: the concrete subclass decides how the model is stored and when the views are
     * refreshed from it.
     */
    public abstract void setModel(@Nullable com.pelratra.android.profile.account.BusinessAccountViewModel Model);

    @Nullable
    public com.pelratra.android.profile.account.BusinessAccountViewModel getModel() {
        return mModel;
    }
    /**
     * Supplies DataBindingUtil's default binding component; with attachToRoot true the inflated
     * views are added to root, with false root only supplies layout parameters.
     */
    @NonNull
    public static AccountPwcFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountPwcFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding class that belongs to account_account_pwc_fragment, so
        // this resource must stay the layout these fields describe or the cast fails.
        return (AccountPwcFragmentBinding)androidx.databinding.ViewDataBinding.<AccountPwcFragmentBinding>inflateInternal(inflater, com.pelratra.android.R.layout.account_account_pwc_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountPwcFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent: the overload below passes a null root and attachToRoot false,
        // so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountPwcFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AccountPwcFragmentBinding)androidx.databinding.ViewDataBinding.<AccountPwcFragmentBinding>inflateInternal(inflater, com.pelratra.android.R.layout.account_account_pwc_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static AccountPwcFragmentBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from account_account_pwc_fragment instead of inflating a
        // new one, using the default component as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountPwcFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AccountPwcFragmentBinding)androidx.databinding.ViewDataBinding.<AccountPwcFragmentBinding>bind(bindingComponent, view, com.pelratra.android.R.layout.account_account_pwc_fragment);
    }
}
