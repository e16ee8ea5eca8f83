package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import com.anytime777.online.R;

import app.clicks.DispatchClickListener;
import base.BaseActivity;

/** Login with username and password (UsernameRequest sends both). */
public class LoginUsername extends BaseActivity {
    public EditText usernameInput, passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_username);
        usernameInput = findViewById(R.id.username);
        passwordInput = findViewById(R.id.password);

        findViewById(R.id.submit).setOnClickListener(new DispatchClickListener(8, this));
    }
}
