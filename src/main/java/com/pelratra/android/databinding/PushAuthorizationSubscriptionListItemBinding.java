/*
 * Binds a push-authorization item to a list row. The title text comes from the model, and the
 * action view gets one click listener that calls back into the model. Setting the model or
 * invalidating sets dirty bits and requests a rebind, and executeBindings later refreshes the
 * title. The listener is attached only on a full invalidate. Clicks go through ClickCallback to
 * _internalCallbackOnClick, which uses whatever model is current when the click happens.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;

public class PushAuthorizationSubscriptionListItemBinding extends PushAuthorizationSubscriptionItemBinding implements ClickCallback.ClickCallbackListener {

    /**
     * The root ConstraintLayout from slot 0; it is kept only so its tag can be cleared in the
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
	@Nullable
	private final View.OnClickListener clickCallback;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The message view has no bound expression, so it is found by id and placed in slot 3.
        viewsWithIds.put(R.id.subscriptionPushItemMessage, 3);
    }

    public PushAuthorizationSubscriptionListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 and 2 are the tagged text views, and 3 is the message view
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PushAuthorizationSubscriptionListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.subscriptionPushItemAction.setTag(null);
        this.subscriptionPushItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings checks before attaching the click
                // listener, so the listener is set after an invalidate but not after a model
                // change.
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
        // 29 matches the id that setModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (29 == variableId) {
            setModel((com.pelratra.android.notifications.push.viewmodels.PushAuthorizationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.notifications.push.viewmodels.PushAuthorizationItem Model) {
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
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelratra.android.notifications.push.viewmodels.PushAuthorizationItem model = this.mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onAllowNotificationClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // read model != null
            boolean modelJavaLangObjectNull = false;
            // read model.getTitle()
            java.lang.String modelGetTitle = null;
            // read model
            com.pelratra.android.notifications.push.viewmodels.PushAuthorizationItem model = this.mModel;

        // A model change or a full invalidate reads the title again; a null model leaves
        // modelGetTitle null, and that null is then written to the view.
        if ((dirtyFlags & 0x3L) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelGetTitle = model.getTitle();
            }
        }

        // Only the invalidate-all bit attaches the listener; the listener object never changes, so
        // a model change does not need to attach it again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.subscriptionPushItemAction.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPushItemTitle, modelGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
