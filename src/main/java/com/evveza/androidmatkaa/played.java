package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import com.anytime777.online.R;

import app.listeners.ActionDispatcher;
import base.BaseActivity;

/** Played games: a link target with its title only. */
public class played extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_played);
        registerForResult(new ActionDispatcher(0, this), new ActivityResultContracts.StartActivityForResult());
    }
}
