/*
 * Shows the user's conversations and keeps them current. Every onResume calls load, which fetches
 * the list and rebuilds ids, names and the visible rows together, index for index. Tapping a row
 * reads ids and names at the tapped position to open ChatScreen, so the three lists must stay
 * aligned. The two buttons hand their clicks to shared dispatchers, selected by number.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.ui.BetUtils;
import app.ui.SendMessageListener;
import base.BaseActivity;

/** The user's conversations; a row opens it, "new chat" opens ChatStart, "send to all" the broadcast dialog. */
public class ChatList extends BaseActivity {
    public ListView conversations;
    /**
     * Parallel to names and to the rows on screen: position i in the list view is ids.get(i).
     */
    public final ArrayList<String> ids = new ArrayList<>();
    public final ArrayList<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        conversations = findViewById(R.id.conversations);

        findViewById(R.id.new_chat).setOnClickListener(new ClickDispatcher(4, this));
        findViewById(R.id.send_all).setOnClickListener(new ClickHandler(2, this));
        conversations.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, ChatScreen.class)
                .putExtra("id", ids.get(position)).putExtra("name", names.get(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, and not only in onCreate, means that returning from a conversation shows
        // its newest last message.
        load();
    }

    /** Loads the conversation list: a row shows the other party and the last message. */
    public void load() {
        Volley.newRequestQueue(this).add(SendMessageListener.request(this, 0, BetUtils.BASE_URL + BetUtils.CHAT_LIST, null, response -> {
            try {
                JSONArray data = new JSONObject(response).getJSONArray("data");
                ArrayList<String> rows = new ArrayList<>();
                // Both lists are cleared before they are refilled, so a second load replaces the
                // entries instead of appending to them.
                ids.clear();
                names.clear();
                for (int i = 0; i < data.length(); i++) {
                    ids.add(data.getJSONObject(i).getString("id"));
                    names.add(data.getJSONObject(i).getString("name"));
                    // A row's text is the name, a line break, then the last message, e.g. name "A"
                    // and message "hi" give "A\nhi".
                    rows.add(names.get(i) + "\n" + data.getJSONObject(i).getString("message"));
                }
                conversations.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()));
    }
}
