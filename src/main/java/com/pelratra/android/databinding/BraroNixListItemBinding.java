/*
 * Declares the abstract binding for a list item layout: six child views are exposed as final
 * fields, and the bound BraroNixResultUiModel is kept in mViewModel. Callers get an instance
 * either from inflate, which builds the views from the layout resource, or from bind, which wraps
 * a view already inflated from that layout. Both paths hand the layout id to ViewDataBinding,
 * which supplies the concrete subclass. That subclass implements setViewModel, and getViewModel
 * returns whatever mViewModel holds.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.braronix.BraroNixResultUiModel;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.BusinessTripBadge;

public abstract class BraroNixListItemBinding extends ViewDataBinding {

    @NonNull
    public final BusinessTripBadge businessBadge;
    @NonNull
    public final LinearLayout legsContainer;
    @NonNull
    public final ImageView savedBadge;
    @NonNull
    public final TextView textOperator;
    @NonNull
    public final FitTextView textPrice;
    @NonNull
    public final FitTextView textProvider;

    /**
     * Protected so that subclasses can assign it; it holds null until one does, and getViewModel
     * then returns that null.
     */
    @Bindable
    protected BraroNixResultUiModel mViewModel;

    /**
     * Only subclasses call this; _localFieldCount is the number of observed fields the subclass
     * tracks, passed unchanged to ViewDataBinding.
     */
    protected BraroNixListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BusinessTripBadge businessBadge
        , LinearLayout legsContainer
        , ImageView savedBadge
        , TextView textOperator
        , FitTextView textPrice
        , FitTextView textProvider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessBadge = businessBadge;
        this.legsContainer = legsContainer;
        this.savedBadge = savedBadge;
        this.textOperator = textOperator;
        this.textPrice = textPrice;
        this.textProvider = textProvider;
    }

    /**
     * Abstract because the code that writes model values into the views lives in the concrete
     * subclass; a null model is accepted.
     */
    public abstract void setViewModel(@Nullable BraroNixResultUiModel viewModel);

    @Nullable
    public BraroNixResultUiModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BraroNixListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BraroNixListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BraroNixListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id decides which binding inflateInternal creates; when attachToRoot is true
        // the inflated view is added to root.
        return (BraroNixListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.saved_elvavo_flights_results_listitem_train_content, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BraroNixListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a parent and is
        // left unattached.
        return (BraroNixListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.saved_elvavo_flights_results_listitem_train_content, null, false, bindingComponent);
    }

    /**
     * The view must be the root of this list item layout, since the binding is looked up by that
     * layout id.
     */
    public static BraroNixListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BraroNixListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BraroNixListItemBinding)bind(bindingComponent, view, R.layout.saved_elvavo_flights_results_listitem_train_content);
    }
}
