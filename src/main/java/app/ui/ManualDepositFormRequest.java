/*
 * Volley POST request for the manual_request screen. Its form body holds the stored session, the
 * amount, transaction id and note inputs, the activity's image string, and a fixed deposit_mode of
 * "Manual Deposit".
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.evveza.androidmatkaa.manual_request;

import java.util.HashMap;
import java.util.Map;

import app.util.ListUtils;

/**
 * POST request that sends a manual deposit form.
 */
public final class ManualDepositFormRequest extends com.android.volley.toolbox.StringRequest {
    public final manual_request activity;

    public ManualDepositFormRequest(manual_request activity, String url, ManualDepositResponseListener manualDepositResponseListener, ManualDepositErrorListener manualDepositErrorListener) {
        super(Request.Method.POST, url, manualDepositResponseListener, manualDepositErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        ListUtils.putText(activity.amountInput, params, "amount");
        ListUtils.putText(activity.transactionIdInput, params, "transaction_id");
        ListUtils.putText(activity.noteInput, params, "note");
        params.put("image", activity.image);
        params.put("deposit_mode", "Manual Deposit");
        return params;
    }
}
