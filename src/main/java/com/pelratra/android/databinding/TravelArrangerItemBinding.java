/*
 * Declares the binding for the account_account_pwc_travel_arranger_item layout, exposing two views
 * and a TravelArrangerItem model. The short bind and inflate overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that pass this layout
 * id to ViewDataBinding and cast the result. A concrete subclass supplies setModel, and getModel
 * returns whatever that subclass stored in mModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.profile.account.TravelArrangerItem;

public abstract class TravelArrangerItemBinding extends ViewDataBinding  {

    @NonNull
    public final CardView initialBackground;
    @NonNull
    public final FrameLayout unlink;
    // variables
    @Nullable
    protected TravelArrangerItem mModel;

    @Deprecated
    public static TravelArrangerItemBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast relies on root being the root of a view inflated from this layout.
        return (TravelArrangerItemBinding)bind(component, root, R.layout.account_account_pwc_travel_arranger_item);
    }
    @NonNull
    @Deprecated
    public static TravelArrangerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach the returned root itself.
        return (TravelArrangerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_account_pwc_travel_arranger_item, null, false, component);
    }
    @NonNull
    public static TravelArrangerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TravelArrangerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot set to false applies the parent's layout parameters
        // without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TravelArrangerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TravelArrangerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_account_pwc_travel_arranger_item, root, attachToRoot, component);
    }
    public static TravelArrangerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    protected TravelArrangerItemBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount
        , @NonNull CardView initialBackground
        , @NonNull FrameLayout unlink
    ) {
        // The local field count from the subclass sets how many observable slots the base class
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.initialBackground = initialBackground;
        this.unlink = unlink;
    }
    /**
     * Implemented by a subclass. getModel returns null until a subclass assigns mModel.
     */
    public abstract void setModel(@Nullable TravelArrangerItem Model);
    @Nullable
    public TravelArrangerItem getModel() {
        return mModel;
    }
}
