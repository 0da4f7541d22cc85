/*
 * Binds a SectionListUnitViewModel to a section layout made of a header (label, titles, link), a
 * list header (image, title, subtitle, description) and a RecyclerView of item models. The
 * constructor maps all fifteen views into a slot array, keeps the image view at slot 9 as a
 * private field, clears the tags and marks everything dirty. setViewModel sets a dirty bit, and
 * executeBindings clears the bits under the instance lock, reads every getter once and applies
 * text, visibility, padding, margins, layout manager, decorations and adapter items. Link clicks
 * go through one reused LinkClickListener that forwards them to the current model.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.BR;

@SuppressWarnings("unchecked")
public class UnitSectionListBindingImpl extends UnitSectionListBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view placed in the array is found through its binding tag; none need
        // an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private UnitSectionListBindingImpl.LinkClickListener mViewModelOnLinkClickAndroidViewViewOnClickListener;

    /**
     * The slot count of 15 covers indices 0 through 14, all of which the private constructor
     * reads.
     */
    public UnitSectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order; for example slot 13 becomes
     * headerDivider and slot 14 the RecyclerView listContent.
     */
    private UnitSectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.dynamicUnit.setTag(null);
        this.header.setTag(null);
        this.headerDivider.setTag(null);
        this.label.setTag(null);
        this.link.setTag(null);
        this.list.setTag(null);
        this.listContent.setTag(null);
        this.listDescription.setTag(null);
        this.listHeader.setTag(null);
        this.listImage.setTag(null);
        this.listSubtitle.setTag(null);
        this.listTitle.setTag(null);
        // Slot 9 has no public field in the base class, so it is kept here; executeBindings loads
        // the image URL into it and sets its content description.
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.sectionSubtitle.setTag(null);
        this.sectionTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2, the full-invalidation bit; because executeBindings tests the
     * mask 0x3, this alone forces every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelratra.android.lorrazo.viewmodels.SectionListUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, so a concurrent executeBindings either takes the bit or leaves
     * it for the next pass. A null model is allowed and leads to defaults on every view.
     */
    public void setViewModel(@Nullable com.pelratra.android.lorrazo.viewmodels.SectionListUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false because no fields are observed; updates inside the model appear only after
     * setViewModel or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during the
        // rebind sets bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain for a null model, so the views then get null text, false
        // visibility, 0 padding, margin and background, and null list inputs.
        com.pelratra.android.lorrazo.viewmodels.SectionListUnitViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelListSubtitle = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelDescriptionVisible = false;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelImageUrl = null;
        UnitSectionListBindingImpl.LinkClickListener viewModelOnLinkClickAndroidViewViewOnClickListener = null;
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder viewModelDiffBuilder = null;
        boolean viewModelListTitleVisible = false;
        boolean viewModelLinkVisible = false;
        boolean viewModelUnitVisible = false;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        boolean viewModelListHeaderVisible = false;
        java.lang.String viewModelLinkText = null;
        boolean viewModelListSubtitleVisible = false;
        int viewModelHeaderPaddingBottom = 0;
        boolean viewModelListDescriptionVisible = false;
        int viewModelListMarginStart = 0;
        java.lang.String viewModelLabel = null;
        boolean viewModelTitleVisible = false;
        boolean viewModelListHeaderDividerVisible = false;
        java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> viewModelDecoration = null;
        java.util.List<com.pelratra.android.lorrazo.viewmodels.BindableUnitViewModel> viewModelItems = null;
        boolean viewModelHeaderVisible = false;
        boolean viewModelListImageVisible = false;
        int viewModelBackgroundInt1 = 0;
        boolean viewModelLabelVisible2 = false;
        java.lang.CharSequence viewModelListListDescription = null;
        java.lang.CharSequence viewModelListListTitle = null;

        // Either bit 0x1 (model set) or bit 0x2 (invalidate all) leads to reading every getter.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every getter. Otherwise the shared link listener is created
                // on first use and retargeted at this model; layoutManager() and decoration() are
                // called on every pass.
                if (viewModel != null) {
                    // read viewModel.labelVisible
                    viewModelLabelVisible2 = viewModel.getLabelVisible();
                    // read viewModel.listSubtitle
                    viewModelListSubtitle = viewModel.getListSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.descriptionVisible
                    viewModelDescriptionVisible = viewModel.getDescriptionVisible();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.onLinkClick(android.view.View)
                    viewModelOnLinkClickAndroidViewViewOnClickListener = (((mViewModelOnLinkClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLinkClickAndroidViewViewOnClickListener = new UnitSectionListBindingImpl.LinkClickListener()) : mViewModelOnLinkClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.diffBuilder
                    viewModelDiffBuilder = viewModel.getDiffBuilder();
                    // read viewModel.listTitleVisible
                    viewModelListTitleVisible = viewModel.getListTitleVisible();
                    // read viewModel.decoration()
                    viewModelDecoration = viewModel.decoration();
                    // read viewModel.listHeaderVisible
                    viewModelListHeaderVisible = viewModel.getListHeaderVisible();
                    // read viewModel.headerPaddingBottom
                    viewModelHeaderPaddingBottom = viewModel.getHeaderPaddingBottom();
                    // read viewModel.listMarginHorizontal
                    viewModelListMarginStart = viewModel.getListMarginHorizontal();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getTitleVisible();
                    // read viewModel.listHeaderDividerVisible
                    viewModelListHeaderDividerVisible = viewModel.getListHeaderDividerVisible();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.headerVisible
                    viewModelHeaderVisible = viewModel.getHeaderVisible();
                    // read viewModel.background
                    viewModelBackgroundInt1 = viewModel.getBackground();
                    // read viewModel.linkVisible
                    viewModelLinkVisible = viewModel.getLinkVisible();
                    // read viewModel.listImageVisible
                    viewModelListImageVisible = viewModel.getListImageVisible();
                    // read viewModel.linkText
                    viewModelLinkText = viewModel.getLinkText();
                    // read viewModel.unitVisible
                    viewModelUnitVisible = viewModel.getUnitVisible();
                    // read viewModel.layoutManager()
                    viewModelLayoutManager = viewModel.layoutManager();
                    // read viewModel.listDescriptionVisible
                    viewModelListDescriptionVisible = viewModel.getListDescriptionVisible();
                    // read viewModel.listSubtitleVisible
                    viewModelListSubtitleVisible = viewModel.getListSubtitleVisible();
                    // read viewModel.listDescription
                    viewModelListListDescription = viewModel.getListDescription();
                    // read viewModel.listTitle
                    viewModelListListTitle = viewModel.getListTitle();
                }
        }
        // Every view update uses the same mask, so each rebind rewrites all views, not only those
        // whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dynamicUnit, viewModelUnitVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.header, viewModelHeaderVisible);
            // Only the bottom-padding argument gets a value; the other five are null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setPadding(this.header, null, null, null, viewModelHeaderPaddingBottom, null, null);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.headerDivider, viewModelListHeaderDividerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.label, viewModelLabelVisible2);
            // A null model leaves the listener null, because setValue returns null, which clears
            // any earlier link click handler.
            this.link.setOnClickListener(viewModelOnLinkClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, viewModelLinkText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.link, viewModelLinkVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.list, viewModelBackgroundInt1);
            // The value from getListMarginHorizontal is passed as both of the first two margin
            // arguments; the other four are null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setMargins(this.list, viewModelListMarginStart, viewModelListMarginStart, null, null, null, null);
            // With a null model this passes a null layout manager, which RecyclerView accepts, and
            // the list is then left without a layout manager.
            this.listContent.setLayoutManager(viewModelLayoutManager);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.listContent, viewModelDecoration);
            // The item list is bound together with the model's diff builder; the two trailing
            // optional arguments are null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.listContent, viewModelItems, viewModelDiffBuilder, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listDescription, viewModelListListDescription);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.listDescription, viewModelListDescriptionVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.listHeader, viewModelListHeaderVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.listImage, viewModelListImageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listSubtitle, viewModelListSubtitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.listSubtitle, viewModelListSubtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, viewModelListListTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.listTitle, viewModelListTitleVisible);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.mboundView9, viewModelImageUrl);
            // The section subtitle shows the model's description and follows descriptionVisible,
            // whereas listDescription uses its own listDescription and listDescriptionVisible
            // values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionSubtitle, viewModelDescription);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.sectionSubtitle, viewModelDescriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, viewModelTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.sectionTitle, viewModelTitleVisible);
            // The image's content description comes from the list title and is set only when
            // getBuildSdkInt() returns at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView9.setContentDescription(viewModelListListTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class LinkClickListener implements android.view.View.OnClickListener{
        /**
         * The model that link clicks go to; it is overwritten on each rebind, so one instance
         * serves every model.
         */
        private com.pelratra.android.lorrazo.viewmodels.SectionListUnitViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can install or clear
         * the listener in one expression.
         */
        public LinkClickListener setValue(com.pelratra.android.lorrazo.viewmodels.SectionListUnitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds whenever this listener is installed,
            // since setValue returns null for a null model.
            this.value.onLinkClick(arg0); 
        }
    }
}
