package de;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * The app-wide store of the version codes and name that VersionInfoActivity shows and edits: the
 * minimum supported version code and the newest version's code and name. Integer.MIN_VALUE or null
 * means unset.
 */
public class VersionStore {

    private static VersionStore instance;

    private final MutableLiveData<Integer> minimumVersionCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> newestVersionCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> newestVersionNameLiveData = new MutableLiveData<>();

    public static synchronized VersionStore getInstance(Context context) {
        if (instance == null) {
            instance = new VersionStore();
        }
        return instance;
    }

    public MutableLiveData<Integer> getMinimumVersionCodeLiveData() {
        return minimumVersionCodeLiveData;
    }

    public MutableLiveData<Integer> getNewestVersionCodeLiveData() {
        return newestVersionCodeLiveData;
    }

    public MutableLiveData<String> getNewestVersionNameLiveData() {
        return newestVersionNameLiveData;
    }
}
