/*
 * Declares the typed view fields and factory methods for the binding of layout
 * save_to_trips_saved_item_dialog, with a PriteNorViewModel as its variable. Each bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setModel and fills the view fields through the protected constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.trips.pritenor.PriteNorViewModel;

public abstract class PriteNorSavedItemDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alertBottom;
    @NonNull
    public final ImageView alertMiddle;
    @NonNull
    public final ImageView alertTop;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView content;
    @NonNull
    public final Button ctaTripButton;
    @NonNull
    public final TextView dialogSubtitle;
    @NonNull
    public final FitTextView dialogTitle;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ImageView icWarning;
    @NonNull
    public final MaterialTextView warning;
    /**
     * Read by getModel; this class never assigns it, so it stays null until a subclass does.
     */
    protected PriteNorViewModel mModel;

    /**
     * The int goes to ViewDataBinding as the number of local field observers. The views arrive in
     * the same order as the field declarations, alertBottom first and warning last.
     */
    protected PriteNorSavedItemDialogBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, View view2, ConstraintLayout constraintLayout, RecyclerView recyclerView, Button button, TextView textView, FitTextView fitTextView, View view3, ImageView imageView4, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.alertBottom = imageView;
        this.alertMiddle = imageView2;
        this.alertTop = imageView3;
        this.bottomDivider = view2;
        this.container = constraintLayout;
        this.content = recyclerView;
        this.ctaTripButton = button;
        this.dialogSubtitle = textView;
        this.dialogTitle = fitTextView;
        this.headerDivider = view3;
        this.icWarning = imageView4;
        this.warning = materialTextView;
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static PriteNorSavedItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PriteNorSavedItemDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable PriteNorViewModel priteNorViewModel);

    @Deprecated
    public static PriteNorSavedItemDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind picks the binding class by layout id; the cast assumes the view was
        // inflated from save_to_trips_saved_item_dialog.
        return (PriteNorSavedItemDialogBinding) ViewDataBinding.bind(obj, view, R.layout.save_to_trips_saved_item_dialog);
    }

    /**
     * The parent and the attach flag work as in LayoutInflater.inflate: with attach true, the
     * inflated root is added to the parent.
     */
    public static PriteNorSavedItemDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriteNorSavedItemDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attach, the root gets no layout parameters from a container.
        return (PriteNorSavedItemDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.save_to_trips_saved_item_dialog, null, false, obj);
    }

    @Deprecated
    public static PriteNorSavedItemDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PriteNorSavedItemDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.save_to_trips_saved_item_dialog, viewGroup, z, obj);
    }

    public PriteNorViewModel getModel() {
        return this.mModel;
    }
}
