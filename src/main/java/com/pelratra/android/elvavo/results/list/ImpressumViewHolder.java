/*
 * Footer row that ignores its model and, on tap, opens the impressum page at the server URL built
 * from the path held by the legal repository.
 */
package com.pelratra.android.elvavo.results.list;

import android.view.View;

import androidx.annotation.NonNull;

import di.ServiceLocator;
import app.preferences.AppPreferences;

import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder;
import com.pelratra.android.core.util.UrlOpener;

public class ImpressumViewHolder extends ItemViewHolder<RankingCriteriaFooterModel> {

    @Override
    protected void bind(RankingCriteriaFooterModel item) {
        // no-op
    }

    public ImpressumViewHolder(@NonNull View view) {
        super(view);
        // The listener is set once in the constructor, since the target never depends on the bound
        // item.
        view.setOnClickListener(view1 -> launchImpressum());
    }

    private void launchImpressum() {
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        final LegalRepository legalRepository = ServiceLocator.get(LegalRepository.class);
        // The services are looked up on each tap rather than held as fields.
        final String impressumUrl = appPreferences.getServerUrl(legalRepository.getImpressumPath());
        ServiceLocator.get(UrlOpener.class).openUrl(itemView.getContext(), impressumUrl);
    }
}
