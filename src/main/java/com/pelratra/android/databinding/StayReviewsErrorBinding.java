/*
 * Concrete data binding for a card that shows an error message and an optional action from a
 * StayResultDetailsReviewsViewModel.ErrorItem. The constructor maps the views into four slots,
 * clears their tags and schedules a first bind. setModel and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings reads the model once, then sets the action's
 * click listener, visibility and text and the message text. The dirty bits are read and written
 * under the instance lock.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel;

public class StayReviewsErrorBinding extends StayReviewsErrorBindingBase {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to binding slots for views located by id; exclamation is the only one, in slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.exclamation, 3);

    }
    private final CardView mboundView0;

    public StayReviewsErrorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the root; slot 0 is the root CardView and slot
        // 3 the exclamation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StayReviewsErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
        );
        // Clearing the tags after mapping leaves the views' tags free. setRootTag then associates
        // this binding with the root.
        this.errorAction.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the invalidate flag so the views get a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending model bit with flag 1. The
                // 0x3 mask in executeBindings still treats that as dirty, and the model is re-read
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any flag is set. This holds from construction until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted; any other id returns false so the caller knows the
        // value was not used. A non-ErrorItem value throws ClassCastException; null is accepted.
        if (29 == variableId) {
            setModel((StayResultDetailsReviewsViewModel.ErrorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(StayResultDetailsReviewsViewModel.ErrorItem Model) {
        // The model is stored before the flag is raised, so a binding pass triggered by the flag
        // sees the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: zero local fields were passed to the superclass, so no observed field can
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setModel arriving
            // during the pass sets a fresh bit and requests another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelActionVisibility = 0;
        android.view.View.OnClickListener modelRetryAction = null;
        StayResultDetailsReviewsViewModel.ErrorItem model = mModel;
        int modelActionText = 0;
        int modelErrorMessage = 0;

        // Mask 0x3 covers flag 0 (model) and flag 1 (invalidateAll). For example, after setModel
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults remain: a null click listener, visibility 0,
                // which is View.VISIBLE, and resource id 0 for both texts.
                if (model != null) {
                    // read model.actionVisibility
                    modelActionVisibility = model.getActionVisibility();
                    // read model.retryAction
                    modelRetryAction = model.getRetryAction();
                    // read model.actionText
                    modelActionText = model.getActionText();
                    // read model.errorMessage
                    modelErrorMessage = model.getErrorMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.errorAction.setOnClickListener(modelRetryAction);
            this.errorAction.setVisibility(modelActionVisibility);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.errorAction, modelActionText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.errorText, modelErrorMessage);
        }
    }
    /**
     * All bits are set at construction, so hasPendingBindings reports true even before
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
