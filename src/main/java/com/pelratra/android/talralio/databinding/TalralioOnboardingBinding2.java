/*
 * Declares the onboarding screen's views and view model for a concrete binding to fill in,
 * together with static factories for the talralio_onboarding layout. The constructor only stores
 * the views it is handed, in parameter order, so a subclass must pass each view in the slot of its
 * matching field. Each factory without a component argument forwards to a deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins inflate or bind the layout and cast the result
 * to this type.
 */
package com.pelratra.android.talralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talralio.TalraLioViewModel;
import com.pelratra.android.talralio.TalralioResourceIds;

/**
 * Base for the onboarding binding. It holds fifteen views of the talralio_onboarding layout and
 * the view model, and its inflate and bind methods resolve that layout.
 */
public abstract class TalralioOnboardingBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout arOnboarding;
    @NonNull
    public final ImageView arOnboardingImage;
    @NonNull
    public final TextView arOnboardingOne;
    @NonNull
    public final TextView arOnboardingOneTask;
    @NonNull
    public final TextView arOnboardingOneTitle;
    @NonNull
    public final ScrollView arOnboardingScrollview;
    @NonNull
    public final Button arOnboardingStartButton;
    @NonNull
    public final TextView arOnboardingThree;
    @NonNull
    public final TextView arOnboardingThreeTask;
    @NonNull
    public final TextView arOnboardingThreeTitle;
    @NonNull
    public final TextView arOnboardingTwo;
    @NonNull
    public final TextView arOnboardingTwoTask;
    @NonNull
    public final TextView arOnboardingTwoTitle;
    @NonNull
    public final ConstraintLayout arUi;
    @NonNull
    public final ImageView close;

    /**
     * Holds the view model stored by a subclass's setViewModel. getViewModel returns it unchanged
     * and returns null before one is set.
     */
    protected TalraLioViewModel mViewModel;

    public abstract void setViewModel(@Nullable TalraLioViewModel ViewModel);
    public TalraLioViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The fifteen view parameters follow the same alphabetical order as the fields, so a caller
     * passing views by position must keep that order.
     */
    protected TalralioOnboardingBinding2(Object _bindingComponent, View _root,
                                          int _localFieldCount, ConstraintLayout arOnboarding,
                                          ImageView arOnboardingImage, TextView arOnboardingOne,
                                          TextView arOnboardingOneTask, TextView arOnboardingOneTitle,
                                          ScrollView arOnboardingScrollview, Button arOnboardingStartButton,
                                          TextView arOnboardingThree, TextView arOnboardingThreeTask,
                                          TextView arOnboardingThreeTitle, TextView arOnboardingTwo,
                                          TextView arOnboardingTwoTask, TextView arOnboardingTwoTitle,
                                          ConstraintLayout arUi, ImageView close) {
        // _localFieldCount sets how many observer slots the base class reserves for the subclass's
        // LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.arOnboarding = arOnboarding;
        this.arOnboardingImage = arOnboardingImage;
        this.arOnboardingOne = arOnboardingOne;
        this.arOnboardingOneTask = arOnboardingOneTask;
        this.arOnboardingOneTitle = arOnboardingOneTitle;
        this.arOnboardingScrollview = arOnboardingScrollview;
        this.arOnboardingStartButton = arOnboardingStartButton;
        this.arOnboardingThree = arOnboardingThree;
        this.arOnboardingThreeTask = arOnboardingThreeTask;
        this.arOnboardingThreeTitle = arOnboardingThreeTitle;
        this.arOnboardingTwo = arOnboardingTwo;
        this.arOnboardingTwoTask = arOnboardingTwoTask;
        this.arOnboardingTwoTitle = arOnboardingTwoTitle;
        this.arUi = arUi;
        this.close = close;
    }

    @NonNull
    public static TalralioOnboardingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any component-supplied binding adapters come from
        // whatever DataBindingUtil holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalralioOnboardingBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalralioOnboardingBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TalralioOnboardingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while talralio_onboarding resolves to a subclass of this type.
        return (TalralioOnboardingBinding2)inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.talralio_onboarding, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TalralioOnboardingBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the new view tree without a parent, so the
        // caller must add it to one.
        return (TalralioOnboardingBinding2)inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.talralio_onboarding, null, false, component);
    }

    @Deprecated
    public static TalralioOnboardingBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, so it must have been inflated from
        // talralio_onboarding for this layout id to map its views.
        return (TalralioOnboardingBinding2)bind(component, view, TalralioResourceIds.TalralioLayoutIds.talralio_onboarding);
    }
}
