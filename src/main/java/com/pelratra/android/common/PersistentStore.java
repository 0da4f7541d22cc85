/*
 * Reads and writes string values by key in one private SharedPreferences file. That file is opened
 * the first time a call passes a non-null Context and is kept in a static field for all later
 * calls. Reads return null when the key is absent or no store could be opened. Writing null
 * removes the key, and writes go through apply, so they are persisted asynchronously.
 */
package com.pelratra.android.common;

import android.content.Context;
import android.content.SharedPreferences;

// interfaces with the SharedPreferences object in android
@Deprecated
public class PersistentStore {

	public static final String SHARED_PREFERENCES_NAME = "KayakTravelAppSotre";

	private static SharedPreferences store;

	private PersistentStore() {
		// hide constructor
	}

	public static String getPersistentObject(Context context, String key) {
		String object = null;
		if (initStore(context)) {
			synchronized (store) {
				object = store.getString(key, null);
			}
		}
		return object;
	}

	private static boolean initStore(Context context) {
		// Once the store exists, later calls may pass a null Context and still work. Before then,
		// a null Context makes both read and write do nothing.
		if (store == null && context != null) {
			store = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		}
		return store != null;
	}

	public static void setPersistentObject(Context context, String key, String object) {
		if (initStore(context)) {
			synchronized (store) {
				SharedPreferences.Editor editor = store.edit();
				// A null value deletes the key rather than storing an empty entry, so a later read
				// returns null either way.
				if (object == null) {
					editor.remove(key);
				}
				else {
					editor.putString(key, object);
				}
				editor.apply();
			}
		}
	}

}
