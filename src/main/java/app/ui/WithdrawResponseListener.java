/*
 * Handles the server's reply to a withdraw request: it hides the loading dialog, parses JSON,
 * shows the "content" HTML on the screen, then opens an alert with "msg". On success the new
 * "wallet" value is saved to the "cuevasoft" preferences before the alert. On failure, the alert
 * offers an Update Profile button only when the message equals "Update your withdraw details
 * first". A reply that fails to parse goes to BetUtils.handleError.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.util.Log;

import com.android.volley.Response;
import com.evveza.androidmatkaa.withdraw;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawResponseListener implements Response.Listener<String> {
    public final withdraw activity;

    @Override
    public void onResponse(String response) {
        activity.loadingHelper.hide();
        Log.e("edsa", "efsdc" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The content is set before success is checked, so it shows on both paths.
            activity.contentText.setText(Html.fromHtml(jsonObject.getString("content"), 63));
            if (jsonObject.getBoolean("success")) {
                activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                        .edit().putString("wallet", jsonObject.getString("wallet")).apply();

                String msg = jsonObject.getString("msg");
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setMessage(msg);
                alert.setCancelable(true);
                // Success and failure use different Okay listeners, each given this listener so it
                // can reach the activity.
                alert.setNegativeButton("Okay", new CancelAndFinishListener(this));
                alert.create().show();
            }else{
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setMessage(jsonObject.getString("msg"));
                alert.setCancelable(true);
                alert.setNegativeButton("Okay", new CancelAndFinishDialogListener(this));
                if (jsonObject.getString("msg").equals("Update your withdraw details first"))
                {
                    alert.setPositiveButton("Update Profile", new UpdateProfileListener(this));
                }
                alert.create().show();
                Log.e("sad", "asdsa");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                // The reply is parsed again here; if it is not JSON at all this throws too and
                // only a stack trace is printed.
                BetUtils.handleError(activity, new JSONObject(response));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            activity.loadingHelper.hide();
       }
    }

    public WithdrawResponseListener(withdraw activity) {
        this.activity = activity;
    }
}
