/*
 * Concrete binding for a saved-item group dialog that fills its title, dates, minimum price, PTC
 * text, content list and expired-state views from a SavedItemGroup model. The constructor maps
 * fourteen views, passes nine to the parent binding, keeps five more locally, clears their tags
 * and creates a click callback for the remove label. setModel, or setVariable id 29, stores the
 * model and sets dirty bit 0x1. invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits, reads each model value once, then writes all of them to the views. Clicks reach the
 * model through two reusable listener stubs and through _internalCallbackOnClick.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.symetor.SavedItemGroup;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

import java.util.List;

/**
 * Implements ClickCallbackListener so the ClickCallback built in the constructor can forward
 * remove-label clicks to _internalCallbackOnClick.
 */
public class PriteNorSavedItemGroupDialogBinding extends PriteNorGroupDialogBinding implements ClickCallback.ClickCallbackListener {

    /**
     * No included layouts in this dialog.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // headerBarrier and headerDivider carry no binding expressions, so they are found by id
        // into slots 12 and 13.
        sViewsWithIds.put(R.id.headerBarrier, 12);
        sViewsWithIds.put(R.id.headerDivider, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These views are reached only through bindings slots 3, 4, 7 and 9, together with the root in
     * slot 0. They are driven only from executeBindings: the menu button image, the PTC text, and
     * two views whose visibility follows contentExpired.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private MenuButtonClickListener menuButtonClickListener;
    @Nullable
    private RunSearchClickListener runSearchClickListener;
    /**
     * Fixed for the life of the binding. Because its handler reads mModel at click time, it never
     * needs rebuilding when the model changes.
     */
    private final android.view.View.OnClickListener mCallback55;

    public PriteNorSavedItemGroupDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: 0 is the root, 1 through 11 are views tagged for binding, and
        // 12 and 13 are the id-mapped header views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PriteNorSavedItemGroupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Nine views go up to the parent's public fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on views that had binding tags. The id-mapped barrier and divider
        // are left as they are.
        this.content.setTag(null);
        this.dates.setTag(null);
        this.expiredContainerDivider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.minPrice.setTag(null);
        this.removeGroupLabel.setTag(null);
        this.runSearchLabel.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both the 0x3 mask and the 0x2 check. A full invalidate
                // therefore rebinds every view and reattaches the remove-label listener.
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
        // Only id 29 is routed to setModel. Other ids return false.
        if (29 == variableId) {
            setModel((SavedItemGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SavedItemGroup Model) {
        // Sets only bit 0x1. A model change therefore rebinds the model-driven views but skips the
        // remove-label listener, which does not depend on the model.
        this.mModel = Model;
        synchronized(this) {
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
        // Snapshot and clear under the lock, so a setModel racing with this pass marks the flags
        // again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below defaults to null or false, and those defaults are exactly what the
        // views receive when the model is null.
        SavedItemGroup model = mModel;
        List<AdapterItem> modelContent = null;
        List<RecyclerView.ItemDecoration> modelItemDecorations = null;
        java.lang.CharSequence modelSearchTitle = null;
        boolean modelContentExpired = false;
        java.lang.CharSequence modelSearchMinPrice = null;
        boolean modelIsMenuButtonVisible = false;
        MenuButtonClickListener modelOnMenuButtonClickedAndroidViewView = null;
        boolean modelIsMinPriceVisible = false;
        java.lang.CharSequence modelSearchDates = null;
        java.lang.Integer modelGroupIcon = null;
        SavedItemGroup.SavedItemPtcParams modelGroupPtc = null;
        java.lang.String modelFindContentLabel = null;
        RunSearchClickListener modelOnRunSearchClickedAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips all reads. Lists, texts, icon and both click listeners then
                // bind as null, and every visibility flag as false.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.searchTitle
                    modelSearchTitle = model.getSearchTitle();
                    // read model.contentExpired
                    modelContentExpired = model.isContentExpired();
                    // read model.searchMinPrice
                    modelSearchMinPrice = model.getSearchMinPrice();
                    // read model.menuButtonVisible
                    modelIsMenuButtonVisible = model.isMenuButtonVisible();
                    // read (model)::onMenuButtonClicked
                    if (menuButtonClickListener == null) {
                        menuButtonClickListener = new MenuButtonClickListener();
                    }
                    // setValue returns null for a null model, which would make setOnClickListener
                    // remove the handler. Here the model is non-null, so the same stub comes back
                    // pointing at it.
                    modelOnMenuButtonClickedAndroidViewView = menuButtonClickListener.setValue(model);
                    // read model.minPriceVisible
                    modelIsMinPriceVisible = model.isMinPriceVisible();
                    // read model.searchDates
                    modelSearchDates = model.getSearchDates();
                    // read model.groupIcon
                    modelGroupIcon = model.getGroupIcon();
                    // read model.groupPtc
                    modelGroupPtc = model.getGroupPtc();
                    // read model.findContentLabel
                    modelFindContentLabel = model.getFindContentLabel();
                    // read (model)::onRunSearchClicked
                    if (runSearchClickListener == null) {
                        runSearchClickListener = new RunSearchClickListener();
                    }
                    modelOnRunSearchClickedAndroidViewView = runSearchClickListener.setValue(model);
                    // read model.itemDecorations
                    modelItemDecorations = model.getItemDecorations();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Decorations are applied to the content list before its items are bound.
            RecyclerViewBindings.setRecyclerViewDecorations(this.content, modelItemDecorations);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.content, modelContent, null, null, null);
            TextViewBindingAdapter.setText(this.dates, modelSearchDates);
            // contentExpired drives five views at once: the expired divider, mboundView7,
            // mboundView9, the remove label and the run-search label. The minimum price and the
            // menu button each have their own flag.
            ViewBindingAdapters.setViewVisible(this.expiredContainerDivider, modelContentExpired);
            this.mboundView3.setOnClickListener(modelOnMenuButtonClickedAndroidViewView);
            ViewBindingAdapters.setViewVisible(this.mboundView3, modelIsMenuButtonVisible);
            // Static methods on SavedItemGroup act as binding adapters here, receiving the target
            // view and the model value read above.
            SavedItemGroup.setGroupPtcData(this.mboundView4, modelGroupPtc);
            ViewBindingAdapters.setViewVisible(this.mboundView7, modelContentExpired);
            ViewBindingAdapters.setViewVisible(this.mboundView9, modelContentExpired);
            TextViewBindingAdapter.setText(this.minPrice, modelSearchMinPrice);
            ViewBindingAdapters.setViewVisible(this.minPrice, modelIsMinPriceVisible);
            ViewBindingAdapters.setViewVisible(this.removeGroupLabel, modelContentExpired);
            // Listener, text and visibility for runSearchLabel all come from the same snapshot, so
            // a model swap updates them together.
            this.runSearchLabel.setOnClickListener(modelOnRunSearchClickedAndroidViewView);
            TextViewBindingAdapter.setText(this.runSearchLabel, modelFindContentLabel);
            ViewBindingAdapters.setViewVisible(this.runSearchLabel, modelContentExpired);
            TextViewBindingAdapter.setText(this.title, modelSearchTitle);
            // Runs after setText with the same title, so whatever this call applies to the title
            // view is the last write in the pass.
            SavedItemGroup.setGroupTitleWithIcon(this.title, modelSearchTitle, modelGroupIcon);
        }
        // Reached only on a full invalidate. A model change alone does not touch this listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.removeGroupLabel.setOnClickListener(this.mCallback55);
        }
    }
    // Listener Stub Implementations
    public static class MenuButtonClickListener implements android.view.View.OnClickListener{
        private SavedItemGroup value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Within this binding, setValue is only called with a non-null model, and a stub is
            // attached only when setValue returned it.
            this.value.onMenuButtonClicked(arg0); 
        }
        public MenuButtonClickListener setValue(SavedItemGroup value) { 
            this.value = value; 
            // Returning null for a null value lets the caller detach the listener in the same
            // setOnClickListener call.
            return value == null ? null : this; 
        }
    }
    /**
     * Same pattern as MenuButtonClickListener, forwarding to onRunSearchClicked instead.
     */
    public static class RunSearchClickListener implements android.view.View.OnClickListener{
        private SavedItemGroup value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onRunSearchClicked(arg0); 
        }
        public RunSearchClickListener setValue(SavedItemGroup value) { 
            this.value = value; 
            return value == null ? null : this; 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        SavedItemGroup model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click before any model is set, or after it is cleared to null, is ignored here instead
        // of calling onRemoveClicked.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onRemoveClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
