/*
 * Handles the starline timings response. It hides the loading dialog, parses the JSON body, fills
 * four rate labels and builds two one-column lists, games and results, from the same games array.
 * If parsing fails, it tries to read the body as a JSON object again and, if that works, passes it
 * to BetUtils.handleError.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evveza.androidmatkaa.starline_timings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class StarlineTimingsResponseListener implements Response.Listener {
    public StarlineTimingsResponseListener(starline_timings activity) {
        this.starlineActivity = activity;
    }

    public final starline_timings starlineActivity;

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object result) {
        String body = (String) result;
        Log.e("response", body);
        // The dialog is hidden before parsing so it closes whether or not parsing succeeds; the
        // catch branch hides it a second time.
        starlineActivity.loadingDialog.hide();
        try {
            JSONObject response = new JSONObject(body);
            JSONObject rates = response.getJSONObject("rates");
            starlineActivity.singleRate.setText(rates.getString("single"));
            starlineActivity.singlePanaRate.setText(rates.getString("single_pana"));
            starlineActivity.secondPanaRate.setText(rates.getString("double_pana"));
            starlineActivity.triplePanaRate.setText(rates.getString("triple_pana"));
            // Five parallel lists with one entry per game in array order, so index i in each list
            // refers to the same game.
            ArrayList names = new ArrayList();
            ArrayList openStates = new ArrayList();
            ArrayList times = new ArrayList();
            ArrayList results = new ArrayList();
            ArrayList markets = new ArrayList();
            JSONArray games = response.getJSONArray("games");
            // If any game lacks one of the five keys, a JSONException is thrown and neither list
            // is built, while rate labels already set keep their new values.
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                names.add(game.getString("name"));
                openStates.add(game.getString("is_open"));
                times.add(game.getString("time"));
                results.add(game.getString("result"));
                markets.add(game.getString("market"));
            }
            // GridLayoutManager with a span count of 1 lays the rows out as a single column.
            starlineActivity.gamesList.setLayoutManager(new GridLayoutManager(starlineActivity, 1));
            starlineActivity.gamesList.setAdapter(new StarlineGameAdapter(starlineActivity, markets, names, openStates, times, results));
            starlineActivity.resultsList.setLayoutManager(new GridLayoutManager(starlineActivity, 1));
            starlineActivity.resultsList.setAdapter(new StarlineResultAdapter(names, results));
        } catch (JSONException e) {
            e.printStackTrace();
            starlineActivity.loadingDialog.hide();
            try {
                // A body that is valid JSON but lacks rates or games also ends up here and is
                // passed to the error handler.
                BetUtils.handleError(starlineActivity, new JSONObject(body));
            } catch (JSONException inner) {
                // The error body is not JSON either: it is only printed.
                inner.printStackTrace();
            }
        }
    }
}
