/*
 * Handles the reply to a referral code: it hides the earn screen's loading dialog and toasts the
 * reply's msg.
 */
package callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.earn;

import org.json.JSONException;
import org.json.JSONObject;

/** Replies by kind; 21: the refer-and-earn code reply, whose message is shown. */
public final class ResponseCallback implements Response.Listener<String> {
    public final int kind;
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        // The cast does not look at kind, so the target must be the earn screen.
        earn earnPage = (earn) this.target;
        earnPage.loadingDialog.hideDialog();
        try {
            // A reply that is not JSON or lacks msg is only logged, with no toast.
            Toast.makeText(earnPage, new JSONObject(response).getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
