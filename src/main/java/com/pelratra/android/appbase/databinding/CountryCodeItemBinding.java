package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.appbase.profile.travelers.ui.CountryCodeItemModel;

import bindingadapters.TextBindingAdapters;

/**
 * Binds a CountryCodeItemModel to four text views and a click on the whole row. Nothing is
 * observed, so views update only through setModel or invalidateAll.
 */
public class CountryCodeItemBinding extends CountryCodeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private CountryCodeClickListener countryCodeClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CountryCodeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at index 0 and the four text views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CountryCodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.code.setTag(null);
        this.flag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.regionCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidation. The single mask 0x3 treats it the same as a new
                // model.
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
        if (BR.model == variableId) {
            setModel((CountryCodeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CountryCodeItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is the model bit. Any rebind reapplies every view, because only one mask is
            // used.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        java.lang.String modelFlag = null;
        com.pelratra.android.appbase.databinding.CountryCodeItemBinding.CountryCodeClickListener modelCountryCodeClickListener = null;
        java.lang.CharSequence modelRegionCode = null;
        com.pelratra.android.appbase.profile.travelers.ui.CountryCodeItemModel model = mModel;
        java.lang.CharSequence modelCode = null;
        java.lang.CharSequence modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all texts and the click listener stay null, which clears the
                // row.
                if (model != null) {
                    // read model != null ? model.getName() : null
                    modelName = model.getName();
                    // reuse the cached click listener, bound to the current model
                    modelCountryCodeClickListener = ((countryCodeClickListener == null) ? (countryCodeClickListener = new CountryCodeClickListener()) : countryCodeClickListener).setValue(model);
                    // read model != null ? model.getRegionCode() : null
                    modelRegionCode = model.getRegionCode();
                    // read model != null ? model.getFlag() : null
                    modelFlag = model.getFlag();
                    // read model != null ? model.getCode() : null
                    modelCode = model.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapters.setText(this.code, modelCode);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextWithUnicode(this.flag, modelFlag);
            // The listener goes on the root ConstraintLayout, so the whole row is clickable.
            this.mboundView0.setOnClickListener(modelCountryCodeClickListener);
            TextBindingAdapters.setText(this.name, modelName);
            TextBindingAdapters.setText(this.regionCode, modelRegionCode);
        }
    }
    // Listener Stub Implementations
    public static class CountryCodeClickListener implements android.view.View.OnClickListener{
        /**
         * value is replaced on each bind. It is never null while this listener is attached to a
         * view.
         */
        private CountryCodeItemModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onCountryCodeClick(arg0); 
        }

        public CountryCodeClickListener setValue(CountryCodeItemModel value) {
            this.value = value;
            // Returning null for a null model removes the row's click listener instead of leaving
            // a dead one.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
