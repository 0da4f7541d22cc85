/*
 * Lists an airport's terminal maps as tappable rows inside the card, each opening
 * DirectoryTerminalMapActivity for its map. setDetails rebuilds the rows from the given list and
 * hides the whole card when the list is empty.
 */
package com.pelratra.android.directory.airportdetails;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelratra.android.R;
import com.pelratra.android.directory.model.DirectoryTerminalMap;
import com.pelratra.android.directory.terminalmaps.DirectoryTerminalMapActivity;

import java.util.List;

public class DirectoryAirportTerminalMapsCardView extends CardView {

    private final LinearLayout list;

    public DirectoryAirportTerminalMapsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.directory_airportdetails_mapscard, this);
        list = (LinearLayout) findViewById(R.id.list);
    }

    private View inflateTerminalMapRow(LayoutInflater inflater, final DirectoryTerminalMap directoryTerminalMap) {
        // The row is inflated against list without attaching it, so setDetails decides where it
        // goes.
        View view = inflater.inflate(R.layout.directory_airportdetails_mapitem, list, false);
        TextView t = (TextView) view.findViewById(R.id.terminal);
        t.setText(directoryTerminalMap.getName());

        view.setOnClickListener(v -> {
            Activity activity = (Activity) getContext();
            if (activity != null) {
                activity.startActivity(DirectoryTerminalMapActivity.buildIntent(activity, directoryTerminalMap));
            }
        });

        return view;
    }

    public void setDetails(List<DirectoryTerminalMap> terminalMaps) {
        if (!terminalMaps.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Old rows are removed only when a new non-empty list arrives; an empty list just
            // hides the card, leaving its previous rows inside.
            list.removeAllViews();
            for (DirectoryTerminalMap map : terminalMaps) {
                // A separator goes before every row but the first: three maps give row, line, row,
                // line, row, five children in all.
                if (list.getChildCount() > 0) {
                    inflater.inflate(R.layout.line_horizontal_with_margins, list);
                }
                View view = inflateTerminalMapRow(inflater, map);
                list.addView(view);
            }

            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
