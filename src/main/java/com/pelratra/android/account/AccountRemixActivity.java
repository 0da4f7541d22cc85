package com.pelratra.android.account;

import com.pelratra.android.common.view.AbstractLoggedUserExclusiveActivity;

/**
 * Base class for account remix activities that enforces the user be logged in.
 */
public abstract class AccountRemixActivity extends AbstractLoggedUserExclusiveActivity {

}
