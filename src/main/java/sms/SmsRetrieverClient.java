/*
 * Base SMS retriever client. One static key, builder and API named "SmsRetriever.API" are shared
 * by all instances and passed to the superclass.
 */
package sms;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import z4.f_2;

public abstract class SmsRetrieverClient extends f_2<z4.a_2.d_2.c_2>  {

    private static final z4.a_2.g_2 CLIENT_KEY = new z4.a_2.g_2();
    private static final z4.a_2.a_3 CLIENT_BUILDER = new SmsRetrieverClientFactory();
    private static final z4.a_2 API = new z4.a_2("SmsRetriever.API", CLIENT_BUILDER, CLIENT_KEY);


    public SmsRetrieverClient(Context context) {
        super(context, API, z4.a_2.d_2.C, f_2.a_2.c);
    }

    /**
     * Subclasses start retrieval for one sender number. The returned Task reports completion with
     * no value.
     */
    public abstract Task<Void> startSmsCodeRetriever(String senderPhoneNumber);
}
