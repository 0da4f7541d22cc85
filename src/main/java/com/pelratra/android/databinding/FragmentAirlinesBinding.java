/*
 * Exposes the views of the airlines_fragment layout as final fields, plus a protected
 * AirlinesViewModel slot that a concrete subclass assigns in setViewModel. The three
 * RecyclerViews, with their titles, explanations and search text views, are handed in by the
 * subclass constructor together with the binding component and local field count. The factory
 * overloads without a component use DataBindingUtil's default component and forward to the
 * component-taking ones, which inflate or bind through ViewDataBinding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.profile.airlines.AirlinesViewModel;

public abstract class FragmentAirlinesBinding extends ViewDataBinding {

    public abstract void setViewModel(AirlinesViewModel viewModel);

    public AirlinesViewModel getViewModel() {
        return mViewModel;
    }

    public final RecyclerView avoidAirlines;

    public final TextView avoidAirlinesExplanation;

    public final TextView avoidAirlinesSearchView;

    public final TextView avoidTitle;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View divider;

    public final RecyclerView preferredAirlines;

    public final TextView preferredAirlinesExplanation;

    public final TextView preferredAirlinesSearchView;

    public final TextView preferredTitle;

    public final RecyclerView suggestedAirlines;

    /**
     * A ConstraintLayout helper that positions against its referenced views and has no visible
     * content of its own.
     */
    public final Barrier suggestedAirlinesBarrier;

    public final TextView suggestedAirlinesTitle;

    public final TextView tvPageDescription;

    /**
     * Returned by getViewModel; null until a subclass sets it.
     */
    protected AirlinesViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in the field of the same name; _localFieldCount goes
     * to ViewDataBinding for its observed-field tracking.
     */
    protected FragmentAirlinesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView avoidAirlines, TextView avoidAirlinesExplanation, TextView avoidAirlinesSearchView, TextView avoidTitle, View divider, RecyclerView preferredAirlines, TextView preferredAirlinesExplanation, TextView preferredAirlinesSearchView, TextView preferredTitle, RecyclerView suggestedAirlines, Barrier suggestedAirlinesBarrier, TextView suggestedAirlinesTitle, TextView tvPageDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avoidAirlines = avoidAirlines;
        this.avoidAirlinesExplanation = avoidAirlinesExplanation;
        this.avoidAirlinesSearchView = avoidAirlinesSearchView;
        this.avoidTitle = avoidTitle;
        this.divider = divider;
        this.preferredAirlines = preferredAirlines;
        this.preferredAirlinesExplanation = preferredAirlinesExplanation;
        this.preferredAirlinesSearchView = preferredAirlinesSearchView;
        this.preferredTitle = preferredTitle;
        this.suggestedAirlines = suggestedAirlines;
        this.suggestedAirlinesBarrier = suggestedAirlinesBarrier;
        this.suggestedAirlinesTitle = suggestedAirlinesTitle;
        this.tvPageDescription = tvPageDescription;
    }

    /**
     * attachToRoot true adds the inflated view to root; false only uses root, if given, for layout
     * params.
     */
    public static FragmentAirlinesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAirlinesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAirlinesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAirlinesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.airlines_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentAirlinesBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.airlines_fragment, null, false, component);
    }

    @Deprecated
    public static FragmentAirlinesBinding bind(View view, Object component) {
        // view should be the root of an airlines_fragment layout for the cast to succeed.
        return (FragmentAirlinesBinding) ViewDataBinding.bind(component, view, R.layout.airlines_fragment);
    }
}
