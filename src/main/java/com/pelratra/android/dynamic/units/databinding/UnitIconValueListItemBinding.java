/*
 * Binds an IconValueListUnitItemViewModel to a list row: a text value with a click handler, and an
 * icon loaded from a URL with its visibility and content description. setViewModel sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the model once and applies every property
 * together. One ViewModelClickListener is created lazily and reused across rebinds, with its
 * target switched to the current model.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.BR;
import com.pelratra.android.lorrazo.viewmodels.IconValueListUnitItemViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitIconValueListItemBinding extends IconValueListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Kept between passes so each rebind points the same listener at the new model instead of
     * allocating another.
     */
    private UnitIconValueListItemBinding.ViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public UnitIconValueListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has three slots: 0 is the root ConstraintLayout, 1 the icon
        // and 2 the text value, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnitIconValueListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        this.valueIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a flag set afterwards by another
            // thread survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconValueListUnitItemViewModel viewModel = mViewModel;
        java.lang.String viewModelIcon = null;
        java.lang.CharSequence viewModelLocalizedValue = null;
        com.pelratra.android.dynamic.units.databinding.UnitIconValueListItemBinding.ViewModelClickListener viewModelOnClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        boolean viewModelIconVisible = false;

        // With a null model every local keeps its default: no text, no icon URL, no click
        // listener, and the icon marked not visible. These defaults are still written to the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new ViewModelClickListener();
                    }
                    // For a non-null model, setValue returns the listener itself, so the text view
                    // gets the shared listener bound to this model.
                    viewModelOnClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);

                    viewModelIconVisible = viewModel.getIconVisible();
                    viewModelLocalizedValue = viewModel.getLocalizedValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.value.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.value, viewModelLocalizedValue);
            // The same icon string is used as the image URL and, when the build SDK level is at
            // least 4, as the content description.
            ImageBindings.setImageFromUrl(this.valueIcon, viewModelIcon);
            ViewBindingAdapters.setViewVisible(this.valueIcon, viewModelIconVisible);
            if(getBuildSdkInt() >= 4) {
                this.valueIcon.setContentDescription(viewModelIcon);
            }
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id. Other ids leave state untouched and return
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((IconValueListUnitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IconValueListUnitItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Forwards clicks on the text value to the model's onClick, passing the clicked view.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private IconValueListUnitItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    
        public ViewModelClickListener setValue(IconValueListUnitItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets one call both update the target and yield a
            // value that clears a view's click listener.
            return value == null ? null : this;
        }
    }
}
