/*
 * Encodes an object graph onto an OutputStream using object and value encoders keyed by class,
 * with a fallback encoder for classes that have none. A Builder collects registrations, and build
 * copies its maps, so later registrations on the same builder do not change an encoder already
 * built. Each encode call creates a new StreamEncoderContext over the stream and those maps and
 * hands it the root object.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class StreamEncoder {

    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;

    StreamEncoder(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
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

    public byte[] encodeToBytes(Object obj) {
        // Each call uses a fresh buffer, so separate calls never share bytes.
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
         * The default fallback fails with an EncodingException naming the type; it holds no state,
         * so all builders share it.
         */
        private static final ObjectEncoder<Object> defaultFallback = (obj, encoderContext) -> throwUnknownType(obj, encoderContext);

        private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
        private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
        private ObjectEncoder<Object> fallbackEncoder;

        private static void throwUnknownType(Object obj, ObjectEncoderContext encoderContext) throws IOException {
            throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }

        public Builder() {
            objectEncoders = new HashMap<>();
            valueEncoders = new HashMap<>();
            fallbackEncoder = defaultFallback;
        }

        public StreamEncoder build() {
            return new StreamEncoder(new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), fallbackEncoder);
        }

        public Builder configure(b6.a_2 configurator) {
            // The configurator receives this builder and can register encoders on it before the
            // chain continues.
            configurator.a(this);
            return this;
        }

        @Override
        public <U> Builder a(Class<U> clazz, ObjectEncoder<? super U> objectEncoder) {
            // Registering an object encoder for a class drops any value encoder for that class, so
            // one class maps to one kind of encoder; a repeat registration replaces the earlier
            // object encoder.
            objectEncoders.put(clazz, objectEncoder);
            valueEncoders.remove(clazz);
            return this;
        }
    }
}
