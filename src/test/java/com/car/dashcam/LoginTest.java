/*
 * Robolectric tests that drive LoginActivity through its real form and sign-in request, against
 * the SignInServer that TestSupport starts from stubs/accounts.json. signIn fills both fields and
 * clicks. Background results are awaited with TestSupport.waitFor, which runs the main looper
 * between checks. The cases cover a good account, the form checks one field at a time, and a
 * refused sign-in.
 */
package com.car.dashcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.car.dashcam.model.SharedPrefsHelper;
import com.car.dashcam.view.activity.LoginActivity;
import com.car.dashcam.view.activity.VideosListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // Must come before the activity is built, because the REST client takes its base URL from
        // the system property this sets.
        TestSupport.startSignInServer();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void signIn(String username, String password) {
        ((EditText) activity.findViewById(R.id.edtUsername)).setText(username);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    private CharSequence error(int field) {
        return ((EditText) activity.findViewById(field)).getError();
    }

    @Test
    public void rightAccountStoresUserIdAndOpensClipList() throws Exception {
        signIn("driver@example.com", "drive123");

        // The id is stored by the LiveData observer on the main thread, so the looper has to run
        // until it appears.
        TestSupport.waitFor(() -> SharedPrefsHelper.getInstance().get("USER_ID") != null);
        // 7 is the id the sign-in server returns for this account.
        assertEquals(7, SharedPrefsHelper.getInstance().get("USER_ID"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideosListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void formChecksShowErrorsAndClearThemOnceFixed() {
        // Each click shows the next failing check in order: empty username, then a malformed
        // email, then an empty password.
        signIn("", "");
        assertEquals("Please enter username", error(R.id.edtUsername).toString());

        signIn("driver", "");
        assertEquals("Please enter valid email", error(R.id.edtUsername).toString());

        // An uppercase address with a multi-level, hyphenated domain passes the email check, which
        // clears the username error.
        signIn("Driver@mail.fleet-2.example.com", "");
        assertNull(error(R.id.edtUsername));
        assertEquals("Please enter password", error(R.id.edtPassword).toString());

        // With text in the password field its error clears while the username check fails again,
        // and progress is already GONE without any waiting.
        signIn("driver", "drive123");
        assertNull(error(R.id.edtPassword));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void refusedSignInEndsProgressShowsWhyAndStaysOnScreen() throws Exception {
        View progress = activity.findViewById(R.id.progressBar);
        signIn("driver@example.com", "wrong-password");

        // Progress is posted before the request goes out, so it hides only once the 401 is back.
        TestSupport.waitFor(() -> progress.getVisibility() == View.GONE);
        assertNull(SharedPrefsHelper.getInstance().get("USER_ID"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
    }
}
