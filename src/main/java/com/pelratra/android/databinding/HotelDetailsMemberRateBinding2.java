/*
 * Shows a MemberRateItem by putting its member-rate title into the TextView and its click listener
 * onto the LinearLayout. setViewModel stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the
 * lock; if either bit is set, it reads both values and applies them. Nothing is observed, so a
 * later change inside the item shows only after setViewModel or invalidateAll runs again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.details.hotel.MemberRateItem;

public class HotelDetailsMemberRateBinding2 extends HotelDetailsMemberRateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;

    public HotelDetailsMemberRateBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views, index 0 to 2, with no included layouts and no id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HotelDetailsMemberRateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, and setRootTag then links the root back
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1 bit; 0x2 alone still passes the
            // 0x3 test in executeBindings.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false so the caller knows it was
        // not taken.
        if (58 == variableId) {
            setViewModel((MemberRateItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MemberRateItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes zero
        // local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDatabindingViewDataBindingSafeUnboxViewModelGetMemberRateTitle = null;
        android.view.View.OnClickListener androidXDatabindingViewDataBindingSafeUnboxViewModelGetOnMemberRateClickListener = null;
        com.pelratra.android.elvavo.results.details.hotel.MemberRateItem ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves both values null, so the row gets a null click listener and null
            // text.
            if (ViewModel != null) {
                // read ViewModel.memberRateTitle
                androidXDatabindingViewDataBindingSafeUnboxViewModelGetMemberRateTitle = ViewModel.getMemberRateTitle();
                // read ViewModel.onMemberRateClickListener
                androidXDatabindingViewDataBindingSafeUnboxViewModelGetOnMemberRateClickListener = ViewModel.getOnMemberRateClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(androidXDatabindingViewDataBindingSafeUnboxViewModelGetOnMemberRateClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxViewModelGetMemberRateTitle);
        }
    }
}
