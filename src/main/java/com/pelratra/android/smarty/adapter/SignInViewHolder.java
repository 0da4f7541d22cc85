/*
 * Row prompting sign-in, with nothing bound per item, so all setup happens in the constructor. The
 * text and the button share one click listener that records a tracking call and then dispatches a
 * LoginChallengeAction of type LOG_IN tagged with the SMARTY invoker.
 */
package com.pelratra.android.smarty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tracking.events.SmartyTracker;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.LoginChallengeType;
import com.pelratra.android.common.LoginChallengeAction;
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker;
import com.pelratra.android.frontdoor.searchforms.SearchFormColors;
import ui.action.ActionDispatcher;

public class SignInViewHolder extends RecyclerView.ViewHolder {

    public SignInViewHolder(View view, ActionDispatcher actionDispatcher) {
        super(view);

        // One listener instance is reused for both views, so tapping either one has the same
        // effect.
        View.OnClickListener onClickListener = (v) -> {
            SmartyTracker.onSignInClick();
            actionDispatcher.dispatch(
                    new LoginChallengeAction(
                    LoginChallengeType.LOG_IN,
                    LannenexLoginPayloadEventInvoker.SMARTY));
        };

        TextView textView = view.findViewById(AppResources.ViewIds.smarty_sign_in_text);
        textView.setOnClickListener(onClickListener);
        View button = view.findViewById(AppResources.ViewIds.smarty_sign_in_button);
        button.setOnClickListener(onClickListener);

        // The text and the button are styled through different helpers from SearchFormColors.
        SearchFormColors.decorateSmartyTextView(textView);
        SearchFormColors.decorateSmartyButton(button);
    }
}
