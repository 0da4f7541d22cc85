/*
 * Holds the labels and click actions for a filter's select-all and select-none buttons, as built
 * by OptionFilterViewModel.getButtonsViewModel.
 */
package com.pelratra.android.search.hotels.viewmodel;

import functions.Action;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class SelectAllNoneButtons {

    private final String allLabel;
    private final String noneLabel;
    private final Action selectAllAction;
    private final Action selectNoneAction;

    public SelectAllNoneButtons(String allLabel, String noneLabel, Action selectAllAction, Action selectNoneAction) {
        this.allLabel = allLabel;
        this.noneLabel = noneLabel;
        this.selectAllAction = selectAllAction;
        this.selectNoneAction = selectNoneAction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        SelectAllNoneButtons that = (SelectAllNoneButtons) o;
        // Only the two labels take part in equality, and hashCode mixes the same two, so the
        // actions affect neither.
        return Equality.eq(allLabel, that.allLabel) && Equality.eq(noneLabel, that.noneLabel);
    }

    public String getAllLabel() {
        return allLabel;
    }

    public String getNoneLabel() {
        return noneLabel;
    }

    public Action getSelectAllAction() {
        return selectAllAction;
    }

    public Action getSelectNoneAction() {
        return selectNoneAction;
    }

    @Override
    public int hashCode() {
        int hash = Hashing.hashCode(allLabel);
        hash = Hashing.updateHash(hash, noneLabel);
        return hash;
    }
}
