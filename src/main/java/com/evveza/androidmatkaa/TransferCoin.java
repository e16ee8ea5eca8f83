package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import app.listeners.ResponseDispatcher;
import base.BaseActivity;

/** Coin transfer: a link target with its title only. */
public class TransferCoin extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_coin);
        registerForResult(new ResponseDispatcher(14, this), new ActivityResultContracts.StartActivityForResult());
    }
}
