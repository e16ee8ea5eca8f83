/*
 * A screen with one action: the recover button opens ReoverAccount. Nothing is sent or checked
 * here.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import com.anytime777.online.R;

import base.BaseActivity;

/** Forgot password: leads to the account recovery. */
public class ForgotPassword extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        findViewById(R.id.recover).setOnClickListener(v -> startActivity(new Intent(this, ReoverAccount.class)));
    }
}
