/*
 * Handles a failed request on the manual_request screen: prints the error, hides that screen's
 * loading dialog and shows a toast asking the user to check the connection.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.manual_request;

public final class ErrorListener implements Response.ErrorListener {
    public final manual_request activity;

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.loadingHelper.hide();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public ErrorListener(manual_request activity) {
        this.activity = activity;
    }
}
