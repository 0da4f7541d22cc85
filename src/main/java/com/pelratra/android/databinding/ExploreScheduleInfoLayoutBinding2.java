/*
 * Abstract data-binding base for the explore_schedule_info_layout layout, holding two
 * LinearLayouts and a title TextView, with a ScheduleAvailabilityBarChart as its model. The static
 * bind and inflate overloads resolve through ViewDataBinding with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. setViewModel is left to a
 * subclass, and getViewModel returns whatever was stored in mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.explore.details.ScheduleAvailabilityBarChart;

public abstract class ExploreScheduleInfoLayoutBinding2 extends ViewDataBinding {

    public static ExploreScheduleInfoLayoutBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExploreScheduleInfoLayoutBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag forwarded to inflation; with true the root is added to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreScheduleInfoLayoutBinding2 bind(View view, Object obj) {
        return (ExploreScheduleInfoLayoutBinding2) ViewDataBinding.bind(obj, view, R.layout.explore_schedule_info_layout);
    }

    @Deprecated
    public static ExploreScheduleInfoLayoutBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ExploreScheduleInfoLayoutBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.explore_schedule_info_layout, viewGroup, z, obj);
    }

    public static ExploreScheduleInfoLayoutBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreScheduleInfoLayoutBinding2 inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent and false inflate the layout detached, so the caller must add the root
        // view itself.
        return (ExploreScheduleInfoLayoutBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.explore_schedule_info_layout, null, false, obj);
    }

    /**
     * The three views are stored as supplied, in parameter order; i is the observed-field count
     * handed to ViewDataBinding.
     */
    protected ExploreScheduleInfoLayoutBinding2(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        super(obj, view, i);
        scheduleExplanation = linearLayout;
        scheduleTitle = textView;
        scheduleTitles = linearLayout2;
    }

    /**
     * Left abstract so each subclass decides how a new chart is stored and rebound.
     */
    public abstract void setViewModel(ScheduleAvailabilityBarChart scheduleAvailabilityBarChart);

    public ScheduleAvailabilityBarChart getViewModel() {
        return this.mViewModel;
    }

    public final LinearLayout scheduleExplanation;
    public final TextView scheduleTitle;
    public final LinearLayout scheduleTitles;
    protected ScheduleAvailabilityBarChart mViewModel;
}
