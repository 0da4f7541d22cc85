/*
 * Base type for the reviews error-item layout, exposing its three views and a bindable ErrorItem
 * model. A concrete subclass supplies setModel and the update logic; this class only holds the
 * fields and the factory methods. Each overload without a component passes DataBindingUtil's
 * default component to the version that takes one, and those call ViewDataBinding with this
 * layout's ID, so the concrete binding class comes from the data binding library's lookup.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel;

public abstract class StayReviewsErrorBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView errorAction;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView exclamation;

    /**
     * Set by the subclass's setModel and returned by getModel; null means no error item is bound.
     */
    @Bindable
    protected StayResultDetailsReviewsViewModel.ErrorItem mModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sizes how many observable fields
     * the subclass can register.
     */
    protected StayReviewsErrorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView errorAction, TextView errorText, ImageView exclamation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorAction = errorAction;
        this.errorText = errorText;
        this.exclamation = exclamation;
    }

    public abstract void setModel(@Nullable StayResultDetailsReviewsViewModel.ErrorItem model);

    @Nullable
    public StayResultDetailsReviewsViewModel.ErrorItem getModel() {
        return mModel;
    }

    @NonNull
    public static StayReviewsErrorBindingBase inflate(LayoutInflater inflater) {
        // Uses the process-wide default component so callers do not have to pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StayReviewsErrorBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StayReviewsErrorBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StayReviewsErrorBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout and returns the binding registered for it, cast to
        // this type.
        return ViewDataBinding.<StayReviewsErrorBindingBase>inflateInternal(
                inflater, com.pelratra.android.R.layout.stay_details_reviews_error_message_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StayReviewsErrorBindingBase inflate(LayoutInflater inflater, Object component) {
        // With a null root and attach false, the view is built standalone and not added anywhere.
        return ViewDataBinding.<StayReviewsErrorBindingBase>inflateInternal(
                inflater, com.pelratra.android.R.layout.stay_details_reviews_error_message_item, null, false, component);
    }

    @Nullable
    @Deprecated
    public static StayReviewsErrorBindingBase bind(View view, Object component) {
        // Looks up the binding for this layout on an already inflated view; marked Nullable, so a
        // null result has to be handled.
        return (StayReviewsErrorBindingBase)bind(component, view, com.pelratra.android.R.layout.stay_details_reviews_error_message_item);
    }
}
