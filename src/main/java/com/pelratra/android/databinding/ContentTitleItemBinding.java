/*
 * Binds an InfoBannerState to a row made of a title text, a content text and a root layout that
 * can be clicked and shown or hidden. setModel stores the state and sets dirty bit 0x1.
 * invalidateAll sets bit 0x2, and both methods ask for a rebind. executeBindings later clears the
 * flags under the object lock and, if either bit was set, reads the title, content, visibility and
 * click target from the model and pushes them into the views. Nothing inside the state is
 * observed, so a change within a state already set reaches the views only after setModel or
 * invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.profile.InfoBannerState;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContentTitleItemBinding extends AccountDetailItemView {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Created on the first bind that has a non-null model and reused on later binds, so a rebind
     * points the same listener at the new state instead of allocating another.
     */
    private ContentTitleItemBinding.ModelClickListener mModelOnClickedAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the model was replaced and 0x2 means everything must be rebound. The field
     * starts at -1 until the constructor's invalidateAll sets it to exactly 0x2.
     */
    private long mDirtyFlags = -1;

    public ContentTitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 3 views, which the private constructor
        // casts: index 0 is the root ConstraintLayout, 1 is the title and 2 is the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FitTextView) bindings[2]
                , (FitTextView) bindings[1]
        );
        // Clearing the tags removes the layout's binding markers now that the views are mapped.
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind fills every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending 0x1 is dropped. That is harmless
            // because 0x2 alone passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted. Any other id returns false to tell the caller this
        // layout has no such variable.
        if (29 == variableId) {
            setModel((InfoBannerState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable InfoBannerState Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked block means a setModel arriving after
            // this point sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence modelContent = null;
        boolean modelIsVisible = false;
        InfoBannerState model = mModel;
        CharSequence modelTitle = null;
        ContentTitleItemBinding.ModelClickListener modelOnClickedAndroidViewViewOnClickListener = null;

        // Example: construction followed by setModel leaves flags at 0x2 | 0x1 = 0x3, and 0x3 &
        // 0x3 is non-zero, so every value is read. With a null model the locals keep their null
        // and false defaults, so both texts are cleared, the click listener is removed and the
        // root gets visible = false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelContent = model.getContent();
                modelIsVisible = model.isVisible();
                modelTitle = model.getTitle();
                if ((modelOnClickedAndroidViewViewOnClickListener = mModelOnClickedAndroidViewViewOnClickListener) == null) {
                    modelOnClickedAndroidViewViewOnClickListener = new ContentTitleItemBinding.ModelClickListener();
                    mModelOnClickedAndroidViewViewOnClickListener = modelOnClickedAndroidViewViewOnClickListener;
                }
                // setValue returns this for a non-null state, so the local ends up holding the
                // shared listener.
                modelOnClickedAndroidViewViewOnClickListener = modelOnClickedAndroidViewViewOnClickListener.setValue(model);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.content, modelContent);
            this.mboundView0.setOnClickListener(modelOnClickedAndroidViewViewOnClickListener);
            ViewBindingAdapters.setViewVisible(this.mboundView0, modelIsVisible);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }

    /**
     * Forwards clicks to the state it holds. setValue returns null for a null state, so its result
     * can go straight into setOnClickListener and clear the listener.
     */
    public static class ModelClickListener implements View.OnClickListener {
        private InfoBannerState value;

        @Override
        public void onClick(View view) {
            this.value.onClicked(view);
        }

        public ContentTitleItemBinding.ModelClickListener setValue(InfoBannerState value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
