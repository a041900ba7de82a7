/*
 * STAND-IN for the Android device: runs the app under Robolectric with its real manifest,
 * Application class and resources. It starts the sign-in and S3 stand-ins, points the app's
 * settings at them, opens the launcher activity and prints what the screen shows, with the last
 * toast. Given -Dusername=... -Dpassword=..., it types them, taps "Sign in" and prints the screen
 * that follows.
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.car.dashcam.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.car.dashcam.R;
import com.car.dashcam.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SignInServer signInServer = new SignInServer("stubs/accounts.json");
        S3Server s3Server = new S3Server(System.getProperty("dashcam.s3.bucket", "car-dashcam-videos"));
        System.setProperty("dashcam.api.url", signInServer.baseUrl());
        System.setProperty("dashcam.s3.endpoint", s3Server.endpoint());
        try {
            Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            print(activity);
            String username = System.getProperty("username");
            if (username != null) {
                ((TextView) activity.findViewById(R.id.edtUsername)).setText(username);
                ((TextView) activity.findViewById(R.id.edtPassword)).setText(System.getProperty("password", ""));
                activity.findViewById(R.id.btnLogin).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = null;
                for (int i = 0; i < 500 && next == null && activity.findViewById(R.id.progressBar).isShown(); i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(activity).getNextStartedActivity();
                }
                // Robolectric only records the intent of a started activity and does not open it,
                // as a device would, so the next screen is built here from that intent.
                print(next == null ? activity
                        : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            }
        } finally {
            signInServer.stop();
            s3Server.stop();
        }
    }

    private static void print(Activity activity) throws InterruptedException {
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            CharSequence error = textView.getError();
            if (text != null && text.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text + (error != null ? "  [error: " + error + "]" : ""));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
