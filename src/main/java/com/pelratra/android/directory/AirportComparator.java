package com.pelratra.android.directory;

import com.pelratra.android.directory.model.DirectoryAirport;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders airports by their localized city display, as their list's sections are headed.
 */
public class AirportComparator implements Comparator<DirectoryAirport> {

    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(DirectoryAirport a1, DirectoryAirport a2) {
        return DirectorySortUtils.compare(a1.getLocalizedCityDisplay(), a2.getLocalizedCityDisplay(), collator);
    }
}
