// Stand-in for the Naver Maps SDK's OverlayImage (com.naver.maps:map-sdk, not on Maven Central): a
// marker's image, made from a bitmap or a drawable resource. Called members only.
package com.naver.maps.map.overlay;

import android.graphics.Bitmap;

public abstract class OverlayImage {

    public static OverlayImage fromBitmap(Bitmap bitmap) {
        return new BitmapImage(bitmap);
    }

    public static OverlayImage fromResource(int id) {
        return new ResourceImage(id);
    }

    private static final class BitmapImage extends OverlayImage {
        private final Bitmap bitmap;

        BitmapImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private static final class ResourceImage extends OverlayImage {
        private final int id;

        ResourceImage(int id) {
            this.id = id;
        }
    }
}
