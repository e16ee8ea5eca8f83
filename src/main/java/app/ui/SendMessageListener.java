/*
 * Broadcasts one chat message. The click posts the dialog's text to the send-all endpoint through
 * a short-lived Volley queue and closes the dialog without waiting for the reply. On success the
 * server's msg is toasted and the chat list reloads; a network failure shows a connection toast.
 * The static builder gives chat calls a session header and a message form field.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evveza.androidmatkaa.ChatList;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** "Send to all" in ChatList: sends the dialog's message to every conversation, then closes the dialog. */
public class SendMessageListener implements View.OnClickListener, Response.Listener<String>, Response.ErrorListener {
    public final ChatList chatList;
    public final AlertDialog dialog;
    public final EditText message;

    public SendMessageListener(ChatList chatList, AlertDialog dialog, EditText message) {
        this.chatList = chatList;
        this.dialog = dialog;
        this.message = message;
    }

    /** A chat request (a POST carries the message text), with the session in the X-Session-Token header. */
    public static StringRequest request(Context context, int method, String url, String text, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Headers and params are built each time Volley asks for them, so the session is read at
        // send time, while the text is the value captured when the request was made.
        return new StringRequest(method, url, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("X-Session-Token", context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("message", text);
                return params;
            }
        };
    }

    @Override
    public void onClick(View view) {
        // Each click makes its own queue, and stopping it once its single request finishes lets
        // the queue's threads end.
        RequestQueue queue = Volley.newRequestQueue(chatList);
        queue.addRequestFinishedListener(finished -> queue.stop());
        // Method 1 is Volley's POST, so the message travels in the form body.
        queue.add(request(chatList, 1, BetUtils.BASE_URL + BetUtils.CHAT_SEND_ALL, message.getText().toString(), this, this));
        dialog.dismiss();
    }

    @Override
    public void onResponse(String response) {
        try {
            // A reply that is not JSON or lacks msg is only logged, and then the list is not
            // reloaded.
            Toast.makeText(chatList, new JSONObject(response).getString("msg"), Toast.LENGTH_SHORT).show();
            chatList.load();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(chatList, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
