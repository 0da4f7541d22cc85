/*
 * Typed data binding for the help and feedback activity layout, giving direct access to the
 * contact support row, the send feedback row and the toolbar frame layout. Each inflate or bind
 * factory ends in a deprecated overload that uses R.layout.help_and_feedback_activity and casts
 * the library's result to this type. The non-deprecated overloads supply DataBindingUtil's default
 * component. The HelpViewModel is held in mViewModel, written by a subclass's setViewModel and
 * read by getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.profile.help.HelpViewModel;

/**
 * Abstract because the concrete binding, which implements setViewModel and runs the bindings, is
 * supplied by the library for this layout.
 */
public abstract class HelpAndFeedbackActivityBinding2 extends ViewDataBinding {
    public final FitTextView contactSupportRow;
    public final FitTextView sendFeedbackRow;
    public final R9ToolbarFrameLayout toolbarFrameLayout;
    protected HelpViewModel mViewModel;
    /**
     * Inflates with no parent and the default binding component.
     */
    public static HelpAndFeedbackActivityBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view instead of inflating. The view must be the root of this same layout
     * for the cast to succeed.
     */
    public static HelpAndFeedbackActivityBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the new hierarchy is added to root or only takes root's layout
     * params.
     */
    public static HelpAndFeedbackActivityBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HelpAndFeedbackActivityBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                         Object bindingComponent) {
        return (HelpAndFeedbackActivityBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.help_and_feedback_activity, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static HelpAndFeedbackActivityBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
        return (HelpAndFeedbackActivityBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.help_and_feedback_activity, null, false, bindingComponent);
    }
    @Deprecated
    public static HelpAndFeedbackActivityBinding2 bind(View view, Object bindingComponent) {
        return (HelpAndFeedbackActivityBinding2)bind(bindingComponent, view, R.layout.help_and_feedback_activity);
    }
    /**
     * The three views are resolved before this runs and stay fixed afterwards. The local field
     * count goes straight to ViewDataBinding.
     */
    protected HelpAndFeedbackActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                             FitTextView contactSupportRow, FitTextView sendFeedbackRow,
                                             R9ToolbarFrameLayout toolbarFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactSupportRow = contactSupportRow;
        this.sendFeedbackRow = sendFeedbackRow;
        this.toolbarFrameLayout = toolbarFrameLayout;
    }
    /**
     * Null is accepted. What happens to the rows on null is decided by the implementing subclass.
     */
    public abstract void setViewModel(@Nullable HelpViewModel viewModel);
    @Nullable
    public HelpViewModel getViewModel() {
        return mViewModel;
    }
}
