package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.BR;
import com.pelratra.android.appbase.ui.component.ExplanationData;

/**
 * Binds one ExplanationData model onto an icon, two texts and an action button inside a scroll
 * view. There is a single variable, so every rebind pushes all of these views together.
 */
public class NoResultsComponentBinding extends EmptyExplanationLayoutV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ImageView iconView;
    /**
     * Bit 0x1 means the model was set and bit 0x2 means invalidateAll ran. Starting at -1 sets
     * every bit, so a bind is pending before any model arrives.
     */
    private long mDirtyFlags = -1L;

    public NoResultsComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views fill slots 0 to 4. No views are kept by id alone and no layouts are
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoResultsComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.noResultsButton.setTag(null);
        this.noResultsSubtitle.setTag(null);
        this.noResultsTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first bind, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x2 alone already selects every binding below.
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
            // A variable of the wrong type for BR.model fails here with ClassCastException.
            setModel((ExplanationData) variable);
        } else {
            // Returning false lets a caller that sets variables generically see that this layout
            // has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ExplanationData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes are observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A setModel that races with this pass sets
            // a new bit and triggers another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIconContentDescription = null;
        java.lang.CharSequence modelActionText = null;
        android.view.View.OnClickListener modelActionListener = null;
        java.lang.Integer modelIconResId = null;
        boolean modelIconVisible = false;
        java.lang.CharSequence modelTitleText = null;
        boolean modelActionVisible = false;
        java.lang.CharSequence modelSubtitleText = null;
        boolean modelSubtitleVisible = false;
        com.pelratra.android.appbase.ui.component.ExplanationData model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every value keeps its default: null texts, listener and icon, and
            // false visibility flags. The views are overwritten with these rather than keeping the
            // old data.
            if (model != null) {
                // read model.iconContentDescription
                modelIconContentDescription = model.getIconContentDescription();
                // read model.actionText
                modelActionText = model.getActionText();
                // read model.subtitleText
                modelSubtitleText = model.getSubtitleText();
                // read model.actionListener
                modelActionListener = model.getActionListener();
                // read model.iconResId
                modelIconResId = model.getIconResId();
                // read model.iconVisible
                modelIconVisible = model.isIconVisible();
                // read model.titleText
                modelTitleText = model.getTitleText();
                // read model.actionVisible
                modelActionVisible = model.getActionVisible();
                // read model.subtitleVisible
                modelSubtitleVisible = model.getSubtitleVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The guard keeps the content description call to builds at level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.iconView.setContentDescription(modelIconContentDescription);
            }
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.iconView, modelIconResId);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.iconView, modelIconVisible);
            // The listener is set even when it is null, which drops the listener left by a
            // previous model.
            this.noResultsButton.setOnClickListener(modelActionListener);
            bindingadapters.TextBindingAdapters.setText(this.noResultsButton, modelActionText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.noResultsButton, modelActionVisible);
            bindingadapters.TextBindingAdapters.setText(this.noResultsSubtitle, modelSubtitleText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.noResultsSubtitle, modelSubtitleVisible);
            // The title has no visibility binding, unlike the icon, subtitle and button.
            bindingadapters.TextBindingAdapters.setText(this.noResultsTitle, modelTitleText);
        }
    }
}
