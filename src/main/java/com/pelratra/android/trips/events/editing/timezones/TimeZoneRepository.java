/*
 * Builds, caches and hands out the full list of timezone rows for the adapter. getTimezones()
 * returns the cached list when it is non-empty and otherwise runs createTimezoneList(). That
 * method groups every available zone id into three groups with getKey, puts a header on top of
 * each sorted group, and joins a null-id placeholder with the US, GMT and remaining groups. The
 * cache is written on the main scheduler, so calls made before the first build delivers start
 * another build. get() creates the single instance lazily.
 */
package com.pelratra.android.trips.events.editing.timezones;

import io.reactivex.rxjava3.core.Observable;
import di.ServiceLocator;
import schedulers.SchedulersProvider;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TimeZoneRepository {

    private static final String GMT_TIMEZONE_ID = "Etc/GMT";
    /**
     * getKey puts every id listed here, including the European ones, into the US_TIMEZONES group.
     */
    private static final String[] PRIMARY_TIMEZONE_IDS = new String[]{
            "Pacific/Honolulu", "America/Anchorage",
            "America/Los_Angeles", "America/Denver", "America/Chicago", "America/New_York",
            "Europe/London", "GMT", "Europe/Lisbon", "Europe/Paris", "Europe/Athens"
    };

    private static TimeZoneRepository instance;

    private Set<String> primarySet = new HashSet<>(Arrays.asList(PRIMARY_TIMEZONE_IDS));
    private List<ZoneListItem> sortedTimezoneList = new ArrayList<>();

    private TimeZoneRepository() {}

    /**
     * Builds the grouped and sorted list of all timezone items on the io scheduler and caches it
     * once it is delivered on the main scheduler.
     *
     * @return an {@link Observable} of the {@link ZoneListItem} list
     */
    private Observable<List<ZoneListItem>> createTimezoneList() {
        SchedulersProvider schedulers = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);

        // The available ids are copied into a list. observeOn moves mapping, grouping and sorting
        // onto the io scheduler.
        return Observable.fromIterable(new ArrayList<>(ZoneId.getAvailableZoneIds()))
                .observeOn(schedulers.io())
                .map(TimeZoneItem::create)
                .toMultimap(zoneListItem -> getKey(zoneListItem.getTimeZoneId()))
                .toObservable()
                .doOnNext(map -> {
                    // Headers are added only after toMultimap has keyed each item, because getKey
                    // calls getTimeZoneId, which throws on a header. After sorting, each group
                    // reads the header first, then items by ascending offset.
                    for (String timezoneKey : map.keySet()) {
                        // The cast relies on toMultimap's default per-key collection being a list.
                        List<ZoneListItem> timezones = (List<ZoneListItem>) map.get(timezoneKey);
                        timezones.add(TimeZoneHeaderItem.create(timezoneKey));
                        Collections.sort(timezones);
                    }
                })
                .map(map -> {
                    List<ZoneListItem> usTimezones = new ArrayList<>();
                    List<ZoneListItem> allTimezones = new ArrayList<>();
                    List<ZoneListItem> gmtTimezones = new ArrayList<>();
                    List<ZoneListItem> timezoneList = new ArrayList<>();

                    for (String timezoneKey : map.keySet()) {
                        if (timezoneKey.equals(TimeZoneAdapter.TimeZoneGroup.US_TIMEZONES.toString())) {
                            usTimezones = (List<ZoneListItem>) map.get(timezoneKey);
                        } else if (timezoneKey.equals(TimeZoneAdapter.TimeZoneGroup.ALL_TIMEZONES.toString())) {
                            allTimezones = (List<ZoneListItem>) map.get(timezoneKey);
                        } else {
                            // Any key other than the two checked is taken as the GMT group, since
                            // getKey produces only three keys. A group with no ids keeps its empty
                            // list.
                            gmtTimezones = (List<ZoneListItem>) map.get(timezoneKey);
                        }
                    }

                    // The null-id placeholder goes first, outside any group and unsorted, and
                    // shows the generic timezone label.
                    timezoneList.add(TimeZoneItem.create(null));
                    timezoneList.addAll(usTimezones);
                    timezoneList.addAll(gmtTimezones);
                    timezoneList.addAll(allTimezones);

                    return timezoneList;
                })
                .observeOn(schedulers.main())
                .doOnNext(list -> sortedTimezoneList = list);
    }

    public static TimeZoneRepository get() {
        if (instance == null) {
            instance = new TimeZoneRepository();
        }
        return instance;
    }

    /**
     * For example, "Etc/GMT+5" is not in primarySet but contains "Etc/GMT", so it maps to
     * "GMT_TIMEZONES", while "Asia/Tokyo" maps to "ALL_TIMEZONES".
     */
    private String getKey(String timeZoneId) {
        if (primarySet.contains(timeZoneId)) {
            return TimeZoneAdapter.TimeZoneGroup.US_TIMEZONES.toString();
        } else if (timeZoneId.contains(GMT_TIMEZONE_ID)) {
            return TimeZoneAdapter.TimeZoneGroup.GMT_TIMEZONES.toString();
        } else {
            return TimeZoneAdapter.TimeZoneGroup.ALL_TIMEZONES.toString();
        }
    }

    public static Observable<List<ZoneListItem>> getTimezones() {
        TimeZoneRepository repository = get();
        // The cached reference is read when this method is called, and every subscriber receives
        // that same list instance.
        return Observable.just(repository.sortedTimezoneList)
                .flatMap(list -> list.isEmpty() ? repository.createTimezoneList() : Observable.just(list));
    }

}
