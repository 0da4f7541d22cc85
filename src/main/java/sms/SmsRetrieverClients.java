/*
 * Creates the concrete SmsRetrieverClient, an S4.c_2, for a given context.
 */
package sms;

import android.content.Context;

public final class SmsRetrieverClients {
    public static SmsRetrieverClient create(Context context) {
        return new S4.c_2(context);
    }
}
