package com.pelratra.android.directory;

import android.os.Bundle;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.directory.jobs.LoadAirlinesBackgroundJob;
import com.pelratra.android.directory.jobs.LoadAirportsBackgroundJob;
import com.pelratra.android.directory.jobs.SelectAirlineBackgroundJob;
import com.pelratra.android.directory.model.DirectoryAirlineSnapshot;
import com.pelratra.android.directory.model.DirectorySearchState;

import di.ServiceLocator;

/**
 * Base of the directory screens: hands each airline snapshot and airport search state of the
 * directory live data to the subclass, and starts the directory jobs.
 */
public abstract class DirectoryServiceActivity extends BaseActivity {

	private final DirectoryLiveData airlinesLiveData = ServiceLocator.get(DirectoryLiveData.class);
	private final DirectoryStateLiveData airportsLiveData = ServiceLocator.get(DirectoryStateLiveData.class);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		airlinesLiveData.observe(this, this::onAirlinesUpdated);
		airportsLiveData.observe(this, this::onAirportsUpdated);
	}

	protected void onAirlinesUpdated(DirectoryAirlineSnapshot airlines) {
	}

	protected void onAirportsUpdated(DirectorySearchState airports) {
	}

	/**
	 * Hands the current airline snapshot and airport search state to the subclass again.
	 */
	public void refresh() {
		onAirlinesUpdated(airlinesLiveData.getValue());
		onAirportsUpdated(airportsLiveData.getValue());
	}

	protected void loadAirlines() {
		LoadAirlinesBackgroundJob.loadAirlines();
	}

	protected void loadAirports() {
		LoadAirportsBackgroundJob.loadAirports();
	}

	public void selectAirline(String airlineCode) {
		SelectAirlineBackgroundJob.setSelectedAirline(airlineCode);
	}
}
