package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the small data file that its answers are made from,
 * stubs/backend/data.json (the sites, places and airlines ...), read once.
 */
public final class Data {

    private static JsonObject data;

    private Data() {
    }

    /** The file's section {@code name}. */
    public static synchronized JsonElement get(String name) {
        if (data == null) {
            try {
                data = JsonParser.parseString(Files.readString(Path.of("stubs", "backend", "data.json"),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return data.get(name);
    }

    /** The section {@code name}, a list. */
    public static JsonArray list(String name) {
        return get(name).getAsJsonArray();
    }

    /** The text of the object's member {@code name}, or null when it has none. */
    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
