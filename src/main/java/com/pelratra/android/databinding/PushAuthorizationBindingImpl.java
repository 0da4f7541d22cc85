/*
 * Binds a PushAuthorizationViewModel to a dialog layout with a title, a subtitle, an image and two
 * buttons. The view model and its title and subTitle LiveData are observed in slots 0, 1 and 2,
 * and each slot sets its own dirty bit when it reports fieldId 0. executeBindings takes and clears
 * the bits under the lock and refreshes only the text views whose bits are set. The allow and skip
 * buttons send ids 1 and 2 through ClickCallback to _internalCallbackOnClick, which passes the
 * root view's Context to the matching view-model method.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;
import com.pelratra.android.preferences.pushauthorization.PushAuthorizationViewModel;

public class PushAuthorizationBindingImpl extends DialogPushAuthorizationBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image has an id but no expression, so it is found through this table and placed in
        // binding slot 5.
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback118;

    /**
     * Bit 0x1 is the model, 0x2 the title LiveData, 0x4 the subtitle LiveData and 0x8 a full
     * rebind; the constructor replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public PushAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 title, 2 subtitle, 3 allow button, 4 skip button and 5
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PushAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3, (Button) bindings[3]
        , (ImageView) bindings[5]
        , (Button) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
        button.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        skip.setTag(null);
        subtitle.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new ClickCallback(this, 1);
        // Source ids 1 and 2 are the case labels that _internalCallbackOnClick switches on.
        mCallback118 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable final PushAuthorizationViewModel _m) {
        // Registering slot 0 before storing the field makes changes the view model reports come
        // back through onChangeModel.
        updateRegistration(0, _m);
        this.mModel = _m;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only variable id 29 maps to the model; setVariable returns false for any other id.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((PushAuthorizationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object observable, final int fieldId) {
        // Maps each observed slot to the handler that sets its dirty bit; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PushAuthorizationViewModel) observable, fieldId);
            case 1 :
                return onChangeModelTitle((MutableLiveData<java.lang.String>) observable, fieldId);
            case 2 :
                return onChangeModelSubTitle((MutableLiveData<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PushAuthorizationViewModel ModelParam, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubTitle(MutableLiveData<java.lang.String> ModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
                // Assignment rather than OR: a full rebind makes every mask in executeBindings
                // match through the 0x8 bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Callback listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        // sourceId comes from the ClickCallback that was tapped: 1 for the allow button and 2 for
        // skip.
        switch(sourceId) {
            case 1: {
                // model
                PushAuthorizationViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // A null model makes the tap a no-op; otherwise the dialog root's Context goes
                    // to the handler.
                    model.onAllowButtonPressed(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // model
                PushAuthorizationViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSkipButtonPressed(getRoot().getContext());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a change posted during this pass sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        PushAuthorizationViewModel model = mModel;
        // model.subTitle
        MutableLiveData<java.lang.String> modelSubTitle = null;
        String modelSubTitleGet = null;
        // model.title
        MutableLiveData<java.lang.String> modelTitle = null;
        String modelTitleGet = null;

        // 0xf is the union of every bit, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8, 0x2 and 0x1: the title is re-read on a full rebind, a model change or a
            // title LiveData change, but not when only the subtitle changed.
            if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Runs even when the model is null, so slot 1 follows whatever title LiveData the
                // current model exposes.
                updateLiveDataRegistration(1, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGet = modelTitle.getValue();
                }
            }
            // 0xd is 0x8, 0x4 and 0x1. For example, a subtitle change alone sets 0x4, which
            // matches here but not the 0xb title mask, so only the subtitle text is set.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                }
                updateLiveDataRegistration(2, modelSubTitle);


                if (modelSubTitle != null) {
                    // read model.subTitle.getValue()
                    modelSubTitleGet = modelSubTitle.getValue();
                }
            }
        }
        // The two listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback117);
            this.skip.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or an unset LiveData value leaves modelSubTitleGet null, and null is
            // passed to setText.
            TextViewBindingAdapter.setText(this.subtitle, modelSubTitleGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.title, modelTitleGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.subTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
