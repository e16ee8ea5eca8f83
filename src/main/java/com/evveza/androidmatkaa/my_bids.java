package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import app.matka.messaging.MultiCallback;
import base.BaseActivity;

/** My bids: a link target with its title only. */
public class my_bids extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bids);
        registerForResult(new MultiCallback(27, this), new ActivityResultContracts.StartActivityForResult());
    }
}
