package encoding;

import a6.d_2;
import a6.e_2;
import a6.f_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoders are fixed at build time; each encode call runs in its own context, so no per-call state
 * is shared between calls.
 */
public class StreamEncoder {

    private final Map<Class<?>, d_2<?>> objectEncoders;
    private final Map<Class<?>, f_2<?>> valueEncoders;
    private final d_2<Object> fallbackEncoder;

    StreamEncoder(Map<Class<?>, d_2<?>> objectEncoders, Map<Class<?>, f_2<?>> valueEncoders, d_2<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void encode(Object obj, OutputStream output) throws IOException {
        StreamEncoderContext context = new StreamEncoderContext(output, objectEncoders, valueEncoders, fallbackEncoder);
        context.encodeObject(obj);
    }

    /**
     * Only IOException is swallowed and yields partial output; b_2 is thrown elsewhere without a
     * throws clause, so it is unchecked and propagates.
     */
    public byte[] encodeToBytes(Object obj) {
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        try {
            encode(obj, bais);
        } catch (IOException e) {
            // ignored; whatever was written so far is returned
        }

        return bais.toByteArray();
    }

    public static final class Builder implements b6.b_2<Builder> {

        /**
         * Used for any type without a registered encoder; it always throws, naming the class.
         */
        private static final d_2<Object> defaultFallback = (obj, encoderContext) -> throwUnknownType(obj, encoderContext);

        private final Map<Class<?>, d_2<?>> objectEncoders;
        private final Map<Class<?>, f_2<?>> valueEncoders;
        private d_2<Object> fallbackEncoder;

        private static void throwUnknownType(Object obj, e_2 encoderContext) throws IOException {
            throw new a6.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }

        public Builder() {
            objectEncoders = new HashMap<>();
            valueEncoders = new HashMap<>();
            fallbackEncoder = defaultFallback;
        }

        public StreamEncoder build() {
            // Copies the maps so later registrations on this builder do not alter an encoder
            // already built.
            return new StreamEncoder(new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), fallbackEncoder);
        }

        public Builder configure(b6.a_2 configurator) {
            configurator.a(this);
            return this;
        }

        @Override
        public <U> Builder a(Class<U> clazz, d_2<? super U> objectEncoder) {
            objectEncoders.put(clazz, objectEncoder);
            // A class keeps only one encoder: registering an object encoder drops any value
            // encoder for the same class.
            valueEncoders.remove(clazz);
            return this;
        }
    }
}
