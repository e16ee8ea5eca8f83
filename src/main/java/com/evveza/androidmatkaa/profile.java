/*
 * Shows the stored name and mobile from the "cuevasoft" preferences, the same file splash opens.
 * It also registers ResponseDispatcher 0 for activity results.
 */
package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import app.listeners.ResponseDispatcher;
import base.BaseActivity;

/** The signed-in user's name and mobile number. */
public class profile extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        registerForResult(new ResponseDispatcher(0, this), new ActivityResultContracts.StartActivityForResult());
        // Read once in onCreate, so a missing key shows an empty field and later changes appear
        // only when the screen is recreated.
        SharedPreferences prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        ((TextView) findViewById(R.id.name)).setText(prefs.getString("name", ""));
        ((TextView) findViewById(R.id.mobile)).setText(prefs.getString("mobile", ""));
    }
}
