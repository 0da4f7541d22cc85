/*
 * Gives typed access to the empty-results explanation layout,
 * LayoutIds.empty_explanation_layout_v2, exposing its title, subtitle and button views and holding
 * an ExplanationData model. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to those that take one; inflate ends in inflateInternal
 * and bind in the base bind. A subclass's setModel is where the model reaches the views.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources.LayoutIds;
import com.pelratra.android.appbase.ui.component.ExplanationData;

public abstract class EmptyExplanationLayoutV2Binding extends ViewDataBinding {

    public final Button noResultsButton;

    public final TextView noResultsSubtitle;

    public final TextView noResultsTitle;

    /**
     * Read by getModel; nothing here assigns it, so it stays null until a subclass's setModel
     * does.
     */
    protected ExplanationData mModel;

    /**
     * Subclasses pass in the three views found in the layout, which are then reachable directly by
     * callers through these final fields.
     */
    protected EmptyExplanationLayoutV2Binding(Object bindingComponent, View root, int localFieldCount, Button noResultsButton, TextView noResultsSubtitle, TextView noResultsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.noResultsButton = noResultsButton;
        this.noResultsSubtitle = noResultsSubtitle;
        this.noResultsTitle = noResultsTitle;
    }

    public static EmptyExplanationLayoutV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyExplanationLayoutV2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<EmptyExplanationLayoutV2Binding>inflateInternal(inflater, LayoutIds.empty_explanation_layout_v2, null, false, bindingComponent);
    }

    public static EmptyExplanationLayoutV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyExplanationLayoutV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With a non-null root and attachToRoot true the layout is added to root; with false, root
        // only supplies layout parameters and the caller attaches the view.
        return ViewDataBinding.<EmptyExplanationLayoutV2Binding>inflateInternal(inflater, LayoutIds.empty_explanation_layout_v2, root, attachToRoot, bindingComponent);
    }

    public static EmptyExplanationLayoutV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyExplanationLayoutV2Binding bind(View view, Object bindingComponent) {
        return (EmptyExplanationLayoutV2Binding) bind(bindingComponent, view, LayoutIds.empty_explanation_layout_v2);
    }

    public ExplanationData getModel() {
        return mModel;
    }

    public abstract void setModel(ExplanationData model);
}
