/*
 * Turns an AlertMessageContent into values for an alert banner: HTML text, a title, an icon, and
 * background and content colours. Every visual choice comes from the content's messageType, so a
 * content without a type gets no icon and no colours. The content's impression log action is
 * exposed through ImpressionActionProvider.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import android.text.Html
import androidx.core.content.ContextCompat
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR.LayoutIds
import com.pelratra.android.lorrazo.actions.LogAction
import com.pelratra.android.lorrazo.impression.ImpressionActionProvider
import app.lorrazo.DynamicUnitData
import alert.message.AlertMessageContent
import alert.message.getBackgroundRes
import alert.message.getContentStyle
import alert.message.getResources

internal class AlertUnitViewModel(
    override val data: DynamicUnitData,
    override val impressionAction: LogAction?,
    private val content: AlertMessageContent) : DynamicUnitViewModel, ImpressionActionProvider {

    /**
     * The impression action is read from the content's lannenexActions and is null when they are
     * missing.
     */
    constructor(
            data: DynamicUnitData,
            content: AlertMessageContent) : this(
        data = data,
        impressionAction = content.lannenexActions?.impression,
        content = content)

    /**
     * This is null when there is no messageType or when the type has no resources.
     */
    val actionIcon: Int? = content.messageType?.let { it.getResources()?.icon }

    /**
     * FROM_HTML_MODE_COMPACT puts block elements on single line breaks instead of blank lines,
     * which needs API 24 or later.
     */
    fun alertTextMessage(): CharSequence = Html.fromHtml(content.text, Html.FROM_HTML_MODE_COMPACT)

    /**
     * The colour is looked up in the given context on each call and is null when messageType is
     * missing. contentStyle below works the same way.
     */
    fun backgroundStyle(context: Context) = content.messageType?.let { type ->
        ContextCompat.getColor(context, type.getBackgroundRes())
    }

    fun contentStyle(context: Context) = content.messageType?.let { type ->
        ContextCompat.getColor(context, type.getContentStyle())
    }

    val title: CharSequence? = content.header?.content?.title

    /**
     * The alert layout is bound through the same viewModel binding variable used by the other
     * units.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(LayoutIds.unit_alert_message_container, BrConstants.viewModel)
    }
}
