package com.pelratra.android.directory;

/**
 * Section headers of the directory's lists.
 */
public class SectionHeaderDecoration {

    /**
     * An item of a sectioned list: it names the section header it falls under.
     */
    public interface SectionItem {
        String getSectionHeader();
    }
}
