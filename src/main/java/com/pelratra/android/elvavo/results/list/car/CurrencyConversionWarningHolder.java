/*
 * Shows a list row warning that prices were converted: it lists each conversion rate from the
 * bound item with a bold title, and forwards taps on the whole row to the hosting car results
 * activity. Binding counts the item's rates to choose between a one-rate sentence and a multi-rate
 * block. Both variants start with the same title text, and that text is the substring made bold.
 */
package com.pelratra.android.elvavo.results.list.car;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder;
import com.pelratra.android.core.util.ContextUtils;

import java.util.Map;
import java.util.Set;

class CurrencyConversionWarningHolder extends ItemViewHolder<CurrencyBannerDataItem> {

    private final TextView bannerMessageView;

    public CurrencyConversionWarningHolder(View itemView) {
        super(itemView);

        bannerMessageView = itemView.findViewById(AppResources.ViewIds.car_currency_warning);
        // The listener is set once in the constructor, so it stays in place however many times the
        // holder is rebound.
        itemView.setOnClickListener(v -> onMoreInfoClick());
    }

    @Override
    protected void bind(CurrencyBannerDataItem item) {
        Context context = itemView.getContext();
        bannerMessageView.setText(getConversionString(item, context));
    }

    /**
     * Relies on the view's context resolving to the car results activity, which is the class
     * passed to the cast helper.
     */
    private CarSearchResultsActivity getActivity() {
        return ContextUtils.castContextTo(itemView.getContext(), CarSearchResultsActivity.class);
    }

    private SpannableString getConversionString(CurrencyBannerDataItem item, Context context) {
        Set<Map.Entry<String, Float>> conversionRates = item.getConversionRates().entrySet();

        // Exactly one rate uses the single-sentence string. Zero or several rates fall through to
        // the multi-rate layout, so an empty map yields only the title and the multiple-rates text
        // with no rate lines.
        if(conversionRates.size() == 1) {
            return getSingleConversionString(item, context, conversionRates);
        }

        return getMultipleConversionString(item, context, conversionRates);
    }

    private SpannableString getMultipleConversionString(CurrencyBannerDataItem item, Context context, Set<Map.Entry<String, Float>> conversionRates) {
        String boldString = context.getString(AppResources.StringResources.CAR_CURRENCY_WARNING_TITLE);
        StringBuilder actualMessage = new StringBuilder(context.getString(AppResources.StringResources.CAR_CURRENCY_WARNING_TITLE));
        actualMessage.append(' ');
        actualMessage.append(context.getString(AppResources.StringResources.CAR_CURRENCY_WARNING_MULTIPLE));
        // Each rate adds a new line formatted with the display currency, the rate's currency key
        // and its value, so two entries give the header followed by two lines.
        for (Map.Entry<String, Float> conversionRate : conversionRates) {
            String format = context.getString(AppResources.StringResources.CAR_CURRENCY_CONVERSION, item.getDisplayCurrency(), conversionRate.getKey(), conversionRate.getValue());
            actualMessage.append('\n');
            actualMessage.append(format);
        }
        return SpanTextUtils.makeSubstringBold(actualMessage.toString(), boldString);
    }

    private SpannableString getSingleConversionString(CurrencyBannerDataItem item, Context context, Set<Map.Entry<String, Float>> conversionRates) {
        // Takes the only entry. The caller has already checked that the set holds exactly one,
        // since next() on an empty set would throw.
        Map.Entry<String, Float> conversionRate = conversionRates.iterator().next();
        String boldString = context.getString(AppResources.StringResources.CAR_CURRENCY_WARNING_TITLE);
        String format = context.getString(AppResources.StringResources.CAR_CURRENCY_WARNING_ONE, item.getDisplayCurrency(), conversionRate.getKey(), conversionRate.getValue());
        // The title is placed first and separated by a space so the bold helper can find it at the
        // start of the text.
        String actualMessage = boldString + " " + format;
        return SpanTextUtils.makeSubstringBold(actualMessage, boldString);
    }

    private void onMoreInfoClick() {
        getActivity().onCurrencyConversionMoreInfoClick();
    }
}
