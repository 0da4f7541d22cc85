// Stand-in for Google's open-source licenses screen (com.google.android.gms:play-services-oss-licenses), which Maven
// Central does not serve. Only what the app uses: the activity, titled from its "title" extra. It lists no licenses
// (the real one reads the licenses that its Gradle plugin gathers at build time).
package com.google.android.gms.oss.licenses;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }
}
