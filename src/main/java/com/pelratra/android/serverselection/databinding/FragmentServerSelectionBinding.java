/*
 * Abstract binding for the server-selection screen layout. It holds final references to that
 * layout's views and to two included bindings, the custom-server form and a lookup form field,
 * plus the bindable ServerSelectionViewModel. A concrete subclass passes the already-mapped views
 * to the constructor and implements setModel. Callers get an instance through the static bind and
 * inflate helpers, which all end in ViewDataBinding with the fragment_server_selection layout id
 * and cast the result.
 */
package com.pelratra.android.serverselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.databinding.FormFieldBinding;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.common.ui.widget.KayakHorizontalScroll;
import com.pelratra.android.serverselection.R;
import com.pelratra.android.serverselection.ui.ServerSelectionViewModel;

public abstract class FragmentServerSelectionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrameLayout;
    /**
     * customServerForm and lookupField are child bindings rather than views, so their own
     * variables and views are reached through them.
     */
    @NonNull
    public final CustomServerLayoutBinding customServerForm;
    @NonNull
    public final LinearLayout environmentOptions;
    @NonNull
    public final KayakHorizontalScroll environments;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final FormFieldBinding lookupField;
    @NonNull
    public final RecyclerView options;
    @NonNull
    public final R9ToolbarFrameLayout r9Toolbar;
    @NonNull
    public final ConstraintLayout serverConstraintLayout;
    /**
     * Only read in this class; writing it and scheduling a rebind are left to the subclass's
     * setModel.
     */
    @Bindable
    protected ServerSelectionViewModel mModel;

    protected FragmentServerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrameLayout
        , CustomServerLayoutBinding customServerForm
        , LinearLayout environmentOptions
        , KayakHorizontalScroll environments
        , LoadingLayout loading
        , FormFieldBinding lookupField
        , RecyclerView options
        , R9ToolbarFrameLayout r9Toolbar
        , ConstraintLayout serverConstraintLayout
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass will
        // register. The view references are stored only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrameLayout = contentFrameLayout;
        this.customServerForm = customServerForm;
        this.environmentOptions = environmentOptions;
        this.environments = environments;
        this.loading = loading;
        this.lookupField = lookupField;
        this.options = options;
        this.r9Toolbar = r9Toolbar;
        this.serverConstraintLayout = serverConstraintLayout;
    }
    public abstract void setModel(@Nullable ServerSelectionViewModel Model);

    @Nullable
    public ServerSelectionViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentServerSelectionBinding bind(@NonNull View root) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentServerSelectionBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from the fragment_server_selection layout.
        return (FragmentServerSelectionBinding)ViewDataBinding.bind(bindingComponent, root, R.LayoutIds.fragment_server_selection);
    }

    @NonNull
    public static FragmentServerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentServerSelectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // parent and attachToRoot go unchanged to the inflater, so when attachToRoot is false the
        // parent only supplies layout parameters.
        return (FragmentServerSelectionBinding)ViewDataBinding.inflateInternal(
            inflater, R.LayoutIds.fragment_server_selection, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static FragmentServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentServerSelectionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // A null parent and false for attach leave the new root detached, with no parent layout
        // parameters applied.
        return (FragmentServerSelectionBinding)ViewDataBinding.inflateInternal(
            inflater, R.LayoutIds.fragment_server_selection, null, false, bindingComponent
        );
    }
}
