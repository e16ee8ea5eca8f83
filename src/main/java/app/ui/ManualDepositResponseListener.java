package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.manual_deposit;
import com.evveza.androidmatkaa.manual_request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The replies of both manual deposit requests: on manual_deposit the payment details to show, on
 * manual_request the answer to the sent form (its message; the screen closes on success).
 */
public final class ManualDepositResponseListener implements Response.Listener<String> {
    public final Activity activity;

    public ManualDepositResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // The activity's type decides how the reply is read. manual_deposit gets the payment
            // details and has no loader hidden here.
            if (activity instanceof manual_deposit) {
                manual_deposit screen = (manual_deposit) activity;
                screen.upiText.setText(json.getString("upi"));
                screen.nameText.setText(json.getString("name"));
                return;
            }
            // An activity that is neither manual_deposit nor manual_request fails this cast.
            manual_request screen = (manual_request) activity;
            screen.loadingHelper.hide();
            Toast.makeText(screen, json.getString("msg"), Toast.LENGTH_SHORT).show();
            // Only success "1" closes the form, so a rejected deposit keeps its inputs for another
            // try.
            if (json.getString("success").equals("1")) {
                screen.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
