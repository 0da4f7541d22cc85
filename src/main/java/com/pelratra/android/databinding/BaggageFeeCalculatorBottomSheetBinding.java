/*
 * Data binding class for the baggage fee calculator bottom sheet layout. It exposes each view in
 * that layout as a final field and holds the FeeOptionsViewModel it is bound to. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent. A concrete subclass supplies setViewModel and the view
 * lookup that feeds the constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.flight.FeeOptionsViewModel;

public abstract class BaggageFeeCalculatorBottomSheetBinding extends ViewDataBinding {
    public final TextView applyButton;
    public final LinearLayout talraLioContainer;
    public final ConstraintLayout baggageFeesContainer;
    public final View bottomSheetExpandIcon;
    public final FrameLayout buttonsContainer;
    public final TextView carryOnBagsCount;
    public final AppCompatButton carryOnBagsDecrement;
    public final ImageView carryOnBagsIcon;
    public final AppCompatButton carryOnBagsIncrement;
    public final TextView carryOnBagsLabel;
    public final ConstraintLayout carryOnBagsLayout;
    public final TextView checkedBagsCount;
    public final AppCompatButton checkedBagsDecrement;
    public final ImageView checkedBagsIcon;
    public final AppCompatButton checkedBagsIncrement;
    public final ConstraintLayout checkedBagsLayout;
    public final TextView close;
    public final TextView feeAssistantTitle;
    public final ConstraintLayout paymentFeesContainer;
    public final TextView paymentFeesDescription;
    public final RecyclerView paymentFeesList;
    public final TextView paymentFeesTitle;
    public final NestedScrollView scrollView;
    public final CheckBox seatSelectionCheckBox;
    public final ImageView seatSelectionIcon;
    public final TextView seatSelectionLabel;
    public final ConstraintLayout seatSelectionLayout;
    /**
     * Returned unchanged by getViewModel, so callers get null before any view model has been
     * assigned.
     */
    protected FeeOptionsViewModel mViewModel;

    /**
     * Abstract here; the concrete binding subclass provides how the model is stored and applied to
     * the views.
     */
    public abstract void setViewModel(FeeOptionsViewModel feeOptionsViewModel);

    /**
     * Takes the views already found in the inflated layout, in field order, and stores each one.
     * The int is the local observable field count handed to ViewDataBinding, and view is the
     * layout root.
     */
    protected BaggageFeeCalculatorBottomSheetBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, ConstraintLayout constraintLayout, View view2, FrameLayout frameLayout, TextView textView2, AppCompatButton appCompatButton, ImageView imageView, AppCompatButton appCompatButton2, TextView textView3, ConstraintLayout constraintLayout2, TextView textView4, AppCompatButton appCompatButton3, ImageView imageView2, AppCompatButton appCompatButton4, ConstraintLayout constraintLayout3, TextView textView5, TextView textView6, ConstraintLayout constraintLayout4, TextView textView7, RecyclerView recyclerView, TextView textView8, NestedScrollView nestedScrollView, CheckBox checkBox, ImageView imageView3, TextView textView9, ConstraintLayout constraintLayout5) {
        super(obj, view, i);
        this.applyButton = textView;
        this.talraLioContainer = linearLayout;
        this.baggageFeesContainer = constraintLayout;
        this.bottomSheetExpandIcon = view2;
        this.buttonsContainer = frameLayout;
        this.carryOnBagsCount = textView2;
        this.carryOnBagsDecrement = appCompatButton;
        this.carryOnBagsIcon = imageView;
        this.carryOnBagsIncrement = appCompatButton2;
        this.carryOnBagsLabel = textView3;
        this.carryOnBagsLayout = constraintLayout2;
        this.checkedBagsCount = textView4;
        this.checkedBagsDecrement = appCompatButton3;
        this.checkedBagsIcon = imageView2;
        this.checkedBagsIncrement = appCompatButton4;
        this.checkedBagsLayout = constraintLayout3;
        this.close = textView5;
        this.feeAssistantTitle = textView6;
        this.paymentFeesContainer = constraintLayout4;
        this.paymentFeesDescription = textView7;
        this.paymentFeesList = recyclerView;
        this.paymentFeesTitle = textView8;
        this.scrollView = nestedScrollView;
        this.seatSelectionCheckBox = checkBox;
        this.seatSelectionIcon = imageView3;
        this.seatSelectionLabel = textView9;
        this.seatSelectionLayout = constraintLayout5;
    }

    /**
     * Returns the field reference directly; null if no model has been assigned yet.
     */
    public FeeOptionsViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The attach flag z decides whether the inflated root is added to viewGroup; viewGroup also
     * supplies layout params either way.
     */
    public static BaggageFeeCalculatorBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed to the binding so adapters from that DataBindingComponent
     * are used; the default component may be null.
     */
    @Deprecated
    public static BaggageFeeCalculatorBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast relies on the binding mapper returning this type for the layout id.
        return (BaggageFeeCalculatorBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout_ attributes are not
     * applied against a parent.
     */
    public static BaggageFeeCalculatorBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the no-parent inflate, but with an explicit component.
     */
    @Deprecated
    public static BaggageFeeCalculatorBottomSheetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (BaggageFeeCalculatorBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter, null, false, obj);
    }

    /**
     * Expects the root view of an already inflated instance of this layout and uses the default
     * component.
     */
    public static BaggageFeeCalculatorBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds view with the given component and the same layout id as the inflate factories.
     */
    @Deprecated
    public static BaggageFeeCalculatorBottomSheetBinding bind(View view, Object obj) {
        return (BaggageFeeCalculatorBottomSheetBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.baggage_fee_calculator_bottom_sheet_fares_and_fees_horizontal_filter);
    }
}
