/*
 * Shows the permission layout and passes taps on its allow button to a DispatchClickListener built
 * with code 10; the screen does nothing else by itself.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import com.anytime777.online.R;

import app.clicks.DispatchClickListener;
import base.BaseActivity;

/** Asks for the notification permission (DispatchClickListener 10). */
public class PermissionScreen extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_screen);

        findViewById(R.id.allow).setOnClickListener(new DispatchClickListener(10, this));
    }
}
