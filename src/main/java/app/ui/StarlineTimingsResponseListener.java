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
        String str = (String) result;
        Log.e("response", str);
        starline_timings activity = this.starlineActivity;
        // The loading dialog is hidden before parsing, so it closes even when the response is
        // malformed.
        activity.loadingDialog.hide();
        try {
            JSONObject response = new JSONObject(str);
            JSONObject rates = response.getJSONObject("rates");
            activity.singleRate.setText(rates.getString("single"));
            activity.singlePanaRate.setText(rates.getString("single_pana"));
            activity.secondPanaRate.setText(rates.getString("double_pana"));
            activity.triplePanaRate.setText(rates.getString("triple_pana"));
            ArrayList names = new ArrayList();
            ArrayList openStates = new ArrayList();
            ArrayList times = new ArrayList();
            ArrayList results = new ArrayList();
            ArrayList markets = new ArrayList();
            JSONArray games = response.getJSONArray("games");
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                names.add(game.getString("name"));
                openStates.add(game.getString("is_open"));
                times.add(game.getString("time"));
                results.add(game.getString("result"));
                // All five lists are filled in step per game, so an index refers to the same game
                // in each adapter.
                markets.add(game.getString("market"));
            }
            activity.gamesList.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.gamesList.setAdapter(new StarlineGameAdapter(activity, markets, names, openStates, times, results));
            activity.resultsList.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.resultsList.setAdapter(new StarlineResultAdapter(names, results));
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.hide();
            String isc = BetUtils.isc;
            try {
                BetUtils.handleError(activity, new JSONObject(str));
            } catch (JSONException inner) {
                // The error body is not JSON either: it is only printed.
                inner.printStackTrace();
            }
        }
    }
}
