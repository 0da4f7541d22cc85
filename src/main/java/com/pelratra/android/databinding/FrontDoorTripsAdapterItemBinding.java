/*
 * Binds a TripCardItem onto a trip card. It sets the name, dates, image with its error image, the
 * business badge, and the warning's text, background, color and visibility, and it handles root
 * clicks. No LiveData is observed, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark
 * the binding dirty. Clicks reach _internalCallbackOnClick through a ClickCallback with source id
 * 1, and that method calls the item's onItemClicked at the moment of the click.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FrontDoorTripsAdapterItemBinding extends com.pelratra.android.databinding.FrontDoorTripsAdapterItemBinding2 implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // Places the image view in slot 6; that slot is passed to the superclass as its CardView.
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback172;

    public FrontDoorTripsAdapterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrontDoorTripsAdapterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.businessBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tripName.setTag(null);
        this.tripWarnings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the 0x3 property mask and the 0x2 click-listener mask, so the
                // first pass does everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the viewModel variable id; other ids return false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.trips.TripCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.trips.TripCardItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes every property but does not reattach the click listener. The
            // listener needs no update, because it reads mViewModel only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTripName = null;
        java.lang.Integer viewModelWarningTextColorResId = null;
        java.lang.String viewModelTripWarning = null;
        boolean viewModelBusinessTripBadgeVisible = false;
        boolean viewModelTripWarningsVisible = false;
        java.lang.String viewModelTripImageUrl = null;
        android.graphics.drawable.Drawable viewModelWaringBackgroundDrawableId = null;
        java.lang.Integer viewModelWarningTextColorResIdGetValue = null;
        int viewModelErrorImageRes = 0;
        com.pelratra.android.frontdoor.trips.TripCardItem viewModel = mViewModel;
        java.lang.String viewModelTripDates = null;

        // All properties form one group, so any new view model re-reads every getter.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, strings and the drawable stay null, the booleans stay
                // false and the error image stays 0.
                if (viewModel != null) {
                    // read viewModel.tripName
                    viewModelTripName = viewModel.getTripName();
                    // read viewModel.warningTextColorResId
                    viewModelWarningTextColorResId = viewModel.getWarningTextColorResId();
                    // read viewModel.tripWarning
                    viewModelTripWarning = viewModel.getTripWarning();
                    // read viewModel.businessTripBadgeVisible
                    viewModelBusinessTripBadgeVisible = viewModel.getBusinessTripBadgeVisible();
                    // read viewModel.tripWarningsVisible
                    viewModelTripWarningsVisible = viewModel.getTripWarningsVisible();
                    // read viewModel.tripImageUrl
                    viewModelTripImageUrl = viewModel.getTripImageUrl();
                    // read viewModel.waringBackgroundDrawableId
                    viewModelWaringBackgroundDrawableId = viewModel.getWaringBackgroundDrawableId();
                    // read viewModel.errorImageRes
                    viewModelErrorImageRes = viewModel.getErrorImageRes();
                    // read viewModel.tripDates
                    viewModelTripDates = viewModel.getTripDates();
                    // read viewModel.warningTextColorResId
                    viewModelWarningTextColorResIdGetValue = viewModelWarningTextColorResId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.businessBadge, viewModelBusinessTripBadgeVisible);
            // The error image resource goes into two of the adapter's argument positions, and the
            // remaining optional arguments are null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.mboundView1, viewModelTripImageUrl, null, viewModelErrorImageRes, null, viewModelErrorImageRes, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTripDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripName, viewModelTripName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tripWarnings, viewModelWaringBackgroundDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripWarnings, viewModelTripWarning);
            // safeUnbox turns a null Integer into 0 instead of throwing during unboxing.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.tripWarnings, androidx.databinding.ViewDataBinding.safeUnbox(viewModelWarningTextColorResIdGetValue));
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tripWarnings, viewModelTripWarningsVisible);
        }
        // Only the invalidation bit attaches the listener; once attached, it stays on the root
        // view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback172);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.frontdoor.trips.TripCardItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local once, so the null check and the call use the same
        // object even if setViewModel runs in between. sourceId is not checked, because only one
        // callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // read viewModel.onItemClicked
            Function0<Unit> viewModelOnItemClicked = viewModel.getOnItemClicked();
            // A null onItemClicked makes the click do nothing.
            if (viewModelOnItemClicked != null) {
                viewModelOnItemClicked.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
