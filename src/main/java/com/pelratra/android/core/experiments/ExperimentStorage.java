/*
 * Keeps the names of assigned experiments in a static set guarded by the class lock, writes them
 * to SharedPreferences, and after each update passes the union with the client experiments to
 * AppLog.setXPs. The set starts empty and is filled only by storeAssignedExperiments or
 * updateExperiments; nothing here reads the stored preference back, so isExperimentAssigned is
 * false until one of them runs.
 */
package com.pelratra.android.core.experiments;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelratra.android.core.util.AppLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExperimentStorage {
    private static final String KEY_ASSIGNED_EXPERIMENTS = "com.pelratra.android.xp.KEY_ASSIGNED_EXPERIMENTS";
    private static final String PREFS_EXPERIMENTS = "com.pelratra.android.xp.Experiments";
    private static final Set<String> experimentNames = new HashSet();

    private ExperimentStorage() {
    }

    public static synchronized void clear(Context context) {
        // The logged list passed to AppLog is not refreshed here and keeps its last value.
        getPrefs(context).edit().remove(KEY_ASSIGNED_EXPERIMENTS).apply();
        experimentNames.clear();
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_EXPERIMENTS, 0);
    }

    public static synchronized boolean isExperimentAssigned(String str) {
        return experimentNames.contains(str);
    }

    public static synchronized void storeAssignedExperiments(Context context, List<String> list) {
        experimentNames.clear();
        // A null list empties the in-memory set but leaves the stored preference as it was.
        if (list != null) {
            experimentNames.addAll(list);
            getPrefs(context).edit().putStringSet(KEY_ASSIGNED_EXPERIMENTS, new HashSet(list)).apply();
        }
        updateAssignedExperimentsCsv();
    }

    /**
     * Not synchronized itself; every caller here already holds the class lock, which keeps
     * experimentNames stable while it is copied.
     */
    private static void updateAssignedExperimentsCsv() {
        HashSet hashSet = new HashSet(experimentNames);
        hashSet.addAll(((ClientExperimentsStore) org.koin.java.KoinJavaComponent.get(ClientExperimentsStore.class)).getAssignedClientExperiments());
        AppLog.setXPs(new ArrayList(hashSet));
    }

    public static synchronized void updateExperiments(Context context, List<Experiment> list) {
        experimentNames.clear();
        for (Experiment experiment : list) {
            // Only values that are Boolean true count, so values true, false and "on" keep just
            // the first name.
            if ((experiment.getValue() instanceof Boolean) && ((Boolean) experiment.getValue()).booleanValue()) {
                experimentNames.add(experiment.getName());
            }
        }
        updateAssignedExperimentsCsv();
        HashSet hashSet = new HashSet();
        for (Experiment experiment2 : list) {
            if ((experiment2.getValue() instanceof Boolean) && ((Boolean) experiment2.getValue()).booleanValue()) {
                hashSet.add(experiment2.getName());
            }
        }
        // putStringSet replaces the whole stored set, dropping names from earlier calls.
        getPrefs(context).edit().putStringSet(KEY_ASSIGNED_EXPERIMENTS, hashSet).apply();
    }
}
