/*
 * Declares the binding for the date-selector activity layout. It holds four view references (the
 * fragment container, the toolbar, and the transition background and contents), which a subclass
 * constructor fills in, plus a bindable DateSelectorViewModel whose setter a subclass supplies.
 * Every static inflate and bind method resolves to AppResources.LayoutIds.activity_date_selector.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.dateselector.DateSelectorViewModel;

public abstract class DateSelectorActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final R9Toolbar toolbar;

    @NonNull
    public final FrameLayout transitionBackground;

    @NonNull
    public final LinearLayout transitionContents;

    /**
     * Read by getViewModel. Only a subclass writes it, so it stays null until a subclass assigns
     * it.
     */
    @Bindable
    protected DateSelectorViewModel mViewModel;

    /**
     * _localFieldCount tells the base binding how many observable slots the subclass uses. The
     * four views arrive already looked up and are stored as they are.
     */
    protected DateSelectorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout fragment
            , R9Toolbar toolbar
            , FrameLayout transitionBackground
            , LinearLayout transitionContents
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.toolbar = toolbar;
        this.transitionBackground = transitionBackground;
        this.transitionContents = transitionContents;
    }

    public abstract void setViewModel(@Nullable DateSelectorViewModel ViewModel);

    @Nullable
    public DateSelectorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DateSelectorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form using the default component. With attachToRoot true, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DateSelectorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // DateSelectorActivityBinding.
        return (DateSelectorActivityBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.activity_date_selector, root, attachToRoot, component);
    }

    @NonNull
    public static DateSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DateSelectorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DateSelectorActivityBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.activity_date_selector, null, false, component);
    }

    @NonNull
    public static DateSelectorActivityBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DateSelectorActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The same cast rule applies: a view from a different layout gives a binding of another
        // type, and the cast throws.
        return (DateSelectorActivityBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.activity_date_selector);
    }
}
