package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;

/**
 * Binds a CountryItem to the row and sends clicks on the whole row to model.onItemClick(). Flag 0
 * is the model and flag 1 is a full invalidation.
 */
public class CountryItemBindingImpl extends CountryItemBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public CountryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views to map, bindings[0] through bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no property of the model is observed, so onFieldChange handles no
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.flag.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.name.setTag(null);
        this.regionCode.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the click listener. A new model alone (0x1)
                // does not reattach it.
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
            setModel((com.pelratra.android.appbase.profile.travelers.ui.CountryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.appbase.profile.travelers.ui.CountryItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetCountryCode = null;
        java.lang.String modelCountryName = null;
        com.pelratra.android.appbase.profile.travelers.ui.CountryItem model = mModel;
        java.lang.String modelFlag = null;

        // 0x3 means a new model or a full invalidation. With a null model, all three text views
        // are bound to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getCountryCode()
                    modelGetCountryCode = model.getCountryCode();
                    // read model.countryName
                    modelCountryName = model.getCountryName();
                    // read model.flag
                    modelFlag = model.getFlag();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextWithUnicode(this.flag, modelFlag);
            bindingadapters.TextBindingAdapter.setText(this.name, modelCountryName);
            bindingadapters.TextBindingAdapter.setText(this.regionCode, modelGetCountryCode);
        }
        // The listener does not depend on the model, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentLayout.setOnClickListener(this.clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelratra.android.appbase.profile.travelers.ui.CountryItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is copied to a local first, so a setModel(null) between the check and the call
        // cannot reach onItemClick on null. A click with no model does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
