package app.ui;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.evveza.androidmatkaa.ChatStart;

/**
 * Runs a conversation search when Enter is pressed in the search box.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final ChatStart chatActivity;

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Enter is matched on both key down and key up; only key down sends, so one press sends
        // one request.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) return true;

            LoadingDialogHelper loadingHelper = new LoadingDialogHelper(chatActivity);
            loadingHelper.show();

            RequestQueue requestQueue = Volley.newRequestQueue(chatActivity.getApplicationContext());
            // The queue carries this one request and is stopped once it has finished.
            requestQueue.addRequestFinishedListener(request -> requestQueue.stop());

            // The input is encoded as one path segment.
            String url = BetUtils.BASE_URL + "/conversations/search/" + Uri.encode(chatActivity.searchInput.getText().toString());
            Request stringRequest = new ChatStartRequest
            (
                    chatActivity,
                    url,
                    new app.callbacks.ActivityResponseListener(chatActivity, 7, loadingHelper),
                    new app.callbacks.ActivityErrorListener(chatActivity, 5, loadingHelper)
            );
            // A retry policy built with 0; the request goes through once per key event.
            com.android.volley.DefaultRetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(0, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            stringRequest.setRetryPolicy(retryPolicy);
            requestQueue.add(stringRequest);
            chatActivity.progressView.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    public SearchKeyListener(ChatStart chatActivity) {
        this.chatActivity = chatActivity;
    }
}
