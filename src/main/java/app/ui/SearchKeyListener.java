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
        int CHAT_START_REQUEST_CODE = ChatStart.REQUEST_CODE;
        ChatStart chatStart = chatActivity;
        // Enter is matched on both key down and key up; only key down sends, so one press sends
        // one request.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) return true;

            LoadingDialogHelper loadingHelper = new LoadingDialogHelper(chatStart);
            loadingHelper.show();

            RequestQueue requestQueue = Volley.newRequestQueue(chatStart.getApplicationContext());
            // The queue carries this one request and is stopped once it has finished.
            requestQueue.addRequestFinishedListener(request -> requestQueue.stop());

            // The input is encoded as one path segment.
            String URL = BetUtils.BASE_URL + "/conversations/search/" + Uri.encode(chatStart.searchInput.getText().toString());
            Request stringRequest = new ChatStartRequest
            (
                    chatStart,
                    URL,
                    new app.callbacks.ActivityResponseListener(chatStart, 7, loadingHelper),
                    new app.callbacks.ActivityErrorListener(chatStart, 5, loadingHelper)
            );
            // A retry policy built with 0; the request goes through once per key event.
            com.android.volley.DefaultRetryPolicy retryPolicy = new com.android.volley.DefaultRetryPolicy(0, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            stringRequest.setRetryPolicy(retryPolicy);
            requestQueue.add(stringRequest);
            chatStart.progressView.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    public SearchKeyListener(ChatStart chatActivity) {
        this.chatActivity = chatActivity;
    }
}
