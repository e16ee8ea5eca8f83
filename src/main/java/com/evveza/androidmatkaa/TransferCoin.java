package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import app.listeners.ResponseDispatcher;
import base.BaseActivity;

/** Coin transfer: no code starts it; it only registers its result callback. */
public class TransferCoin extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set, so the screen has no views of its own.
        registerForResult(new ResponseDispatcher(14, this), new ActivityResultContracts.StartActivityForResult());
    }
}
