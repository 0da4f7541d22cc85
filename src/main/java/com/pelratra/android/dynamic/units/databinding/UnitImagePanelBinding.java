/*
 * Binds an ImagePanelUnitViewModel to a panel layout. The layout has a section title, subtitle and
 * label, an image card with its own title and description, a header container, and a plain view
 * whose visibility follows the gradient flag. setViewModel sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings clears both under the lock and, if either was set, reads every
 * model property in one pass and then writes text, visibility and image URLs to the views. Each
 * view's visibility comes from its own model flag.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.BR;
import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.ImagePanelUnitViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitImagePanelBinding extends ImagePanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image card is located by its id rather than by a binding tag. It is placed in slot
        // 9, after the nine tagged views in slots 0 to 8.
        sViewsWithIds.put(LorraZoR.id.image, 9);
    }
    @NonNull
    private final View mboundView6;

    private long mDirtyFlags = -1;

    public UnitImagePanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indexes 0 to 8 are tagged views and 9 is the card found by id, as the casts
        // in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UnitImagePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (CardView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        // Each view taken from slots 0 to 8 has its tag cleared; the card from slot 9 is left as
        // it is.
        this.cardDescription.setTag(null);
        this.cardTitle.setTag(null);
        this.dynamicUnit.setTag(null);
        this.header.setTag(null);
        this.imageView.setTag(null);
        this.label.setTag(null);
        // Slot 6 holds a plain View with no public field. Its only use is the gradient visibility
        // below.
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.sectionSubtitle.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a flag set by another thread after this
            // point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImagePanelUnitViewModel viewModel = mViewModel;
        // The primitive defaults matter: with a null model every visibility flag is false and the
        // placeholder resource is 0. These values are still written to the views.
        int viewModelPlaceHolderResource = 0;
        java.lang.CharSequence viewModelCardDescription = null;
        java.lang.String viewModelCardTitle = null;
        java.lang.String viewModelResizableImageUrl = null;
        boolean viewModelCardDescriptionVisible = false;
        boolean viewModelCardTitleVisible = false;
        boolean viewModelTitleVisible = false;
        boolean viewModelUnitVisible = false;
        boolean viewModelDescriptionVisible = false;
        boolean viewModelLabelVisible = false;
        boolean viewModelGradientVisible = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelStaticImageUrl = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelHeaderVisible = false;
        java.lang.String viewModelLabel = null;

        // Mask 0x3 fires on either a new model (0x1) or a full refresh (0x2). For example, a
        // setViewModel right after construction leaves 0x3, and one pass applies both.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelPlaceHolderResource = viewModel.getPlaceHolderResource();
                    viewModelCardDescriptionVisible = viewModel.getCardDescriptionVisible();
                    viewModelCardTitleVisible = viewModel.getCardTitleVisible();
                    viewModelTitleVisible = viewModel.getTitleVisible();
                    viewModelResizableImageUrl = viewModel.getResizableImageUrl();
                    viewModelUnitVisible = viewModel.getUnitVisible();
                    viewModelCardTitle = viewModel.getCardTitle();
                    viewModelDescriptionVisible = viewModel.getDescriptionVisible();
                    viewModelLabel = viewModel.getLabel();
                    viewModelLabelVisible = viewModel.getLabelVisible();
                    viewModelGradientVisible = viewModel.isGradientVisible();
                    viewModelTitle = viewModel.getTitle();
                    viewModelDescription = viewModel.getDescription();
                    viewModelCardDescription = viewModel.getCardDescription();
                    viewModelStaticImageUrl = viewModel.getStaticImageUrl();
                    viewModelHeaderVisible = viewModel.getHeaderVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cardDescription, viewModelCardDescription);
            ViewBindingAdapters.setViewVisible(this.cardDescription, viewModelCardDescriptionVisible);
            TextViewBindingAdapter.setText(this.cardTitle, viewModelCardTitle);
            ViewBindingAdapters.setViewVisible(this.cardTitle, viewModelCardTitleVisible);
            ViewBindingAdapters.setViewVisible(this.dynamicUnit, viewModelUnitVisible);
            ViewBindingAdapters.setViewVisible(this.header, viewModelHeaderVisible);
            // The static URL, resizable URL and placeholder resource go to the image loader
            // together; the seven trailing arguments are passed as null.
            ImageBindings.setImageUrl(this.imageView, viewModelStaticImageUrl, viewModelResizableImageUrl,viewModelPlaceHolderResource, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.label, viewModelLabel);
            ViewBindingAdapters.setViewVisible(this.label, viewModelLabelVisible);
            // mboundView6 is driven only by the gradient flag and gets no text or image.
            ViewBindingAdapters.setViewVisible(this.mboundView6, viewModelGradientVisible);
            // The subtitle shows the model's description and is toggled by getDescriptionVisible,
            // not by a subtitle flag.
            TextViewBindingAdapter.setText(this.sectionSubtitle, viewModelDescription);
            ViewBindingAdapters.setViewVisible(this.sectionSubtitle, viewModelDescriptionVisible);
            TextViewBindingAdapter.setText(this.sectionTitle, viewModelTitle);
            ViewBindingAdapters.setViewVisible(this.sectionTitle, viewModelTitleVisible);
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
        // Only the viewModel id is accepted. Other ids return false, and a non-null value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ImagePanelUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImagePanelUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a local field count of 0, so no observable fields are registered and
        // there is never a field change to handle.
        return false;
    }
}
