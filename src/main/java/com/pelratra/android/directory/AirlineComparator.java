package com.pelratra.android.directory;

import com.pelratra.android.directory.model.DirectoryAirline;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders airlines by their localized name, as their list's sections are headed.
 */
public class AirlineComparator implements Comparator<DirectoryAirline> {

    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(DirectoryAirline a1, DirectoryAirline a2) {
        return DirectorySortUtils.compare(a1.getLocalizedName(), a2.getLocalizedName(), collator);
    }
}
