/*
 * Lets the host name be viewed and changed. The field starts with Configuration.GetHostName(),
 * tapping a preset in the list copies it into the field, and the field's text goes to
 * Configuration.SetHostName whenever the activity pauses. Pressing the editor action finishes the
 * screen, which triggers onPause and so saves the value.
 */
package com.drarivel.mobile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class SettingsActivity extends RoboActivity {

    /**
     * RoboActivity injects these once setContentView runs, so they are null before that call in
     * onCreate.
     */
    @InjectView(R.id.settings_hostname)
    EditText hostname;
    @InjectView(R.id.settings_listview)
    ListView listView;
    @InjectView(R.id.versiontextview)
    TextView versionTextView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        hostname.setText(Configuration.GetHostName());
        hostname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Any action id closes the screen, including a plain Enter key event.
                finish();
                return true;
            }
        });

        String environmentString = Configuration.getEnvironment();

        // An environment of "Staging" and version code 42 give "Staging Version (42)".
        versionTextView.setText(environmentString + " Version" + " (" + Configuration.GetVersionCode() + ")");

        final String[] values = new String[]{
                "www.lodging.example",
                "preprod.lodging.example",
                "staging.lodging.example",
                "dev1.lodging.example",
                "dev2.lodging.example",
                "dev3.lodging.example",
                "192.168.0.48"};
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, values) {
                    @Override
                    public View getView(final int position, final View convertView, final ViewGroup parent) {

                        // Reuses the row built by simple_list_item_1 and only recolors its text1
                        // view gray.
                        final View view = super.getView(position, convertView, parent);
                        final TextView text = (TextView) view.findViewById(android.R.id.text1);
                        text.setTextColor(Color.GRAY);
                        return view;
                    }
                };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                final String newHostname = (String) listView.getItemAtPosition(position);
                // Only fills the field; the choice is stored on the next pause.
                hostname.setText(newHostname);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the text as typed, with no check, even when empty.
        Configuration.SetHostName(hostname.getText().toString());
    }
}
