package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import com.anytime777.online.R;

import app.clicks.ClickHandler;
import base.BaseActivity;

/** Sets the 4-digit MPIN after a login or a registration (ClickHandler 7), then opens the home screen. */
public class SetMPin extends BaseActivity {
    public EditText mPin;
    public SharedPreferences preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_mpin);
        mPin = findViewById(R.id.mpin);
        // The same "cuevasoft" file that MainActivity reads.
        preference = getSharedPreferences("cuevasoft", MODE_PRIVATE);

        // ClickHandler 7 reads mPin and preference.
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(7, this));
    }
}
