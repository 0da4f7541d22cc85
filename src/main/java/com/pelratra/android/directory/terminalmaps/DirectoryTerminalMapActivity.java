/*
 * Shows one terminal map, which arrives as a parcelable extra in the launching intent. buildIntent
 * packs the map. onCreate reads it back for the action-bar title and builds the image URL from a
 * fixed host plus the map's PNG path. It then loads the image through its own Picasso instance,
 * whose listener swaps the image for the error view on failure. onDestroy shuts that instance
 * down.
 */
package com.pelratra.android.directory.terminalmaps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.directory.model.DirectoryTerminalMap;
import com.squareup.picasso.Picasso;

public class DirectoryTerminalMapActivity extends BaseActivity {

    private static final String EXTRA_MAP = "DirectoryTerminalMapActivity.EXTRA_MAP";

    public static Intent buildIntent(Context context, DirectoryTerminalMap terminalMap) {
        Intent intent = new Intent(context, DirectoryTerminalMapActivity.class);
        intent.putExtra(EXTRA_MAP, terminalMap);
        return intent;
    }

    private TextView error;
    private ImageView map;
    private Picasso picasso;

    /**
     * Reads the extra afresh on each call; onCreate calls it twice.
     */
    private DirectoryTerminalMap getMap() {
        Intent intent = getIntent();
        return intent.getParcelableExtra(EXTRA_MAP);
    }

    /**
     * The parameters go unused: any load failure shows the error text and removes the image from
     * the layout.
     */
    private void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
        error.setVisibility(View.VISIBLE);
        map.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.Layouts.directory_terminalmap_activity);

        getSupportActionBar().setTitle(getMap().getName());

        error = (TextView) findViewById(AppResources.ViewIds.error);
        map = (ImageView) findViewById(AppResources.ViewIds.map);

        // getPngPath is appended directly to the host, so it must begin with a slash for the URL
        // to be well formed.
        final String mapUrl = "https://www.travel-directory.example" + getMap().getPngPath();

        // A builder-made instance is needed to attach the failure listener; being owned by this
        // activity, it is shut down in onDestroy.
        picasso = new Picasso.Builder(this)
                .listener((picasso, uri, exception) -> onImageLoadFailed(picasso, uri, exception))
                .build();
        picasso.load(mapUrl).into(map);
    }

    @Override
    public void onDestroy() {
        // The field stays null if onCreate never reached the point of creating the instance.
        if (picasso != null) {
            picasso.shutdown();
        }
        super.onDestroy();
    }
}
