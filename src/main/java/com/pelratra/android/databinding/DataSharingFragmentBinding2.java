/*
 * Wraps the data_sharing_fragment layout in a data-binding class with one DataSharingViewModel. It
 * exposes two explanation texts, three learn-more texts, three sharing switches, a loading layout
 * and a title with clickable spans. All static bind and inflate overloads route to ViewDataBinding
 * with that layout, and the short ones supply DataBindingUtil's default component. A concrete
 * subclass passes the views to the protected constructor, which stores them in public final
 * fields, and it implements setViewModel; getViewModel returns what was stored in mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.account.privacy.DataSharingViewModel;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewWithClickableSpans;

public abstract class DataSharingFragmentBinding2 extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor; none carries a null annotation, so its
     * nullability depends on what the subclass passes in.
     */
    public final MaterialTextView explanationViewOne;
    public final MaterialTextView explanationViewTwo;
    public final MaterialTextView learnMoreAboutBusinessPartners;
    public final MaterialTextView learnMoreAboutGroupCompanies;
    public final MaterialTextView learnMoreAboutTravelPartners;
    public final LoadingLayout loading;
    public final SwitchCompat sharingWithBusinessPartners;
    public final SwitchCompat sharingWithGroupCompanies;
    public final SwitchCompat sharingWithTravelPartners;
    public final TextViewWithClickableSpans title;

    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected DataSharingViewModel mViewModel;

    @NonNull
    public static DataSharingFragmentBinding2 bind(@NonNull View view) {
        // The default component may be null if none was registered with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DataSharingFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataSharingFragmentBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when data binding creates this class or a subclass for
        // data_sharing_fragment; otherwise a ClassCastException is thrown.
        return (DataSharingFragmentBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.data_sharing_fragment);
    }

    @NonNull
    @Deprecated
    public static DataSharingFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DataSharingFragmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.data_sharing_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DataSharingFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataSharingFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the inflated view is detached and has no parent layout
        // params.
        return (DataSharingFragmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.data_sharing_fragment, null, false, bindingComponent);
    }

    /**
     * The views are matched only by position, so swapping two arguments of the same type, such as
     * two MaterialTextViews or two SwitchCompats, still compiles but stores the wrong view in each
     * field.
     */
    protected DataSharingFragmentBinding2(Object bindingComponent, View view, int localFieldCount, MaterialTextView explanationViewOne, MaterialTextView explanationViewTwo, MaterialTextView learnMoreAboutBusinessPartners, MaterialTextView learnMoreAboutGroupCompanies, MaterialTextView learnMoreAboutTravelPartners, LoadingLayout loading, SwitchCompat sharingWithBusinessPartners, SwitchCompat sharingWithGroupCompanies, SwitchCompat sharingWithTravelPartners, TextViewWithClickableSpans title) {
        // The base class must be initialised before the fields are set; localFieldCount is the
        // number of observables it tracks.
        super(bindingComponent, view, localFieldCount);

        this.explanationViewOne = explanationViewOne;

        this.explanationViewTwo = explanationViewTwo;

        this.learnMoreAboutBusinessPartners = learnMoreAboutBusinessPartners;

        this.learnMoreAboutGroupCompanies = learnMoreAboutGroupCompanies;

        this.learnMoreAboutTravelPartners = learnMoreAboutTravelPartners;

        this.loading = loading;

        this.sharingWithBusinessPartners = sharingWithBusinessPartners;

        this.sharingWithGroupCompanies = sharingWithGroupCompanies;

        this.sharingWithTravelPartners = sharingWithTravelPartners;

        this.title = title;
    }

    /**
     * Abstract, so the subclass decides how a new model is stored and whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable DataSharingViewModel dataSharingViewModel);

    @Nullable
    public DataSharingViewModel getViewModel() {
        return this.mViewModel;
    }
}
