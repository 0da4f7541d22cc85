/*
 * Implements the bottom-sheet binding: it locates its views once, tracks which inputs changed in a
 * bit mask, and on each rebind copies the model's empty-description text into emptyDescription.
 * The constructor maps the views into a twelve-slot array, hands them to the base class, clears
 * the tags it consumed and calls invalidateAll. setVariable or setModel sets the model bit and
 * requests a rebind. executeBindings later takes and clears the mask under the same lock and
 * applies the text.
 */
package com.pelratra.android.notification.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.notification.center.BR;
import com.pelratra.android.notification.center.NotificationCenterResources;

public class AccountNotificationsBottomSheetBindingImpl extends AccountNotificationsBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root LinearLayout; slot 1,
        // emptyDescription, has no entry here because it is the one view with a binding expression
        // and is filled by mapBindings without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(NotificationCenterResources.ViewIds.toolbar, 2);
        sViewsWithIds.put(NotificationCenterResources.ViewIds.toolbarTitle, 3);
        sViewsWithIds.put(NotificationCenterResources.ViewIds.divider, 4);
        sViewsWithIds.put(NotificationCenterResources.ViewIds.swipeToRefresh, 5);
        sViewsWithIds.put(NotificationCenterResources.ViewIds.notificationsList, 6);
        sViewsWithIds.put(NotificationCenterResources.ViewIds.emptyLayout, 7);
        sViewsWithIds.put(NotificationCenterResources.ViewIds.guidelineBegin, 8);
        sViewsWithIds.put(NotificationCenterResources.ViewIds.guidelineEnd, 9);
        sViewsWithIds.put(NotificationCenterResources.ViewIds.emptyIcon, 10);
        sViewsWithIds.put(NotificationCenterResources.ViewIds.emptyTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountNotificationsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 11, covering the root, emptyDescription
        // and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountNotificationsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of emptyDescription and the root now that mapping is done, then
        // setRootTag records this binding on the root view.
        this.emptyDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the catch-all bit 0x2. The mask is
                // then non-zero, so the 0x3 test in executeBindings passes and the text is set
                // even when no model exists.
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
        // Only BR.model (29) is accepted. The value is cast, so a variable of another type throws
        // ClassCastException, and any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.notification.center.ui.AccountNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.notification.center.ui.AccountNotificationsViewModel Model) {
        // The field is written before the flag is set, because executeBindings reads mModel after
        // clearing the mask and must see the new model. For example, a mask of 0x2 becomes 0x3
        // here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observed fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the mask out and clearing it under the lock means that changes made during this
        // pass set new bits and schedule another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelGetEmptyDescriptionTextViewEmptyDescriptionGetContext = null;
        com.pelratra.android.notification.center.ui.AccountNotificationsViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the text stays null, so emptyDescription is cleared instead of
            // keeping stale text.
            if (model != null) {
                modelGetEmptyDescriptionTextViewEmptyDescriptionGetContext = model.getEmptyDescriptionText(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyDescription, modelGetEmptyDescriptionTextViewEmptyDescriptionGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
