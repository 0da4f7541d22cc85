/*
 * Supplies flight rows to a filterable dropdown, such as an auto-complete field, from a list of
 * OagResult entries handed in from outside. The list changes only when setFlightList is called,
 * and each call refreshes the dropdown through notifyDataSetChanged. Each row shows two lines: the
 * airline code with the flight number, and the route with the departure hour. The filter's own
 * filtering returns no results and publishes nothing, so it only controls the text written into
 * the field when a row is picked.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.trips.models.caltaRix.OagResult;

import java.util.ArrayList;
import java.util.List;

import app.datetime.TimeFormats;
import di.ServiceLocator;

public class FlightSuggestionAdapter extends BaseAdapter implements Filterable {

    /**
     * Reads straight from the current list, so position must be below getCount.
     */
    @Override
    public OagResult getItem(int position) {
        return flightList.get(position);
    }

    /**
     * Starts empty so getCount is zero before the first setFlightList call.
     */
    private List<OagResult> flightList = new ArrayList<>();
    private final Context context;

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            return null;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

        }

        @Override
        public CharSequence convertResultToString(Object value) {
            if (value instanceof OagResult) {
                return ((OagResult) value).getFlightNumber();
            } else {
                return super.convertResultToString(value);
            }
        }
    };

    public FlightSuggestionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return flightList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are only stable while the list stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FlightSuggestionAdapter.FlightViewHolder holder;
        // A recycled row already carries its holder in its tag, so only a new row is inflated and
        // has its two text views looked up.
        if (convertView == null) {
            convertView = View.inflate(context, AppResources.layout.trips_dropdown_list_item_2line, null);
            holder = new FlightSuggestionAdapter.FlightViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FlightSuggestionAdapter.FlightViewHolder) convertView.getTag();
        }

        OagResult oagResult = getItem(position);
        // The departure time is reduced to an hour display and then placed into the route line
        // after the departure and arrival airport codes.
        final String departureTimeStamp = TimeFormats.getHourDisplay(context, oagResult.getDepartureTimestamp());
        final String defaultRouteDisplay = context.getString(AppResources.string.TRIPS_OAG_RESULT_DISPLAY, oagResult.getDepartureAirportCode(), oagResult.getArrivalAirportCode(), departureTimeStamp);
        // The first line is built through the StringResources service from the service locator,
        // while the second line uses the context's getString.
        FlightViewHolder.getTextView1(holder).setText(ServiceLocator.get(StringResources.class).getString(AppResources.string.TRIPS_AIRLINE_CODE_FLIGHT_NUMBER, oagResult.getAirlineCode(), oagResult.getFlightNumber()));
        FlightViewHolder.getTextView2(holder).setText(defaultRouteDisplay);

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Keeps the given list itself rather than a copy, so it must not be null, because getCount
     * calls size on it.
     */
    public void setFlightList(List<OagResult> flightList) {
        this.flightList = flightList;
        notifyDataSetChanged();
    }

    /**
     * Caches the two text views of a row so that recycled rows skip findViewById.
     */
    private static class FlightViewHolder {

        private final TextView textView1;
        private final TextView textView2;

        public FlightViewHolder(View convertView) {
            this.textView1 = (TextView) convertView.findViewById(AppResources.id.textView1);
            this.textView2 = (TextView) convertView.findViewById(AppResources.id.textView2);
        }

        static TextView getTextView1(FlightViewHolder flightViewHolder) {
            return flightViewHolder.textView1;
        }

        static TextView getTextView2(FlightViewHolder flightViewHolder) {
            return flightViewHolder.textView2;
        }
    }
}
