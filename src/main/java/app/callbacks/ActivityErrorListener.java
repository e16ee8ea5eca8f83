package app.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.ChatStart;

import app.ui.LoadingDialogHelper;

/**
 * The failed requests of several screens, by kind: 5 the conversation search (ChatStart), 6 the
 * username login (LoginUsername), 7 the messages of one conversation (ChatScreen), 10 the bids of
 * my_bids and GameHistory.
 */
public final class ActivityErrorListener implements Response.ErrorListener {
    public final Object screen;
    public final int kind;
    public final LoadingDialogHelper loader;

    public ActivityErrorListener(Object screen, int kind, LoadingDialogHelper loader) {
        this.screen = screen;
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The shared loader is hidden for every kind. Only kind 5, the conversation search, also
        // shows a progress view that has to be hidden.
        this.loader.hide();
        if (this.kind == 5) {
            ((ChatStart) this.screen).progressView.setVisibility(View.GONE);
        }
        // Every screen passed in must be an Activity, or this cast throws.
        Toast.makeText((Activity) this.screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
