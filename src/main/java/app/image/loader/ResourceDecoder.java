/*
 * Decodes a source of type T into a Resource of Z at a requested width and height, after handles
 * reports whether it accepts the source.
 */
package app.image.loader;

import java.io.IOException;

import app.image.engine.Resource;

public interface ResourceDecoder<T, Z> {


    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
