/*
 * Base for date selector fragments that keeps the typed view model in the fragment arguments,
 * rebuilds it on every attach, and forwards pause and resume to it.
 */
package com.pelratra.android.dateselector;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.common.ui.AbstractDatabindingFragment;

public abstract class DateSelectorFragment<T extends DateSelectorBaseFragment, V extends ViewDataBinding> extends AbstractDatabindingFragment<T, V> {
    private static final String VIEW_MODEL = "viewModel";

    /**
     * Must run before the fragment attaches, because onAttach reads these arguments; existing
     * arguments are kept and only the view model key is replaced.
     */
    protected Bundle addViewModelToBundle(@NonNull T viewModel) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }

        args.putParcelable(VIEW_MODEL, DateSelectorViewModelBundleMapperKt.toBundle(viewModel));
        setArguments(args);

        return args;
    }

    protected void setViewModelFromBundle(Bundle bundle) {
        DateSelectorFragmentViewModelBundle viewModelBundle = bundle.getParcelable(VIEW_MODEL);
        // Unchecked cast: the stored bundle must have been made from a view model of type T.
        viewModel = (T) DateSelectorViewModelBundleMapperKt.fromBundle(viewModelBundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setViewModelFromBundle(getArguments());
    }

    public abstract void onAnimationEnd();

    @Override
    public void onPause() {
        // The view model pauses before super.onPause and resumes after super.onResume.
        viewModel.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }
}
