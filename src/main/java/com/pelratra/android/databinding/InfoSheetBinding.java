/*
 * Binds an info bottom sheet layout to a SearchModalViewModel: title, category, body, action text,
 * an icon from a URL, and a list with its decorations and items. setViewModel sets dirty bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings refreshes the content views on either bit but
 * installs the close and done click listeners only on bit 0x2. Both listeners are ClickCallback
 * objects created once in the constructor; they report back through _internalCallbackOnClick with
 * a source id, and the view model current at click time is looked up there. Nothing is observed,
 * so content refreshes only when a view model is set or everything is invalidated.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.elvavo.modal.SearchModalViewModel;

public class InfoSheetBinding extends SearchModalBottomSheetBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view of this layout is found through binding tags rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    // StaleStateFlags
    private long mDirtyFlags = -1L;

    public InfoSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of views mapped into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InfoSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the view model is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.body.setTag(null);
        this.category.setTag(null);
        this.close.setTag(null);
        this.done.setTag(null);
        this.icon.setTag(null);
        this.list.setTag(null);
        // Slot 0, the root LinearLayout, has no parameter in the parent constructor, so this class
        // holds it itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback161 = new bindingcallbacks.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone reaches both update branches in executeBindings, so the first pass
                // sets the listeners and all content.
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
        // 58 is the view model's variable id in this layout; any other id returns false without
        // changing state.
        if (58 == variableId) {
            setViewModel((SearchModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the content views; the click listeners stay in place because
            // they read the view model when clicked.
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
            // Taken and cleared under the lock, so a setViewModel call during binding leaves its
            // bit for the next pass. For example, flags of 0x1 after setViewModel pass the 0x3
            // tests but not the 0x2 test, so texts, icon and list are rebound and the listeners
            // are not reattached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAction = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCategory = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2> viewModelItemDecorations = null;
        java.lang.String viewModelIconUrl = null;
        SearchModalViewModel viewModel = mViewModel;
        java.lang.String viewModelBody = null;
        java.util.List<app.elvavo.modal.SearchModalItemCard> viewModelItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals stay null, and the views are bound with null
                // texts, icon URL and item list.
                if (viewModel != null) {
                    // read viewModel.action
                    viewModelAction = viewModel.getAction();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                    // read viewModel.itemDecorations
                    viewModelItemDecorations = viewModel.getItemDecorations();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.body
                    viewModelBody = viewModel.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, viewModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.done, viewModelAction);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.icon, viewModelIconUrl);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.list, viewModelItemDecorations);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.list, viewModelItems, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Only a full invalidate installs the listeners, since they do not depend on the view
        // model value.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback160);
            this.done.setOnClickListener(mCallback161);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchModalViewModel viewModel = mViewModel;



        // The view model is read into a local once per click, so the null check and the call below
        // see the same object.
        switch(sourceId) {
            // Source id 1 is the close view's callback and id 2 the done view's; both call
            // onCloseClick when the view model is non-null and do nothing otherwise.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback161;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
