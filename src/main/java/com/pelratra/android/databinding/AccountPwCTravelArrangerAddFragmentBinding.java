/*
 * Declares the typed view holder for the travel arranger add screen layout. Static inflate and
 * bind methods build an instance from that layout. The protected constructor receives the loading
 * overlay, the results list, the toolbar frame and the nested lookup form field binding. A
 * concrete subclass supplies setModel to attach a TravelArrangerAddViewModel, so callers inflate
 * or bind first and then set the model for the layout to read from.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.databinding.FormFieldBinding;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.profile.account.TravelArrangerAddViewModel;

public abstract class AccountPwCTravelArrangerAddFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final RecyclerView lookupResultsList;
    /**
     * Holds the model last handed to setModel by the concrete subclass; getModel returns it
     * unchanged, so it is null until a model is set.
     */
    protected TravelArrangerAddViewModel mModel;
    @NonNull
    public final R9ToolbarFrameLayout toolbarFragment;
    @NonNull
    public final FormFieldBinding travelArrangerLookupBox;

    /**
     * Both deprecated entry points take an explicit binding component; the undeprecated overloads
     * below call them with DataBindingUtil's default component.
     */
    @Deprecated
    public static AccountPwCTravelArrangerAddFragmentBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id is passed so the base class can pick the binding for this root before the
        // cast to this type.
        return (AccountPwCTravelArrangerAddFragmentBinding) bind(component, root, R.layout.account_account_pwc_travel_arranger_add_fragment);
    }

    @Deprecated
    public static AccountPwCTravelArrangerAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (AccountPwCTravelArrangerAddFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_account_pwc_travel_arranger_add_fragment, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static AccountPwCTravelArrangerAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (AccountPwCTravelArrangerAddFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_account_pwc_travel_arranger_add_fragment, null, false, component);
    }

    public static AccountPwCTravelArrangerAddFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountPwCTravelArrangerAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AccountPwCTravelArrangerAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Called only by subclasses, which pass the child views they resolved from the inflated
     * layout; the local field count goes to the base class for its tracking of observed fields.
     */
    protected AccountPwCTravelArrangerAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout loadingLayout, RecyclerView recyclerView, R9ToolbarFrameLayout r9ToolbarFrameLayout, FormFieldBinding formFieldBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loadingLayout;
        this.lookupResultsList = recyclerView;
        this.toolbarFragment = r9ToolbarFrameLayout;
        this.travelArrangerLookupBox = formFieldBinding;
    }

    public TravelArrangerAddViewModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(@Nullable TravelArrangerAddViewModel travelArrangerAddViewModel);
}
