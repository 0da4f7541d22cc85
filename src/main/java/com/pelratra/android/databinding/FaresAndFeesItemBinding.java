/*
 * Data-binding holder for the layout R.layout.elvavo_payment_fee_listitem_fares_and_fees_revamp,
 * exposing its checkbox and name views and a SelectableItem view model. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout
 * id. The overloads that take no binding component pass DataBindingUtil.getDefaultComponent()
 * instead. setViewModel is abstract, so only subclasses write mViewModel, and getViewModel just
 * reads it back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.flight.SelectableItem;

public abstract class FaresAndFeesItemBinding extends ViewDataBinding {
    public final CheckBox checkbox;

    public final TextView name;

    /**
     * Nothing in this class assigns it, so it holds null until a subclass stores a model.
     */
    protected SelectableItem mViewModel;

    /**
     * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged, and the two views
     * are stored as given, with no null check.
     */
    protected FaresAndFeesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.name = name;
    }

    public abstract void setViewModel(SelectableItem viewModel);

    public SelectableItem getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; when it is false, root only
     * supplies layout params.
     */
    public static FaresAndFeesItemBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaresAndFeesItemBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot,
            final Object bindingComponent) {
        return ViewDataBinding.<FaresAndFeesItemBinding>inflateInternal(inflater, R.layout.elvavo_payment_fee_listitem_fares_and_fees_revamp, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is detached and gets no layout params from a parent.
     */
    public static FaresAndFeesItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaresAndFeesItemBinding inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
        return ViewDataBinding.<FaresAndFeesItemBinding>inflateInternal(inflater, R.layout.elvavo_payment_fee_listitem_fares_and_fees_revamp, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
     */
    public static FaresAndFeesItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaresAndFeesItemBinding bind(View view,
            Object bindingComponent) {
        // The cast holds only when the view was inflated from this layout id.
        return (FaresAndFeesItemBinding)bind(bindingComponent, view, R.layout.elvavo_payment_fee_listitem_fares_and_fees_revamp);
    }
}
