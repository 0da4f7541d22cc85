/*
 * Serializes Permissions to JSON and back with Gson, so the object can be kept as a single string.
 */
package com.pelratra.android.trips.database.converters;

import com.google.gson.Gson;
import com.pelratra.android.trips.models.details.Permissions;

public class PermissionsConverter {

    public static Permissions toPermissions(String permissionsJson) {
        // A new Gson is built on each call, so no state is shared between conversions.
        Gson gson = new Gson();
        return gson.fromJson(permissionsJson, Permissions.class);
    }

    public static String fromPermissions(Permissions permissions) {
        Gson gson = new Gson();
        return gson.toJson(permissions);
    }

}
