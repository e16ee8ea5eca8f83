package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.SplashHandler;
import base.BaseActivity;

/**
 * Start screen: subscribes to the "delhi" topic; SplashHandler then opens login, or follows the
 * topic chain (session, "all", "result", "starline") to the home screen when a session is stored.
 */
public class splash extends BaseActivity {
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same "cuevasoft" file that profile reads. SplashHandler uses this field.
        preferences = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        // SplashHandler runs when the subscription completes, whether it succeeded or failed, so
        // the next screen waits for it.
        FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new SplashHandler(this));
    }
}
