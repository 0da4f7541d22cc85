// Stand-in for the Naver Maps SDK's MapFragment (com.naver.maps:map-sdk, not on Maven Central): the
// fragment that holds a map. Its one map is handed to each getMapAsync callback at once; nothing is drawn.
package com.naver.maps.map;

import androidx.fragment.app.Fragment;

public class MapFragment extends Fragment {
    private final NaverMap map = new NaverMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
