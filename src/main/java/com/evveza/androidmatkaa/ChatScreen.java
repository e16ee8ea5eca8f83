/*
 * Shows one conversation and lets the user reply. onCreate reads the conversation id from the
 * intent, binds the adapter to the shared messages list and calls load. ActivityResponseListener
 * kind 9 feeds the server's reply back into showMessages, which refills that same list. send posts
 * the typed text and, on success, calls load again, so the screen is redrawn from the server's
 * copy and not by appending locally. Each request gets its own queue, which stops itself once the
 * request finishes.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callbacks.ActivityErrorListener;
import app.callbacks.ActivityResponseListener;
import app.clicks.DispatchClickListener;
import app.ui.BetUtils;
import app.ui.ChatAdapter;
import app.ui.ChatMessage;
import app.ui.ChatScreenRequest;
import app.ui.LoadingDialogHelper;
import app.ui.SendMessageListener;
import base.BaseActivity;

/** One conversation (extras "id", "name"): its messages in ChatAdapter, and a box to send one. */
public class ChatScreen extends BaseActivity {
    public RecyclerView messagesList;
    public EditText messageInput;
    /**
     * Owned by this activity and shared with adapter. showMessages changes it in place, so the
     * adapter's reference stays valid.
     */
    public final ArrayList<ChatMessage> messages = new ArrayList<>();
    public ChatAdapter adapter;
    /**
     * Comes from the "id" extra and is appended to both the messages URL and the send URL; Java
     * string concatenation turns null into the text "null".
     */
    public String conversationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_screen);
        messagesList = findViewById(R.id.messages);
        messageInput = findViewById(R.id.message);
        conversationId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("name"));

        adapter = new ChatAdapter(this, messages);
        messagesList.setLayoutManager(new LinearLayoutManager(this));
        messagesList.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new DispatchClickListener(4, this));
        findViewById(R.id.send).setOnClickListener(v -> send());
        load();
    }

    public void load() {
        // Shown before the request, and handed to both listeners, since nothing in this method
        // closes it.
        LoadingDialogHelper loader = new LoadingDialogHelper(this);
        loader.show();
        RequestQueue queue = Volley.newRequestQueue(this);
        // Stops the queue's threads after its one request finishes, because a fresh queue is
        // created for every load.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(new ChatScreenRequest(this, BetUtils.BASE_URL + BetUtils.CHAT_MESSAGES + conversationId,
                new ActivityResponseListener(this, 9, loader), new ActivityErrorListener(this, 7, loader)));
    }

    /** Sends the typed message; once the server has it, the conversation reloads with it. */
    public void send() {
        // The text is read before the box is cleared, and the request carries this copy.
        String text = messageInput.getText().toString();
        messageInput.setText("");
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(SendMessageListener.request(this, 1, BetUtils.BASE_URL + BetUtils.CHAT_SEND + conversationId, text,
                response -> load(), error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()));
    }

    /** The messages (ActivityResponseListener kind 9), oldest first. */
    public void showMessages(JSONArray data) {
        messages.clear();
        for (int i = 0; i < data.length(); i++) {
            // The opt readers give false or "" for a missing field, so an incomplete message still
            // shows instead of stopping the loop.
            JSONObject item = data.optJSONObject(i);
            ChatMessage message = new ChatMessage();
            message.isSent = item.optBoolean("sent");
            message.message = item.optString("message");
            message.time = item.optString("time");
            message.type = item.optString("type");
            message.filePath = item.optString("file_path");
            message.videoPath = item.optString("video_path");
            message.runningTime = item.optString("running_time");
            messages.add(message);
        }
        adapter.notifyDataSetChanged();
        // With the oldest message first, the last index holds the newest one, so this scrolls the
        // view to the bottom.
        messagesList.scrollToPosition(messages.size() - 1);
    }
}
