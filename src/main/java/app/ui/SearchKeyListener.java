package app.ui;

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
        // Enter is matched on both key down and key up, so one press can send two requests.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {

            LoadingDialogHelper loadingHelper = new LoadingDialogHelper(chatStart);
            loadingHelper.show();

            RequestQueue requestQueue = Volley.newRequestQueue(chatStart.getApplicationContext());

            // The raw input is appended to the path without encoding.
            String URL = BetUtils.BASE_URL + "/conversations/search/" + chatStart.searchInput.getText().toString();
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
