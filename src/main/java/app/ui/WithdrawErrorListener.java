/*
 * Handles a failed Volley request for the withdraw screen: it prints the stack trace, hides the
 * screen's loading dialog through its loadingHelper, and shows a short connection-check toast.
 */
package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.withdraw;

public final class WithdrawErrorListener implements com.android.volley.Response.ErrorListener {
    public final withdraw activity;

    public WithdrawErrorListener(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        activity.loadingHelper.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
