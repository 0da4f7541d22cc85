package com.pelratra.android.directory;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.directory.model.DirectoryLoadState;

import io.reactivex.rxjava3.disposables.SerialDisposable;

import java.util.List;

/**
 * Base of the directory's list tabs: a list of the filtered items, with a progress view while
 * they load.
 */
public abstract class DirectoryListFragment extends BaseFragment {

	protected RecyclerView recycler;
	private View progress;
	/** The list's filter job: a newer one replaces it, and the fragment's destroy ends it. */
	protected final SerialDisposable filterDisposable = new SerialDisposable();

	protected abstract DirectoryLoadState getItemsLoadState();

	protected abstract List<? extends SectionHeaderDecoration.SectionItem> getFilteredItems();

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recycler = view.findViewById(R.id.recycler);
		recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		progress = view.findViewById(R.id.progress);
		updateViewVisibilities();
	}

	@Override
	public void onDestroy() {
		filterDisposable.dispose();
		super.onDestroy();
	}

	/**
	 * The list shows once the items reached a result state; until then the progress view does.
	 */
	protected void updateViewVisibilities() {
		if (recycler == null) {
			return;
		}
		boolean loaded = getItemsLoadState().isResultState();
		recycler.setVisibility(loaded ? View.VISIBLE : View.GONE);
		progress.setVisibility(loaded ? View.GONE : View.VISIBLE);
	}

	/**
	 * Null when the fragment is not attached to a directory screen.
	 */
	protected DirectoryServiceActivity getDirectoryActivity() {
		Activity activity = getActivity();
		return activity instanceof DirectoryServiceActivity ? (DirectoryServiceActivity) activity : null;
	}
}
