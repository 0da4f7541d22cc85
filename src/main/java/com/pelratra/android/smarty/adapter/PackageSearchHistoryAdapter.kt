/*
 * Row delegate for package search history entries, which use the network model
 * ApiPackageSearchHistory rather than an account history model.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory

class PackageSearchHistoryAdapter(
    private val eventDispatcher: SmartyEventDispatcher
) : BindingDelegate<ApiPackageSearchHistory, PackageSearchHistoryViewHolder>(
    R.layout.smarty_search_history_package_row,
    ApiPackageSearchHistory::class.java,
    {
        /**
         * Each holder receives the constructor's dispatcher.
         */
        PackageSearchHistoryViewHolder(
            it, eventDispatcher
        )
    })
