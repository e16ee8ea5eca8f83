/*
 * Reports any failure of the withdraw history request, a server error reply included: the stack
 * trace is logged and a connection toast shows on the withdraw requests screen.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.WithdrawRequests;

/**
 * Network failure of the withdraw history request.
 */
public final class WithdrawRequestsErrorListener implements Response.ErrorListener {
    public final WithdrawRequests activity;

    public WithdrawRequestsErrorListener(WithdrawRequests activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
