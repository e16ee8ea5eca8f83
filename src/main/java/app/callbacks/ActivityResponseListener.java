/*
 * Parses a Volley string reply as JSON and routes it by kind to the screen that sent the request,
 * which is cast to the matching activity class. Each branch first closes that screen's loading
 * dialog, then updates the screen from the reply. A reply that is not JSON, or lacks a key a
 * branch reads, ends in the catch below, which only prints the stack trace.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.SubmitIdea;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.LoadingDialogHelper;
import app.ui.LoginSuccessListener;

/**
 * The replies of several screens' requests, by kind: 6 the idea sent (SubmitIdea, which keeps its
 * own loader), 7 the conversation search (ChatStart), 8 the username login (LoginUsername), 9 the
 * messages of one conversation (ChatScreen).
 */
public final class ActivityResponseListener implements Response.Listener<String> {
    public final Object screen;
    /**
     * Chooses the branch in onResponse; 6, 7 and 8 have their own cases, and every other value
     * goes to the ChatScreen branch.
     */
    public final int kind;
    /**
     * Closed by kinds 7, 8 and the default; kind 6 never touches it.
     */
    public final LoadingDialogHelper loader;

    public ActivityResponseListener(Object screen, int kind, LoadingDialogHelper loader) {
        this.screen = screen;
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject reply = new JSONObject(response);
            switch (this.kind) {
                case 6: {
                    SubmitIdea submitIdea = (SubmitIdea) this.screen;
                    submitIdea.loadingDialog.hideDialog();
                    Toast.makeText(submitIdea, reply.getString("msg"), Toast.LENGTH_SHORT).show();
                    // The message is shown on both outcomes, but the input is cleared only on "1",
                    // so a rejected idea stays editable.
                    if (reply.getString("success").equals("1")) {
                        submitIdea.ideaInput.setText("");
                    }
                    return;
                }
                case 7: {
                    ChatStart chatStart = (ChatStart) this.screen;
                    this.loader.hide();
                    chatStart.progressView.setVisibility(View.GONE);
                    chatStart.showResults(reply.getJSONArray("data"));
                    return;
                }
                case 8: {
                    LoginUsername loginUsername = (LoginUsername) this.screen;
                    // Hidden before signIn so the dialog is gone on both outcomes, since signIn
                    // itself shows the failure message.
                    this.loader.hide();
                    // as the mobile login does (LoginSuccessListener): store the account, then the MPIN set-up
                    if (LoginSuccessListener.signIn(loginUsername, response)) {
                        loginUsername.startActivity(new Intent(loginUsername, SetMPin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        // Finishing removes the login screen, so Back from the MPIN set-up does
                        // not return to it.
                        loginUsername.finish();
                    }
                    return;
                }
                // Kind 9 and any unlisted kind land here; the screen must then be a ChatScreen, or
                // the cast throws ClassCastException.
                default: {
                    ChatScreen chatScreen = (ChatScreen) this.screen;
                    this.loader.hide();
                    chatScreen.showMessages(reply.getJSONArray("data"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
