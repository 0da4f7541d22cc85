/*
 * Binds a TravelArrangerItem to a card whose clickable container hosts an included item layout.
 * setModel marks the model dirty and requests a rebind. executeBindings later attaches the click
 * listener on a full rebind, forwards the model to the included binding, and then runs that
 * child's pending bindings. Clicks on the container come back through _internalCallbackOnClick,
 * which calls onClick on whichever model is current at click time. Dirty state is one long guarded
 * by this: bit 0 is the model and bit 1 is a full rebind.
 */
package com.pelratra.android.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.account.TravelArrangerItem;

public class AccountPwcTravelArrangerBinding extends AccountTravelArrangerItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Views
    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener clickCallback;
    // directly bound views
    @NonNull
    private final FrameLayout clickableContainer;
    // includes
    @NonNull
    private final TravelArrangerItemBinding travelArrangerItemBinding;
    private long mDirtyFlags = -1;

    static {
        // Three binding slots. Slot 1 (the clickable container) includes the item layout, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] _includes0 = new String[]{"account_account_pwc_travel_arranger_item"};
        int[] _includes1 = new int[]{2};
        int[] _includes2 = new int[]{AppResources.LayoutIds.account_account_pwc_travel_arranger_item};
        sIncludes.setIncludes(1, _includes0, _includes1, _includes2);
        sViewsWithIds = null;
    }

    /**
     * @param bindingComponent The binding component provided by an application. If
     *                         {@code null} then use default binding component.
     * @param root             The root view of this binding.
     */
    public AccountPwcTravelArrangerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountPwcTravelArrangerBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // views are captured.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.clickableContainer = (FrameLayout) bindings[1];
        this.clickableContainer.setTag(null);
        this.travelArrangerItemBinding = (TravelArrangerItemBinding) bindings[2];
        // Makes this binding the containing one, so a rebind that the included binding requests is
        // routed through this binding.
        setContainedBinding(this.travelArrangerItemBinding);
        setRootTag(root);
        // listeners
        clickCallback = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts, so a check before flushing catches
        // changes made only in the child.
        if (travelArrangerItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 1 alone is enough, because executeBindings also
            // tests 0x3 for the model and so pushes it on a full rebind.
            mDirtyFlags = 2L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        travelArrangerItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        travelArrangerItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the variable id this binding uses for the model. Any other id returns false, so
        // the caller knows the value was not taken.
        if (29 == variableId) {
            setModel((com.pelratra.android.profile.account.TravelArrangerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so no observable field is tracked
        // and no field change triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Reads mModel at click time, so a click after setModel reaches the new model. With no
        // model, the click does nothing.
        TravelArrangerItem model = mModel;
        // model.onClick()
        if (model != null) {
            model.onClick();
        }
    }

    @SuppressLint("unused")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelArrangerItem model = mModel;

        // Only a full rebind reattaches the listener. For example, a later setModel leaves the
        // flags at 0x1, and 0x1 & 0x2 = 0, so the listener set on the first pass stays.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clickableContainer.setOnClickListener(clickCallback);
        }
        // A model change (0x1) or a full rebind (0x2) each push the model, possibly null, to the
        // included binding.
        if ((dirtyFlags & 0x3L) != 0) {

            this.travelArrangerItemBinding.setModel(model);
        }
        // Flushes the included binding's pending work in the same pass as this binding's own.
        executeBindingsOn(travelArrangerItemBinding);
    }

    @Override
    public void setModel(@Nullable TravelArrangerItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to copy and clear the flags, so a
            // change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Announces the model variable, id 29, to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

}
