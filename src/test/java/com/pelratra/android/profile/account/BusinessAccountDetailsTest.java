package com.pelratra.android.profile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratra.android.R;
import com.pelratra.android.account.business.BusinessAccount;
import com.pelratra.android.databinding.AccountPwcFragmentBinding;
import com.pelratra.android.start.AppStart;

import app.preferences.AppPreferences;
import app.travel.account.AccountLookupRequest;
import app.travel.account.BusinessAccountAddRemoveArrangerRequest;
import app.travel.account.BusinessAccountDetails;
import app.travel.account.BusinessAccountService;
import app.travel.account.SetTravelArrangersModeRequest;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import schedulers.SchedulersProvider;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The business account screen: once the server's account details arrive, each detail row shows its label and, under it, its value. */
@RunWith(RobolectricTestRunner.class)
public class BusinessAccountDetailsTest {

    /** The server's answers to the account requests. */
    private static class AccountServer implements BusinessAccountService {
        @Override
        public Single<BusinessAccountDetails> getBusinessAccountDetails() {
            return Single.just(new BusinessAccountDetails("E-1042", "ana@example.com", "PT", null, null, null, null, null, null, null, null));
        }

        @Override
        public Single<List<BusinessAccount>> getTravelArrangers() {
            return Single.just(Collections.emptyList());
        }

        @Override
        public Completable setTravelArrangersMode(SetTravelArrangersModeRequest request) {
            return Completable.complete();
        }

        @Override
        public Completable addTravelArranger(BusinessAccountAddRemoveArrangerRequest request) {
            return Completable.complete();
        }

        @Override
        public Completable removeTravelArranger(BusinessAccountAddRemoveArrangerRequest request) {
            return Completable.complete();
        }

        @Override
        public Single<List<BusinessAccount>> lookupAccounts(AccountLookupRequest request) {
            return Single.just(Collections.emptyList());
        }
    }

    @Test
    public void theDetailRowsShowTheAccountsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        BusinessAccountViewModel model = new BusinessAccountViewModel(app, KoinJavaComponent.get(SchedulersProvider.class),
                KoinJavaComponent.get(AppPreferences.class), new AccountServer());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AccountPwcFragmentBinding binding = AccountPwcFragmentBinding.inflate(LayoutInflater.from(activity));
        binding.setModel(model);
        binding.setLifecycleOwner(activity);
        activity.setContentView(binding.getRoot());

        model.loadAccountDetails();
        AppStart.settle();
        binding.executePendingBindings();

        assertEquals(app.getString(R.string.ACCOUNT_PWC_EMPLOYEE_ID), binding.employeeId.title.getText().toString());
        assertEquals("E-1042", binding.employeeId.content.getText().toString());
        assertEquals("ana@example.com", binding.emailAddress.content.getText().toString());
        // Each row's value stands under its label.
        AppStart.layOut(activity.getWindow().getDecorView(), 1080, 1920);
        assertTrue(AppStart.stacked(binding.employeeId.title, binding.employeeId.content));
    }
}
