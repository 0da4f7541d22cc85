/*
 * Binds a CurrencyItemViewModel to a single currency row, showing its name, a subtitle built with
 * the row's context and a selected marker, and passing taps on the row to the view model. None of
 * its values are observable, so the only dirty bits are 0x1 for a new view model and 0x2 for
 * invalidateAll. Taps go through one ClickCallback with source id 1, which is attached once and
 * looks up the current view model only when the row is tapped, so replacing the view model never
 * needs a new listener.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.preferences.currency.viewmodel.CurrencyItemViewModel;

public class CurrenciesItemBinding extends CurrencyItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 and 5 are found by id and handed to the superclass, but executeBindings never
        // updates them.
        sViewsWithIds.put(com.pelratra.android.R.id.currencyDetails, 4);
        sViewsWithIds.put(com.pelratra.android.R.id.divider, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback48;
    private long mDirtyFlags = -1L;

    public CurrenciesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 6 slots: 0 to 3 for bound views and 4 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CurrenciesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.selectedMarker.setTag(null);
        this.symbolAndCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new bindingcallbacks.ClickCallback(this, 1);
        // mCallback48 is created just before this first pass is scheduled, so the pass can attach
        // it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone runs both apply steps, since the 0x3 mask includes it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((CurrencyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CurrencyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 reruns the text and marker step but not the listener step under 0x2, because the
            // callback reads mViewModel when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.preferences.currency.viewmodel.CurrencyItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelName = null;
        boolean viewModelSelected = false;
        java.lang.String viewModelSubtitleViewGetContext = null;

        // Example: after setViewModel, dirtyFlags is 0x1, so 0x3 matches and the values are
        // reread, while 0x2 fails and the click listener is left in place. With a null view model,
        // name and subtitle stay null and selected stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.getSubtitle(view.getContext())
                    viewModelSubtitleViewGetContext = viewModel.getSubtitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.selectedMarker, viewModelSelected);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolAndCode, viewModelSubtitleViewGetContext);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelratra.android.preferences.currency.viewmodel.CurrencyItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read into a local when the tap arrives, so the callback follows the latest
        // setViewModel, and a tap with no view model does nothing; sourceId goes unchecked since
        // the binding creates only this one callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
}
