/*
 * Background job with id JOB_ID that refreshes the signed-in user's profile.
 * fetchAccountPreferencesIfOnline builds an instance and hands it to the JobSubmitter from the
 * ServiceLocator. When the job later runs, handleJob asks the UserProfileRepository to download
 * the profile.
 */
package com.pelratra.android.account;

import user.UserProfileRepository;

import di.ServiceLocator;

import android.content.Context;

import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobSubmitter;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.RxUtils;

public class AccountPreferencesBackgroundJob extends BackgroundJob {

    public static final int JOB_ID = 1456;

    private AccountPreferencesBackgroundJob() {
        super(JOB_ID);
    }

    public AccountPreferencesBackgroundJob(JobDataStore dataStore) {
        super(JOB_ID);
    }

    public static void fetchAccountPreferencesIfOnline() {
        ((JobSubmitter) ServiceLocator.get(JobSubmitter.class)).submitJob(new AccountPreferencesBackgroundJob());
    }

    /**
     * The download is fire-and-forget: the result is discarded, errors go to RxUtils' exception
     * handler, the subscription is not kept, and lastRun does not change what happens.
     */
    @Override
    public void handleJob(Context context, boolean lastRun) {
        ((UserProfileRepository) ServiceLocator.get(UserProfileRepository.class)).downloadUserProfile()
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
    }
}
