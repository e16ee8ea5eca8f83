/*
 * Lets the user find someone to chat with. SearchKeyListener handles keys in the search box, and
 * ActivityResponseListener kind 7 passes the users found to showResults, which rebuilds ids and
 * names in step. Tapping a result opens ChatScreen with the id and name at that position, the same
 * extras ChatList sends.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.anytime777.online.R;

import java.util.ArrayList;

import org.json.JSONArray;

import app.ui.ClickRouter;
import app.ui.SearchKeyListener;
import base.BaseActivity;

/** Starts a conversation: Enter in the search box looks users up; a result opens its conversation. */
public class ChatStart extends BaseActivity {
    public EditText searchInput;
    public View progressView;
    public ListView results;
    public final ArrayList<String> ids = new ArrayList<>();
    public final ArrayList<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_start);
        searchInput = findViewById(R.id.search);
        progressView = findViewById(R.id.progress);
        results = findViewById(R.id.results);

        searchInput.setOnKeyListener(new SearchKeyListener(this));
        findViewById(R.id.back).setOnClickListener(new ClickRouter(this, 2));
        results.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, ChatScreen.class)
                .putExtra("id", ids.get(position)).putExtra("name", names.get(position))));
    }

    /** The search results (ActivityResponseListener kind 7): id and name of each user found. */
    public void showResults(JSONArray data) {
        ids.clear();
        names.clear();
        for (int i = 0; i < data.length(); i++) {
            ids.add(data.optJSONObject(i).optString("id"));
            names.add(data.optJSONObject(i).optString("name"));
        }
        // The adapter gets a copy of names, so clearing names on the next search does not empty
        // the list on screen before the new adapter is set.
        results.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(names)));
    }
}
