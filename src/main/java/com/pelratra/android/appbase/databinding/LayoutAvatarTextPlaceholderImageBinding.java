/*
 * Binds an avatar model to a frame that holds an image view and a placeholder text view. Setting
 * the model or calling invalidateAll sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes a copy of those bits under the lock, clears them, reads every model
 * property in one pass and applies each one to the views. With a null model every local keeps its
 * default, so both views get false visibility, a null URL and null text, and zero for color, size
 * and style.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.common.uicomponents.AvatarPlaceholderModel;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import image.transform.ImageTransformation;

public class LayoutAvatarTextPlaceholderImageBinding extends AvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 means the model was replaced and 0x2 means a full invalidation. The starting value
     * of -1 is narrowed to 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutAvatarTextPlaceholderImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views, which the private constructor reads as index 0 for the
        // root frame, 1 for the text view and 2 for the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutAvatarTextPlaceholderImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.avatarImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPlaceholder.setTag(null);
        setRootTag(root);
        // The first pass then fills every view even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced. The 0x3 mask in
            // executeBindings still matches the value 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false to tell the
        // caller that it was not handled.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((AvatarPlaceholderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AvatarPlaceholderModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The model field is written before the bit is set under the lock, so the next
            // executeBindings reads the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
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
            // The mask is copied and cleared in one locked step. A change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        ImageTransformation viewModelAvatarImageTransformation = null;
        int viewModelPlaceholderTextSize = 0;
        boolean viewModelAvatarImageVisible = false;
        int viewModelPlaceholderBackgroundColor = 0;
        int viewModelPlaceholderTextColor = 0;
        java.lang.CharSequence viewModelPlaceholderText = null;
        boolean viewModelPlaceholderTextVisible = false;
        int viewModelPlaceholderTextStyle = 0;
        AvatarPlaceholderModel viewModel = this.mViewModel;

        // 0x3 covers both model replaced (0x1) and full invalidation (0x2). Either one refreshes
        // every view, because every value comes from the model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelAvatarImageTransformation = viewModel.getAvatarImageTransformation();
                viewModelPlaceholderTextSize = viewModel.getPlaceholderTextSize();
                viewModelAvatarImageVisible = viewModel.getAvatarImageVisible();
                viewModelPlaceholderBackgroundColor = viewModel.getPlaceholderBackgroundColor();
                viewModelPlaceholderTextColor = viewModel.getPlaceholderTextColor();
                viewModelPlaceholderText = viewModel.getPlaceholderText();
                viewModelPlaceholderTextVisible = viewModel.getPlaceholderTextVisible();
                viewModelPlaceholderTextStyle = viewModel.getPlaceholderTextStyle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setViewVisible(this.avatarImage, viewModelAvatarImageVisible);
            // Only the URL and the transformation are supplied, and every other image option is
            // passed as null.
            ImageBindings.setImageUrl(this.avatarImage, viewModelImageUrl, null, null, null, null, viewModelAvatarImageTransformation, null, null, null, null);
            this.textPlaceholder.setTextColor(viewModelPlaceholderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textPlaceholder, viewModelPlaceholderTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlaceholder, viewModelPlaceholderText);
            TextViewStyles.setTextStyle(this.textPlaceholder, viewModelPlaceholderTextStyle);
            ViewBindingAdapters.setViewVisible(this.textPlaceholder, viewModelPlaceholderTextVisible);
            // setBackgroundTintList needs API 21, so on older builds the placeholder background
            // color is not applied.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelPlaceholderBackgroundColor));
            }
        }
    }
}
