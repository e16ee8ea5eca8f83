package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.WithdrawRequests;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The withdraw history reply: one row a request in {@code data}, shown with WithdrawRequestsAdapter.
 */
public final class WithdrawRequestsResponseListener implements Response.Listener<String> {
    public final WithdrawRequests activity;

    public WithdrawRequestsResponseListener(WithdrawRequests activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<String> amounts = new ArrayList<>(), accountNumbers = new ArrayList<>(), dates = new ArrayList<>(),
                statuses = new ArrayList<>(), bankNames = new ArrayList<>(), holderNames = new ArrayList<>(), ifscCodes = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                amounts.add(row.getString("amount"));
                accountNumbers.add(row.getString("ac_no"));
                dates.add(row.getString("date"));
                statuses.add(row.getString("status"));
                bankNames.add(row.getString("bank_name"));
                holderNames.add(row.getString("holder_name"));
                ifscCodes.add(row.getString("ifsc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.recyclerView.setAdapter(new WithdrawRequestsAdapter(activity, amounts, accountNumbers, dates, statuses, bankNames, holderNames, ifscCodes));
    }
}
