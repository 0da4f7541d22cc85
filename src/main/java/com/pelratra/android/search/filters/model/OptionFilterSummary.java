/*
 * Summarises a list of option filters in one pass: whether there are any options, whether any is
 * active, how many are selected and whether the list counts as pre-checked. A private Scanner
 * gathers these values while walking the list. The constructor copies them into final fields, so
 * the summary never changes after construction.
 */
package com.pelratra.android.search.filters.model;

import java.util.List;

public class OptionFilterSummary implements FilterStatus {
    private final boolean active;
    private final int selectedCount;
    private final boolean visible;
    private final boolean preChecked;

    /**
     * Null or empty input leaves every value false or zero, so the summary reports not visible and
     * not active.
     */
    private static class Scanner {
        private boolean visible = false;
        private boolean active = false;
        private int selectedCount = 0;
        private boolean preChecked = false;

        private void scan(List<? extends OptionFilter> options) {
            if (options != null) {
                for (OptionFilter option : options) {
                    this.visible = true;
                    if (option.isActive()) {
                        this.active = true;
                    }
                    if (option.isSelected()) {
                        this.selectedCount++;
                    }
                    this.preChecked = this.preChecked || option.isSelectedByDefault();
                }
            }
        }
    }

    public OptionFilterSummary(List<? extends OptionFilter> options) {
        Scanner main = new Scanner();
        main.scan(options);
        this.selectedCount = main.selectedCount;
        this.visible = main.visible;
        this.active = main.active;
        // Pre-checked requires some option to be active and some option, not necessarily the same
        // one, to be selected by default.
        this.preChecked = this.active && main.preChecked;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    public int getSelectedCount() {
        return this.selectedCount;
    }

    public boolean isPreChecked() {
        return this.preChecked;
    }
}
