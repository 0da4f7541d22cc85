/*
 * Stores and loads JSON files in a hidden folder under the app's internal files directory, taken
 * from the Context registered in ServiceLocator. Every public method resolves its path argument
 * against that folder, which is created if it is absent. write serialises with Gson into a
 * temporary file in the same folder and then renames it onto the target path. readObjectFromFile
 * returns null when the file is missing or an IOException occurs, and delete counts an absent file
 * as success.
 */
package app.mime;

import di.ServiceLocator;

import android.content.Context;

import com.google.gson.Gson;
import com.pelratra.android.core.util.AppLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class ImageFileStorage {

    private static final String APPLICATION_FOLDER = ".appimages";

    private ImageFileStorage() {
    }

    private static Writer createWriter(String path) throws IOException {
        File fullPath = toFullPath(path);
        return new BufferedWriter(new FileWriter(fullPath));
    }

    /**
     * Returns true if the file was absent or was deleted.
     */
    public static boolean delete(String path) {
        return ensureGone(toFullPath(path));
    }

    public static boolean deleteByPrefix(final String prefix) {
        boolean success = true;
        // listFiles returns null when the folder cannot be listed; in that case, or when no names
        // match, the method returns true.
        File[] files = getInternalFolder().listFiles((dir, name) -> name.startsWith(prefix));
        if (files != null) {
            for (File file : files) {
                if (!file.delete()) {
                    success = false;
                }
            }
        }
        return success;
    }

    private static boolean ensureGone(File file) {
        return !file.exists() || file.delete();
    }

    public static boolean exists(String path) {
        return toFullPath(path).exists();
    }

    private static Context getApplicationContext() {
        return (Context) ServiceLocator.get(Context.class);
    }

    /**
     * Called on each path lookup, so the folder is recreated if it was removed between calls.
     */
    private static File getInternalFolder() {
        File intenalStorage = new File(getApplicationContext().getFilesDir(), APPLICATION_FOLDER);
        if (!intenalStorage.exists()) {
            intenalStorage.mkdir();
        }
        return intenalStorage;
    }

    public static boolean move(String from, String to) {
        // Returns renameTo's result, false if the rename failed.
        return toFullPath(from).renameTo(toFullPath(to));
    }

    public static <T> T readObjectFromFile(String path, Gson gson, Class<T> clazz) {
        File fullPath = toFullPath(path);
        if (!fullPath.exists()) {
            return null;
        }

        try (BufferedReader reader = new BufferedReader(new FileReader(fullPath))) {
            AppLog.debug("FileIO", "Reading file " + fullPath, null);
            return gson.fromJson(reader, clazz);
        } catch (IOException e) {
            AppLog.error(null, null, e);
        }
        return null;
    }

    private static File toFullPath(String path) {
        return new File(getInternalFolder(), path);
    }

    public static boolean write(Object object, String path) {
        try {
            // The temporary file gets the target path as its name prefix and lives in the internal
            // folder. Its bare name is passed on, which toFullPath resolves back to that same
            // file.
            File tmpFile = File.createTempFile(path, null, getInternalFolder());
            writeInternal(object, tmpFile.getName());
            // The JSON is written in full before the rename. Returns false if the rename fails or
            // an IOException is logged.
            return tmpFile.renameTo(toFullPath(path));
        } catch (IOException e) {
            AppLog.error(null, null, e);
        }
        return false;
    }

    private static void writeInternal(Object object, String path) throws IOException {
        try (Writer writer = createWriter(path)) {
            Gson gson = new Gson();
            gson.toJson(object, writer);
        }
    }

}
