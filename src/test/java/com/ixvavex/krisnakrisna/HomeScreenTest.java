/*
 * Robolectric tests of the class 10 home screen, S_tenth_Activity. Each test starts it through
 * launch(), which drives it to resumed and drains the main looper, so callbacks the screen posts
 * during start-up have run before the asserts. Two shadows replace library entry points:
 * AppUpdateManagerFactory.create returns whatever update manager a test puts in a static field,
 * and InterstitialAd.load hands back an ad that records the activity it is shown on. The tests
 * cover tile navigation, Back, Exit, the review error toast, the immediate update flow and the
 * downloaded-update snackbar.
 */
package com.ixvavex.krisnakrisna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Hands the home screen the update manager that a test sets. */
    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        /**
         * Static so that the static create can reach it. It is null unless a test sets it, and
         * forgetFake clears it after every test because static state outlives a single test.
         */
        static AppUpdateManager fake;

        @Implementation
        public static AppUpdateManager create(Context context) {
            return fake;
        }
    }

    /** An ad server that delivers an interstitial after the load call returns, as a real one does. */
    @Implements(InterstitialAd.class)
    public static class ShadowInterstitialAd {
        static Activity shownOn;

        @Implementation
        public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
            // Posting, rather than calling back at once, makes onAdLoaded run after load has
            // returned, on the next drain of the main looper. launch() drains it, so the ad is
            // shown before launch returns.
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd() {
                @Override
                public void show(Activity activity) {
                    shownOn = activity;
                }
            }));
        }
    }

    /** Records the request code that the update flow is started with. */
    static class RecordingUpdateManager extends FakeAppUpdateManager {
        /**
         * Stays -1 until startUpdateFlowForResult is called, so the value tells whether the flow
         * was started at all.
         */
        int requestCode = -1;

        RecordingUpdateManager(Context context) {
            super(context);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            this.requestCode = requestCode;
            // Passing the call on lets the fake move into its flow state, which is what
            // isImmediateFlowVisible reports.
            return super.startUpdateFlowForResult(info, type, activity, requestCode);
        }
    }

    @After
    public void forgetFake() {
        ShadowAppUpdateManagerFactory.fake = null;
    }

    private static S_tenth_Activity launch() {
        S_tenth_Activity activity = Robolectric.buildActivity(S_tenth_Activity.class).setup().get();
        // setup runs create, start and resume. The idle then runs the work those steps posted,
        // such as ad, update and review callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachTileOpensItsScreen() {
        // Each pair is a tile's view id and the screen its click must start.
        Object[][] tiles = {
                {R.id.thirdBtn, MainActivity2.class}, {R.id.editBtn, MainActivity.class},
                {R.id.cameraBtn, MainActivity3.class}, {R.id.hindiBtn, MainActivity4.class},
                {R.id.engBtn, MainActivity5.class}, {R.id.barviBtn, MainActivity6.class},
                {R.id.dasviBtn, MainActivity7.class}, {R.id.maths10Btn, MathsActivity_10.class},
                {R.id.science10Btn, Mscience_10.class}, {R.id.Social10Btn, Msocial_10.class},
                {R.id.English10Btn, MEnglish_10.class}, {R.id.Sanskrit10Btn, Msanskrit_10.class}};
        S_tenth_Activity activity = launch();
        for (Object[] tile : tiles) {
            activity.findViewById((Integer) tile[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            String screen = ((Class<?>) tile[1]).getName();
            assertEquals(screen, started.getComponent().getClassName());
            // A null result would mean the started screen is not declared in the manifest.
            assertNotNull(screen, activity.getPackageManager().resolveActivity(started, 0));
            // Building the target with the intent it was started by checks that it does not finish
            // itself on start.
            assertFalse(screen, Robolectric.buildActivity((Class<? extends Activity>) tile[1], started).setup().get().isFinishing());
        }
    }

    @Test
    @Config(shadows = ShadowInterstitialAd.class)
    public void interstitialThatLoadsAfterStartIsShown() {
        ShadowInterstitialAd.shownOn = null;
        S_tenth_Activity activity = launch();
        assertEquals(activity, ShadowInterstitialAd.shownOn);
    }

    @Test
    public void backOpensSecButtonActivity() {
        S_tenth_Activity activity = launch();
        activity.onBackPressed();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecButtonActivity.class.getName(), started.getComponent().getClassName());
        // Back from the home screen starts SecButtonActivity but leaves the home screen open.
        assertFalse(activity.isFinishing());
        assertFalse(Robolectric.buildActivity(SecButtonActivity.class, started).setup().get().isFinishing());
    }

    @Test
    public void exitFinishesTheScreenAndEndsTheApp() {
        S_tenth_Activity activity = launch();
        int[] exitStatus = {-1};
        SecurityManager before = System.getSecurityManager();
        // checkPermission is emptied so that every other permission check passes, including
        // putting the old manager back. checkExit records the status and throws, so System.exit
        // stops there instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.findViewById(R.id.exitBtn).performClick();
        } catch (SecurityException expected) {
            // System.exit was called, and stopped here so that the test JVM lives on.
        } finally {
            // Restored in finally so that later tests do not run under this manager, even if the
            // click fails.
            System.setSecurityManager(before);
        }
        // exitStatus stays -1 unless System.exit was reached, so 0 proves the app called
        // System.exit(0).
        assertEquals(0, exitStatus[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reviewFailureShowsErrorWithoutPlayStore() {
        launch();
        // Without the update shadow and with no store present, the latest toast after start must
        // read "Error".
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = ShadowAppUpdateManagerFactory.class)
    public void availableImmediateUpdateStartsTheFlowWithCode7() {
        RecordingUpdateManager updates = new RecordingUpdateManager(RuntimeEnvironment.getApplication());
        // 28 is the version code the fake reports as available, and IMMEDIATE is the update type
        // it allows.
        updates.setUpdateAvailable(28, AppUpdateType.IMMEDIATE);
        ShadowAppUpdateManagerFactory.fake = updates;
        launch();

        assertTrue(updates.isImmediateFlowVisible());
        // The screen must start the immediate flow with request code 7.
        assertEquals(7, updates.requestCode);
    }

    @Test
    @Config(shadows = ShadowAppUpdateManagerFactory.class)
    public void downloadedUpdateShowsSnackbarWhoseReloadCompletesIt() {
        FakeAppUpdateManager updates = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        updates.setUpdateAvailable(28, AppUpdateType.FLEXIBLE);
        ShadowAppUpdateManagerFactory.fake = updates;
        S_tenth_Activity activity = launch();
        // No snackbar text exists before any update has downloaded.
        assertNull(activity.findViewById(R.id.snackbar_text));

        // The app starts immediate updates only: here Play runs a flexible one that the app hears of.
        updates.getAppUpdateInfo().addOnSuccessListener(info ->
                updates.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 1));
        shadowOf(Looper.getMainLooper()).idle();
        // These calls step the fake through accepted, downloading and downloaded. The final idle
        // delivers the install states to the screen's listener.
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();

        TextView text = activity.findViewById(R.id.snackbar_text);
        assertEquals("App Update Almost Done", text.getText().toString().trim());
        TextView reload = activity.findViewById(R.id.snackbar_action);
        assertEquals("Reload", reload.getText().toString());
        // After Reload, the fake shows its install splash screen once the app asks it to complete
        // the update.
        reload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isInstallSplashScreenVisible());
    }
}
