package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import app.listeners.ActionDispatcher;
import base.BaseActivity;

/** Played games: no code starts it; it only registers its result callback. */
public class played extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no setContentView, so this screen has no layout of its own.
        registerForResult(new ActionDispatcher(0, this), new ActivityResultContracts.StartActivityForResult());
    }
}
