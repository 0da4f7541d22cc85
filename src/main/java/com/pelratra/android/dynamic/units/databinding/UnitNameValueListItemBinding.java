/*
 * Binds one name/value row to a NameValueListUnitItemViewModel. Views mapped from the root become
 * fields, and a setViewModel call or an invalidateAll sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads the model once and pushes text, icon, visibility, movement
 * method and click handling onto the row. A single reusable ValueClickListener sends clicks from
 * both the row root and the value text to the model's onClick.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.NameValueListUnitItemViewModel;

public class UnitNameValueListItemBinding extends UnitNameValueListItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the barrier, which carries no binding tag, the array slot 4, so mapBindings places it
     * after the four tagged views at slots 0 to 3.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.valuesBarrier, 4);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a model and reused on later binds; it only swaps its
     * target.
     */
    private ValueClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x2
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public UnitNameValueListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for five slots: the root, name, value, valueIcon and the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private UnitNameValueListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (Barrier) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, so the tag strings used to find them do
        // not remain on the views.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        this.valueIcon.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first frame fills every view, even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; setViewModel uses bit 0x1. executeBindings checks
            // the mask 0x3, so either bit triggers the same complete update.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((NameValueListUnitItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NameValueListUnitItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The flag is set under the lock that executeBindings uses to read and clear
            // mDirtyFlags, so a change made during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stubs
    public static class ValueClickListener implements View.OnClickListener {
        private NameValueListUnitItemViewModel value;

        public ValueClickListener setValue(NameValueListUnitItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so the row root and the value text get no click
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags together under the lock. Changes that arrive after this
            // point set new bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelClickability = false;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        java.lang.CharSequence viewModelName = null;
        java.lang.String viewModelValueIcon = null;
        boolean viewModelValueIconVisible = false;
        java.lang.CharSequence viewModelValue = null;
        com.pelratra.android.dynamic.units.databinding.UnitNameValueListItemBinding.ValueClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.pelratra.android.lorrazo.viewmodels.NameValueListUnitItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, every local keeps its default (null text, false visibility
            // and clickability, null listener), which clears the row.
            if (viewModel != null) {
                // read viewModel.movementMethod
                viewModelMovementMethod = viewModel.getMovementMethod();
                // read viewModel.valueIcon
                viewModelValueIcon = viewModel.getValueIcon();
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new ValueClickListener();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.valueIconVisible
                viewModelValueIconVisible = viewModel.getValueIconVisible();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.clickable
                viewModelClickability = viewModel.isClickable();
                // read viewModel.value
                viewModelValue = viewModel.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The row root receives the listener together with the model's clickable flag, while
            // the value text below receives the same listener with no flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, viewModelOnClickAndroidViewViewOnClickListener, viewModelClickability);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            this.value.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, viewModelValue);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextViewMovementMethod(this.value, viewModelMovementMethod);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.valueIcon, viewModelValueIcon);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.valueIcon, viewModelValueIconVisible);
            // The icon's content description repeats the value text, and it is set only when
            // getBuildSdkInt reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.valueIcon.setContentDescription(viewModelValue);
            }
        }
    }
}
