/*
 * Builds the register screen's binding by hand. A RegisterViewModel comes from Koin with the email
 * and an empty string as parameters, and the binding is inflated against a plain
 * AppCompatActivity. After executePendingBindings, the test checks three things: the explanation
 * names the email through the subtitle string, toggling the deals box is reflected in the view
 * model's emailDealsChecked value, and the terms text is not empty.
 */
package com.pelratra.android.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratra.android.R;
import com.pelratra.android.databinding.RegisterFragmentBinding;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Creating an account for an email: the screen names the email, and ticking the deals box is what the sign-up sends. */
@RunWith(RobolectricTestRunner.class)
public class RegisterEmailDealsTest {

    @Test
    public void theScreenNamesTheEmailAndKeepsTheDealsChoice() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // parametersOf hands the email and then an empty string, in that order, to the view
        // model's Koin definition.
        RegisterViewModel viewModel = KoinJavaComponent.get(RegisterViewModel.class, null,
                () -> ParametersHolderKt.parametersOf("ana@example.com", ""));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RegisterFragmentBinding binding = RegisterFragmentBinding.inflate(LayoutInflater.from(activity));
        // Without a lifecycle owner, a data binding does not observe LiveData, so bound values
        // would not reach the views or come back.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        assertEquals(activity.getString(R.string.LOGIN_CREATE_NEW_ACCOUNT_SUBTITLE, "ana@example.com"),
                binding.explanation.getText().toString());
        // Inverting the current state makes the check hold whether the box starts ticked or not.
        binding.emailDeals.setChecked(!binding.emailDeals.isChecked());
        assertEquals(binding.emailDeals.isChecked(), viewModel.getEmailDealsChecked().getValue());
        assertTrue(binding.termsOfUse.getText().length() > 0);
    }
}
