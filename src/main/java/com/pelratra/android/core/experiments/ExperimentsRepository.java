package com.pelratra.android.core.experiments;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

public class ExperimentsRepository {
    /**
     * The names come back sorted in place by String.compareTo, which is case-sensitive, so
     * uppercase names sort before lowercase ones. A response without the list gives an empty list.
     */
    public Single<List<Experiment>> assign(String str) {
        return getService().assign(str).map(ExperimentsRepository::experimentsOrEmpty).map(list -> toSortedList(list));
    }

    private ExperimentsService getService() {
        return (ExperimentsService) org.koin.java.KoinJavaComponent.get(ExperimentsService.class);
    }

    public Single<List<Experiment>> getExperiments() {
        return getService().getExperiments().map(ExperimentsRepository::experimentsOrEmpty).map(list -> toSortedList(list));
    }

    private static List<Experiment> experimentsOrEmpty(ExperimentsResponse response) {
        return response.getExperiments() != null ? response.getExperiments() : Collections.emptyList();
    }

    private List<Experiment> toSortedList(List<Experiment> list) {
        Collections.sort(list, (first, second) -> first.getName().compareTo(second.getName()));
        return list;
    }
}
