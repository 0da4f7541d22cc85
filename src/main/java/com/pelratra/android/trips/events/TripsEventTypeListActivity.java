/*
 * Lists the event categories that can be added to a trip. Tapping a row opens that category's
 * creation screen with a new TripEventDetails seeded with the trip id and date range. When that
 * screen returns RESULT_OK, this activity passes RESULT_OK to its caller and closes; any other
 * result leaves the list open for another pick.
 */
package com.pelratra.android.trips.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

import java.time.ZonedDateTime;

public class TripsEventTypeListActivity extends BaseActivity {

    /**
     * The timestamp keys are private, so only startActivityForResult sets them, while KEY_TRIP_ID
     * is public.
     */
    private static final String KEY_TRIP_START_TIMESTAMP = "TripsEventTypeListActivity.KEY_TRIP_START_TIMESTAMP";
    private static final String KEY_TRIP_END_TIMESTAMP = "TripsEventTypeListActivity.KEY_TRIP_END_TIMESTAMP";
    public static final String KEY_TRIP_ID = "TripsEventTypeListActivity.KEY_TRIP_ID";

    private long tripStartTimestamp;
    private long tripEndTimestamp;
    private String tripId;

    public static void startActivityForResult(Activity context, String tripId, long tripStartDate, long tripEndDate) {
        Intent intent = new Intent(context, TripsEventTypeListActivity.class)
                .putExtra(TripsEventTypeListActivity.KEY_TRIP_ID, tripId)
                .putExtra(TripsEventTypeListActivity.KEY_TRIP_START_TIMESTAMP, tripStartDate)
                .putExtra(TripsEventTypeListActivity.KEY_TRIP_END_TIMESTAMP, tripEndDate);

        // Uses request code 0; onActivityResult here checks only the result code.
        context.startActivityForResult(intent, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.simple_list_view);

        tripId = getIntent().getStringExtra(KEY_TRIP_ID);
        // A missing start or end timestamp defaults to the current time in epoch milliseconds.
        tripStartTimestamp = getIntent().getLongExtra(KEY_TRIP_START_TIMESTAMP, ZonedDateTime.now().toInstant().toEpochMilli());
        tripEndTimestamp = getIntent().getLongExtra(KEY_TRIP_END_TIMESTAMP, ZonedDateTime.now().toInstant().toEpochMilli());

        EventTypeAdapter adapter = new EventTypeAdapter();
        ((ListView) findViewById(AppResources.ViewIds.listView)).setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK closes the list; a cancelled creation screen keeps it
        // open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Rows come straight from TripsEventTypes.getEventTypes(), read again on each call, and each
     * row's position is its item id.
     */
    class EventTypeAdapter extends BaseAdapter {

        @Override
        public EventCategory getItem(int position) {
            return TripsEventTypes.getEventTypes()[position];
        }

        @Override
        public int getCount() {
            return TripsEventTypes.getEventTypes().length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused and only rebound, so the label and click listener are set
            // again on every call to match the current position.
            if(convertView == null) {
                 convertView = LayoutInflater.from(TripsEventTypeListActivity.this)
                        .inflate(AppResources.LayoutIds.tab_trips_neweventchoice, parent, false);
            }

            final EventCategory item = getItem(position);
            ((TextView) convertView.findViewById(AppResources.ViewIds.eventTypeText))
                    .setText(TripEventType.valueOf(item.name()).getLabel());
            convertView.setOnClickListener(v->{
                Activity context = TripsEventTypeListActivity.this;
                Bundle args = new Bundle();
                // The event is created with the trip's id and start and end timestamps and the
                // chosen category, then passed under the editing activity's details key.
                args.putParcelable("com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_TRIPS_EVENT_DETAILS", new TripEventDetails(null, tripId, tripStartTimestamp,
                        tripEndTimestamp, EventCategory.valueOf(item.name())));
                Intent intent = TripEventType.valueOf(item.name()).getNewEventIntent(context, args);
                // Starting from this activity sends the creation screen's result back to
                // onActivityResult here.
                context.startActivityForResult(intent, 0);
            });
            return convertView;
        }
    }
}
