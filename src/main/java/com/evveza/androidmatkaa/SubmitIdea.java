/*
 * Idea submission screen. The idea text sits in a public field, the submit button goes to a
 * ClickRouter with code 14 and back goes to a ClickHandler with code 10. onCreate itself sends
 * nothing.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import com.anytime777.online.R;

import app.clicks.ClickHandler;
import app.ui.ClickRouter;
import app.ui.LoadingDialogHelper;
import base.BaseActivity;

/** Sends an idea to the server (ClickRouter 14, SubmitIdeaRequest). */
public class SubmitIdea extends BaseActivity {
    public EditText ideaInput;
    public LoadingDialogHelper loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_idea);
        ideaInput = findViewById(R.id.idea);
        findViewById(R.id.submit).setOnClickListener(new ClickRouter(this, 14));
        findViewById(R.id.back).setOnClickListener(new ClickHandler(10, this));
    }
}
