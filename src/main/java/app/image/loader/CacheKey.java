package app.image.loader;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Something that adds itself to a disk cache key; equal keys must add the same bytes.
 */
public interface CacheKey {

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);
}
