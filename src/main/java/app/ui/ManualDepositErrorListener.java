/*
 * Handles failures of manual deposit requests. On the deposit form it defers to that screen's own
 * ErrorListener. Any other screen just gets a stack trace and a toast, and no loading dialog is
 * closed here.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.manual_request;

/**
 * Network failure of a manual deposit request; the form screen's own ErrorListener handles its case.
 */
public final class ManualDepositErrorListener implements Response.ErrorListener {
    public final Activity activity;

    public ManualDepositErrorListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity instanceof manual_request) {
            // Returning here leaves the stack trace and toast to that screen's listener.
            new ErrorListener((manual_request) activity).onErrorResponse(error);
            return;
        }
        error.printStackTrace();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
