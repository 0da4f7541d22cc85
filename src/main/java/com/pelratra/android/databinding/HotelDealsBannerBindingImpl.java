/*
 * Binds a banner TextView inside a FrameLayout to a HotelBannerTextItem. It shows the text the
 * item builds for the root view's context and applies the item's movement method. The item is
 * registered as an observable in slot 0, so either replacing it or a whole-object change
 * notification sets bit 0x1 and schedules a rebind. Both bits share the mask 0x3, so every pass
 * rereads both values from the current item.
 */
package com.pelratra.android.databinding;

import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelBannerTextItem;

public class HotelDealsBannerBindingImpl extends HotelDealsDisclaimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public HotelDealsBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array, with the root FrameLayout at index 0 and the banner
        // text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HotelDealsBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.bannerText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate flag, and it is what makes the first pass after
                // construction run.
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
        // Only variable id 29 is accepted; other ids return false.
        if (29 == variableId) {
            setModel((HotelBannerTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HotelBannerTextItem Model) {
        // updateRegistration moves the slot-0 listener from the previous item to this one, or just
        // drops it when the argument is null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HotelBannerTextItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HotelBannerTextItem Model, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, marks the model dirty;
        // notifications for other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder modelGetBannerText = null;
        HotelBannerTextItem model = mModel;
        MovementMethod modelGetMovementMethod = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.getBannerText(getRoot().getContext())
                modelGetBannerText = model.getBannerText(getRoot().getContext());
                // read model.getMovementMethod()
                modelGetMovementMethod = model.getMovementMethod();
            }
        }
        // With a null model both locals stay null and are still written, so the banner text is
        // cleared and a null movement method is passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bannerText, modelGetBannerText);
            TextViewHelper.setTextViewMovementMethod(this.bannerText, modelGetMovementMethod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
