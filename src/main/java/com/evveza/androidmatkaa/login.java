/*
 * Builds the login form. The mobile and password inputs are public fields for the numbered click
 * handlers behind submit (DispatchClickListener 20), forgot (ClickDispatcher 20) and help
 * (ClickHandler 16). Username login and sign-up open their screens directly from lambdas.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.anytime777.online.R;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.ui.LoadingDialogHelper;
import base.BaseActivity;

/** Login with mobile number and password; links to forgot password, username login, sign-up and help. */
public class login extends BaseActivity {
    public EditText mobileInput, passwordInput;
    /**
     * Not created in this file.
     */
    public LoadingDialogHelper loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);

        findViewById(R.id.submit).setOnClickListener(new DispatchClickListener(20, this));
        findViewById(R.id.forgot).setOnClickListener(new ClickDispatcher(20, this));
        findViewById(R.id.help).setOnClickListener(new ClickHandler(16, this));
        // Plain starts with no extras; login stays on the back stack underneath.
        findViewById(R.id.username_login).setOnClickListener(v -> startActivity(new Intent(this, LoginUsername.class)));
        findViewById(R.id.signup).setOnClickListener(v -> startActivity(new Intent(this, signup.class)));
    }
}
