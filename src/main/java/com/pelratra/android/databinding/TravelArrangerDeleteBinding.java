/*
 * Abstract binding base for the travel arranger delete screen. The constructor stores six views
 * handed in by a subclass, including a ConstraintLayout barrier, as public final fields. mModel
 * holds the delete view model for getModel, and setModel is abstract. The overloads without a
 * component supply the default binding component and forward to the deprecated overloads. Those
 * inflate or bind layout account_account_pwc_travel_arranger_delete_fragment and cast the result.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.account.TravelArrangerDeleteViewModel;

public abstract class TravelArrangerDeleteBinding extends ViewDataBinding {

    /**
     * Returned by getModel. This class never assigns it itself.
     */
    protected TravelArrangerDeleteViewModel mModel;

    @NonNull
    public final TextView closeButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final TextView explanation;
    @NonNull
    public final View finalDivider;
    @NonNull
    public final TextView title;
    @NonNull
    public final Barrier topBarrier;

    protected TravelArrangerDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView closeButton
        , Button deleteButton
        , TextView explanation
        , View finalDivider
        , TextView title
        , Barrier topBarrier
    ) {
        // The base constructor runs first. The views arrive already located by the subclass and
        // are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.explanation = explanation;
        this.finalDivider = finalDivider;
        this.title = title;
        this.topBarrier = topBarrier;
    }

    public abstract void setModel(@Nullable TravelArrangerDeleteViewModel Model);
    @Nullable
    public TravelArrangerDeleteViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static TravelArrangerDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TravelArrangerDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, leaving the caller to place the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TravelArrangerDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TravelArrangerDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, which throws ClassCastException if the layout's binding
        // is of another class.
        return (TravelArrangerDeleteBinding)inflateInternal(inflater, AppResources.LayoutIds.account_account_pwc_travel_arranger_delete_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TravelArrangerDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TravelArrangerDeleteBinding)inflateInternal(inflater, AppResources.LayoutIds.account_account_pwc_travel_arranger_delete_fragment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TravelArrangerDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (TravelArrangerDeleteBinding)bind(component, view, AppResources.LayoutIds.account_account_pwc_travel_arranger_delete_fragment);
    }
}
