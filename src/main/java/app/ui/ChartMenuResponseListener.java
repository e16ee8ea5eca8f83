/*
 * Builds the chart menu from the server's data array: one name and one page link per entry, kept
 * in two parallel lists. The list view shows the names, and a tap opens charts with the link at
 * the same index.
 */
package app.ui;

import android.content.Intent;
import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.evveza.androidmatkaa.chart_menu;
import com.evveza.androidmatkaa.charts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The chart menu reply: lists the charts by name; a tap opens the chart's page in charts. */
public final class ChartMenuResponseListener implements Response.Listener<String> {
    public final chart_menu screen;

    public ChartMenuResponseListener(chart_menu screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(String response) {
        chart_menu chartMenu = this.screen;
        // Closed first, so the dialog goes away even when the reply fails to parse.
        chartMenu.loadingDialog.hideDialog();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> hrefs = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                names.add(data.getJSONObject(i).getString("name"));
                // Each href is appended to the site root, for example "/chart/a" becomes BASE_URL
                // + "/chart/a".
                hrefs.add(BetUtils.BASE_URL + data.getJSONObject(i).getString("href"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is set even after a parse failure, with only the rows read before it.
        chartMenu.list.setAdapter(new ArrayAdapter<>(chartMenu, android.R.layout.simple_list_item_1, names));
        // The tapped position indexes hrefs, which holds each link at the same index as its name.
        chartMenu.list.setOnItemClickListener((parent, view, position, id) ->
                chartMenu.startActivity(new Intent(chartMenu, charts.class).putExtra("href", hrefs.get(position))));
    }
}
