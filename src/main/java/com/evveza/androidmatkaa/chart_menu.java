/*
 * Shows the list of charts fetched from the server. onCreate shows a loading dialog and then
 * queues ChartMenuRequest on a new Volley queue, handing this activity to the response and error
 * listeners; list and loadingDialog are public fields those listeners can reach.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.ListView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.ChartMenuErrorListener;
import app.ui.ChartMenuRequest;
import app.ui.ChartMenuResponseListener;
import app.ui.LoadingDialogHelper;
import base.BaseActivity;

/** The list of charts (ChartMenuRequest); a chart opens in charts. */
public class chart_menu extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_menu);
        list = findViewById(R.id.list);
        registerForResult(new MultiCallback(20, this), new ActivityResultContracts.StartActivityForResult());
        loadingDialog = new LoadingDialogHelper(this);
        // Shown before the request is queued, so it covers the whole load.
        loadingDialog.show();
        Volley.newRequestQueue(this).add(new ChartMenuRequest(this, BetUtils.apiUrl + BetUtils.CHART_MENU,
                new ChartMenuResponseListener(this), new ChartMenuErrorListener(this)));
    }
}
