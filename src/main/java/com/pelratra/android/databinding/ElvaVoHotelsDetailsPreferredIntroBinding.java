/*
 * Copies a HotelDetailsPreferredIntroViewModel onto a logo image, a title text, a body text and
 * the root ConstraintLayout, and runs in two steps. First, setViewModel and invalidateAll each set
 * a bit in mDirtyFlags and ask for a rebind. Later, executeBindings takes and clears those bits
 * under the object lock, reads every value from the view model in one pass, and writes them all to
 * the views. Nothing inside the view model is observed, so a changed value only reaches the screen
 * after setViewModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.elvavo.results.details.hotel.preferred.HotelDetailsPreferredIntroViewModel;

public class ElvaVoHotelsDetailsPreferredIntroBinding extends HotelDetailsPreferredIntroBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no extra id-only views
     * to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ElvaVoHotelsDetailsPreferredIntroBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the size of the returned array: slot 0 is the root ConstraintLayout, and
        // slots 1 to 3 are the three child views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ElvaVoHotelsDetailsPreferredIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.kayakMiamiBeachLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preferredIntroText.setTag(null);
        this.preferredIntroTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass writes every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters and the binding pass may touch from
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings has not yet consumed a change, whether it came
        // from setViewModel (0x1) or invalidateAll (0x2).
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
        // Only variable id 58 is handled; any other id leaves the binding untouched and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (58 == variableId) {
            setViewModel((HotelDetailsPreferredIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelDetailsPreferredIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which matches the zero
        // local field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPreferredIntroTitleVisible = false;
        String viewModelLogo = null;
        HotelDetailsPreferredIntroViewModel viewModel = mViewModel;
        String viewModelPreferredIntroTitle = null;
        java.lang.Integer viewModelImagePlaceholderResId = null;
        java.lang.String viewModelPreferredIntroText = null;
        int viewModelTextColor = 0;
        boolean viewModelPreferredIntroTextVisible = false;
        boolean viewModelPreferredIntroVisible = false;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;

        // The mask 0x3 covers both dirty bits, so either a new view model or a full invalidation
        // reloads every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all locals keep their defaults: null texts, logo and
                // background, false for the three visibility flags, and text color 0, which
                // Android treats as fully transparent.
                if (viewModel != null) {
                    // read viewModel.preferredIntroTitleVisible
                    viewModelPreferredIntroTitleVisible = viewModel.getPreferredIntroTitleVisible();
                    // read viewModel.preferredIntroTitle
                    viewModelPreferredIntroTitle = viewModel.getPreferredIntroTitle();
                    // read viewModel.imagePlaceholderResId
                    viewModelImagePlaceholderResId = viewModel.getImagePlaceholderResId();
                    // read viewModel.preferredIntroText
                    viewModelPreferredIntroText = viewModel.getPreferredIntroText();
                    // read viewModel.preferredIntroTextVisible
                    viewModelPreferredIntroTextVisible = viewModel.getPreferredIntroTextVisible();
                    // read viewModel.preferredIntroVisible
                    viewModelPreferredIntroVisible = viewModel.getPreferredIntroVisible();
                    // read viewModel.getLogo(getRoot().getContext())
                    viewModelLogo = viewModel.getLogo(getRoot().getContext());
                    // read viewModel.getTextColor(getRoot().getContext())
                    viewModelTextColor = viewModel.getTextColor(getRoot().getContext());
                    // read viewModel.getBackgroundDrawable(getRoot().getContext())
                    viewModelBackgroundDrawable = viewModel.getBackgroundDrawable(getRoot().getContext());
                }
        }
        // Title and body both take the single color from getTextColor, and root visibility is
        // applied alongside the children's own visibility flags.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setImageUrl(this.kayakMiamiBeachLogo, viewModelLogo, null, viewModelImagePlaceholderResId, null, viewModelImagePlaceholderResId, null, null, null, null, null);
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundDrawable);
            ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelPreferredIntroVisible);
            TextViewBindingAdapter.setText(this.preferredIntroText, viewModelPreferredIntroText);
            this.preferredIntroText.setTextColor(viewModelTextColor);
            ViewBindingAdapters.setViewVisible(this.preferredIntroText, viewModelPreferredIntroTextVisible);
            TextViewBindingAdapter.setText(this.preferredIntroTitle, viewModelPreferredIntroTitle);
            this.preferredIntroTitle.setTextColor(viewModelTextColor);
            ViewBindingAdapters.setViewVisible(this.preferredIntroTitle, viewModelPreferredIntroTitleVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
