/*
 * Binds a travel-tool tile to a TravelToolItem: the model's icon, text and beta-badge visibility
 * go to three views, and a click on the root calls the model's onClick. The model itself is
 * observed as local field 0. A whole-object change notification from it, like setViewModel, sets
 * bit 0x1 and schedules executeBindings. executeBindings takes and clears the two-bit mask, reads
 * the three values and pushes them through binding helpers. The click listener is attached only
 * when the full-rebind bit 0x2 is set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.AppResources;

public class FrontDoorTravelToolItemViewBinding2 extends FrontDoorTravelToolItemViewBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textContainer has an id but no expressions, so it is given binding slot 4 and reaches
        // the superclass as bindings[4].
        sViewsWithIds.put(AppResources.id.textContainer, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * A single listener object serves the binding's whole life. It is created in the constructor
     * with this binding and id 1 and reused on every rebind.
     */
    private final View.OnClickListener mCallback1;

    public FrontDoorTravelToolItemViewBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrontDoorTravelToolItemViewBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the single observed field, the model, which setViewModel registers.
        super(bindingComponent, root, 1
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.flexbox.FlexboxLayout) bindings[4]
        );
        this.betaBadge.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The callback is created before invalidateAll so the first executeBindings has a listener
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes both the 0x3 test and the 0x2 test, so a full rebind also sets the root's
            // click listener.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((app.traveltools.TravelToolItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final app.traveltools.TravelToolItem ViewModel) {
        // Calling updateRegistration before the field is stored moves observation from the old
        // model to the new one, or drops it when the new one is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((app.traveltools.TravelToolItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(final app.traveltools.TravelToolItem ViewModel, final int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the bindings dirty; other property
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.traveltools.TravelToolItem viewModel = mViewModel;
        int viewModelIconResId = 0;

        boolean viewModelBetaBadgeVisible = false;
        java.lang.CharSequence viewModelTextResId = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the badge gets false, the icon 0 and the text null when applied
            // below.
            if (viewModel != null) {
                // read viewModel.iconResId
                viewModelIconResId = viewModel.getIconResId();
                // read viewModel.betaBadgeVisible
                viewModelBetaBadgeVisible = viewModel.getBetaBadgeVisible();
                // read viewModel.textResId
                viewModelTextResId = viewModel.getTextResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.betaBadge, viewModelBetaBadgeVisible);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.icon, viewModelIconResId);
            this.name.setText(viewModelTextResId);
        }
        // The listener never changes, so it is set only on a full rebind, not on every model
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // The model is read at click time, so clicks follow the latest setViewModel and do nothing
        // while it is null.
        app.traveltools.TravelToolItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
