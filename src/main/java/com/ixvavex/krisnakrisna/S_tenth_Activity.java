/*
 * Home screen that lists subject buttons, shows ads, checks for updates and asks for a store
 * review. onCreate loads an interstitial ad, which is shown as soon as its callback delivers it,
 * and a banner ad. It then starts an immediate in-app update check and requests the review flow.
 * The AppUpdateManager and the install listener are created in inAppUpdate and unregistered in
 * onDestroy. Twelve image buttons share this activity as their click listener, and onClick sends
 * each to a different activity by view id.
 */
package com.ixvavex.krisnakrisna;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class S_tenth_Activity extends AppCompatActivity implements View.OnClickListener {

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private long backPressedTime;
    /**
     * Request code given to startUpdateFlowForResult and compared in onActivityResult to recognise
     * the update flow's result.
     */
    public static int UPDATE_CODE = 7;
    ImageView exitBtn;
    private Toast backToast;
    AppUpdateManager appUpdateManager;

    ReviewManager manager;
    ReviewInfo reviewInfo;

    /**
     * Called on every install state change; only the DOWNLOADED status leads to the restart
     * prompt, and all other statuses are ignored.
     */
    InstallStateUpdatedListener listener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED){
            Popup();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_tenth_activity);
        LoadAd();
        // The completion callback is empty, so nothing in this screen waits for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // mInterstitialAd is assigned only inside the load callback in LoadAd, which runs
        // asynchronously, so it is null until that callback delivers and shows an ad.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        mAdView = findViewById(R.id.adView);
        // The banner makes its own request, separate from the interstitial request in LoadAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Must run in onCreate, because onDestroy calls methods on the appUpdateManager that this
        // method assigns.
        inAppUpdate();


        manager = ReviewManagerFactory.create(this);
        // The review info arrives asynchronously. When the request succeeds, the flow is launched
        // right away, and the empty success listener means nothing follows it.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(S_tenth_Activity.this, reviewInfo);
                    flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {

                        }
                    });
                } else {
                    // Any failure of the info request shows only this generic toast; no retry is
                    // made.
                    Toast.makeText(S_tenth_Activity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });

        exitBtn = findViewById(R.id.exitBtn);
        exitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moves the task to the background, finishes this activity, and then
                // System.exit(0) ends the whole process.
                moveTaskToBack(true);
                S_tenth_Activity.this.finish();
                System.exit(0);

            }
        });
        // Local names and view ids do not always match; onClick dispatches only by the id passed
        // to findViewById.
        ImageView maths12Btn = findViewById(R.id.thirdBtn);
        ImageView physics12Btn = findViewById(R.id.editBtn);
        ImageView chemistry12Btn = findViewById(R.id.cameraBtn);
        ImageView english12Btn = findViewById(R.id.hindiBtn);
        ImageView engBtn = findViewById(R.id.engBtn);
        ImageView barviBtn = findViewById(R.id.barviBtn);
        ImageView dasviBtn = findViewById(R.id.dasviBtn);
        ImageView Maths10Btn = findViewById(R.id.maths10Btn);
        ImageView Science10Btn = findViewById(R.id.science10Btn);
        ImageView Social10Btn = findViewById(R.id.Social10Btn);
        ImageView English10Btn = findViewById(R.id.English10Btn);
        ImageView Sanskrit10Btn = findViewById(R.id.Sanskrit10Btn);


        // Every button shares this activity as its listener, so each id must also appear in
        // onClick's switch to do anything.
        maths12Btn.setOnClickListener(this);
        physics12Btn.setOnClickListener(this);
        chemistry12Btn.setOnClickListener(this);
        english12Btn.setOnClickListener(this);
        engBtn.setOnClickListener(this);
        barviBtn.setOnClickListener(this);
        dasviBtn.setOnClickListener(this);
        Maths10Btn.setOnClickListener(this);
        Science10Btn.setOnClickListener(this);
        Social10Btn.setOnClickListener(this);
        English10Btn.setOnClickListener(this);
        Sanskrit10Btn.setOnClickListener(this);
    }

    private void LoadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The result arrives through the callback, which shows a loaded ad. A failed load resets
        // the field to null, which is what the readiness check in onCreate tests.
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The ad is stored and shown in the same callback, so it appears whenever loading
                // finishes.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.show(S_tenth_Activity.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                mInterstitialAd = null;

            }
        });


    }

    private void ShowAds() {
    }

    private void inAppUpdate() {
        // The manager is kept in a field because the listener, Popup and onDestroy all use it
        // later.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(appUpdateInfo -> {
            // Both conditions must hold: an update must be available and the immediate type must
            // be allowed. Otherwise nothing is started.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed((AppUpdateType.IMMEDIATE))) {
                try {
                    // Starts the full-screen update flow; its outcome returns to onActivityResult
                    // with UPDATE_CODE.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, S_tenth_Activity.this, UPDATE_CODE);

                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only logged, and the screen carries on without updating.
                    e.printStackTrace();
                    Log.d("updateerror", "onSuccess:" + e.toString());
                }
            }
        });
        // The listener is registered whether or not the info request succeeds, and unregistered in
        // onDestroy. It only reacts once an update has been downloaded.
        appUpdateManager.registerListener(listener);
    }

    @Override
    protected void onDestroy() {
        appUpdateManager.unregisterListener(listener);
        super.onDestroy();
    }

    private void Popup() {
        // Attached to the content root. LENGTH_INDEFINITE keeps it showing until the action is
        // tapped or it is dismissed.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "App Update Almost Done ", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Reload", view -> {
            // Installs the downloaded update, which restarts the app.
            appUpdateManager.completeUpdate();
        });
        snackbar.setTextColor(Color.RED);
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATE_CODE) {
            if (resultCode != RESULT_OK) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Maps each button id to the activity it opens; a view with any other id does nothing.
        switch (view.getId()) {
            case R.id.thirdBtn:
                startActivity(new Intent(this, MainActivity2.class));
                break;
            case R.id.editBtn:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.cameraBtn:
                startActivity(new Intent(this, MainActivity3.class));
                break;
            case R.id.hindiBtn:
                startActivity(new Intent(this, MainActivity4.class));
                break;
            case R.id.engBtn:
                startActivity(new Intent(this, MainActivity5.class));
                break;
            case R.id.barviBtn:
                startActivity(new Intent(this, MainActivity6.class));
                break;
            case R.id.dasviBtn:
                startActivity(new Intent(this, MainActivity7.class));
                break;
            case R.id.maths10Btn:
                startActivity(new Intent(this, MathsActivity_10.class));
                break;
            case R.id.science10Btn:
                startActivity(new Intent(this, Mscience_10.class));
                break;
            case R.id.Social10Btn:
                startActivity(new Intent(this, Msocial_10.class));
                break;
            case R.id.English10Btn:
                startActivity(new Intent(this, MEnglish_10.class));
                break;
            case R.id.Sanskrit10Btn:
                startActivity(new Intent(this, Msanskrit_10.class));
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Super is not called and this activity is not finished, so it stays in the back stack
        // under SecButtonActivity.
        startActivity(new Intent(S_tenth_Activity.this, SecButtonActivity.class));
    }
}
