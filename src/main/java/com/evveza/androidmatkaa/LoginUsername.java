/*
 * Collects a username for login. The submit button passes this activity to DispatchClickListener
 * 8; the box is a public field, and nothing in this class reads it.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import com.anytime777.online.R;

import app.clicks.DispatchClickListener;
import base.BaseActivity;

/** Login with a username (DispatchClickListener 8 sends it with UsernameRequest). */
public class LoginUsername extends BaseActivity {
    public EditText usernameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_username);
        usernameInput = findViewById(R.id.username);

        findViewById(R.id.submit).setOnClickListener(new DispatchClickListener(8, this));
    }
}
