/*
 * Builds the connection object for the SMS retriever API: a() casts the options and passes
 * context, looper, settings and both callbacks to a new j_2.
 */
package sms;

import A4.i_2;

import S4.j_2;

import android.content.Context;
import android.os.Looper;

final class SmsRetrieverClientFactory extends z4.a_2.a_3 {

    @Override
    public final z4.a_2.f_2 a(Context context, Looper looper, B4.b_2 clientSettings, Object options, A4.c_2 connectionCallbacks, i_2 connectionFailedListener) {
        z4.a_2.d_2.c_2 typedOptions = (z4.a_2.d_2.c_2)options;
        return new j_2(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
