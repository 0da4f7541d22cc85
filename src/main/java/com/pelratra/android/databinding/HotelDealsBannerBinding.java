/*
 * Renders a PrivateDealsViewModel into a private-deals banner: a title, a subtitle whose
 * visibility the model controls, and a click listener on the root ConstraintLayout. setModel
 * stores the model, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings later takes and clears the dirty bits under the lock and pushes the model's
 * values into the views. The views are located once by mapBindings and handed to the parent
 * constructor.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.details.hotel.deals.PrivateDealsViewModel;

public class HotelDealsBannerBinding extends SearchStaysPrivateDealsTeaserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag are listed here with their slot in the
        // bindings array; the icon goes to 3 and the button to 4, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.bannerIcon, 3);
        sViewsWithIds.put(AppResources.ViewIds.bannerButton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // state: bit 0 marks a changed model, bit 1 a full rebind
    private long mDirtyFlags = -1L;

    public HotelDealsBannerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, which the private constructor reads back by index; slot 0
        // is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HotelDealsBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // The views are already held in fields, so their tags are cleared and left free after
        // mapping.
        this.bannerMessage.setTag(null);
        this.bannerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Schedules a first bind, so the views get the model's values, or the empty defaults, even
        // before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: executeBindings tests both bits together, so bit 1
            // alone already covers any pending model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is handled. Any other id returns false so the caller knows the value
        // was not taken, and a value of another type throws ClassCastException.
        if (29 == variableId) {
            setModel((PrivateDealsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PrivateDealsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full-rebind bit from being lost when the model changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits and
        // triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.details.hotel.deals.PrivateDealsViewModel model = mModel;

        android.view.View.OnClickListener androidViewViewOnClickListenerModelGetLoginClickListenerModel = null;
        java.lang.CharSequence modelGetTitle = null;
        java.lang.CharSequence modelGetSubTitle = null;
        boolean modelIsSubtitleVisible = false;

        // Either bit leads to the same work, since all four values come from the model. With a
        // null model they stay null or false, which clears both texts, passes false for the
        // subtitle's visibility and removes the click listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    androidViewViewOnClickListenerModelGetLoginClickListenerModel = model.getLoginClickListener();
                    // Title and subtitle need a Context, taken from the root view at bind time.
                    modelGetTitle = model.getTitle(getRoot().getContext());
                    modelGetSubTitle = model.getSubTitle(getRoot().getContext());
                    modelIsSubtitleVisible = model.isSubtitleVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bannerMessage, modelGetSubTitle);
            ViewBindingAdapters.setViewVisible(this.bannerMessage, modelIsSubtitleVisible);
            TextViewBindingAdapter.setText(this.bannerTitle, modelGetTitle);
            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerModelGetLoginClickListenerModel);
        }
    }
}
