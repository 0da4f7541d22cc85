/*
 * Copies a LanvoLorStatusItem's text, icon, colour, background and click handler onto the single
 * status text view. Pending work is tracked in mDirtyFlags: bit 0x1 marks a new or changed view
 * model, and bit 0x2 marks a full invalidation. requestRebind schedules executeBindings, which
 * snapshots and clears the flags under the lock before reading the item. The view model is
 * registered as observed local field 0, so an all-properties notification from it sets the dirty
 * bit again through onFieldChange. One click listener object is created and reused, re-pointed at
 * whichever item was bound last.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.k4b.LanvoLorStatusItem;

public class LanvoLorStatusBindingImpl extends LanvoLorStatusBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reused across rebinds; created lazily in executeBindings the first time a non-null view
     * model is bound.
     */
    @Nullable
    private ViewModelOnClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the one tagged view (the count 1) into an array that the private
     * constructor unpacks.
     */
    public LanvoLorStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[0] is the status text view; its tag is cleared after mapping, and invalidateAll
     * forces the first full bind.
     */
    private LanvoLorStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialTextView) bindings[0]
        );
        this.lanvoLorStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright rather than OR-ing it in; since executeBindings treats either bit
            // as a reason to refresh everything, a pending 0x1 loses nothing.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings has not run since the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves the binding untouched
        // and returns false so the caller knows it was not applied.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LanvoLorStatusItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LanvoLorStatusItem viewModel) {
        // Registering the item as local field 0 moves the change listener from the previous item
        // to this one, routing its notifications to onFieldChange; null simply unregisters.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LanvoLorStatusItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LanvoLorStatusItem viewModel, int fieldId) {
        // Only an all-properties notification marks the binding dirty; a change to a single named
        // property returns false and the view is left as it is.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanvoLorStatusItem viewModel = mViewModel;
        java.lang.String viewModelText = null;
        java.lang.Integer viewModelBackground = null;
        int viewModelIcon = 0;
        java.lang.Integer viewModelColor = null;
        int safeUnboxViewModelColor = 0;
        int safeUnboxViewModelBackground = 0;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the view-model bit and the invalidate bit; after construction the
        // flags are 2, and 2 & 3 = 2, so every property is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {

            // if viewModel != null
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
                // read viewModel.color
                viewModelColor = viewModel.getColor();


                // read (viewModel::onClick)
                ViewModelOnClickListener temp = mViewModelOnClickAndroidViewViewOnClickListener;
                // The listener is created only once; later binds reuse it and just swap the item.
                if (temp == null) {
                    temp = new LanvoLorStatusBindingImpl.ViewModelOnClickListener();
                    mViewModelOnClickAndroidViewViewOnClickListener = temp;
                }
                // The item is non-null here, so setValue hands back the shared listener.
                viewModelOnClickAndroidViewViewOnClickListener = temp.setValue(viewModel)
                ;
                // read viewModel.background
                viewModelBackground = viewModel.getBackground();
            }

            // null color or background count as 0
            safeUnboxViewModelColor = safeUnbox(viewModelColor);
            safeUnboxViewModelBackground = safeUnbox(viewModelBackground);
        }
        // With a null view model the text and listener are cleared to null, the icon is 0, and
        // colour and background are 0 after unboxing.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.lanvoLorStatus, viewModelText);
            this.lanvoLorStatus.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // Unlike the text colour below, the drawable tint gets the boxed colour, so a null
            // colour reaches the helper as null rather than 0.
            TextViewHelper.setCompoundDrawableTintResId(this.lanvoLorStatus, viewModelColor);
            ViewBindingAdapters.setBackgroundResource(this.lanvoLorStatus, safeUnboxViewModelBackground);
            TextViewStyles.setTextColorId(this.lanvoLorStatus, safeUnboxViewModelColor);
            TextViewStyles.setSvgDrawableIntoTextView(this.lanvoLorStatus, viewModelIcon, null
                    , null, null);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnClickListener implements android.view.View.OnClickListener {
        private LanvoLorStatusItem value;

        /**
         * Returns this for a non-null item so the result can go straight to setOnClickListener;
         * for null it returns null, which detaches clicks.
         */
        public ViewModelOnClickListener setValue(LanvoLorStatusItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the item's onClick.
            this.value.onClick(arg0);
        }
    }
}
