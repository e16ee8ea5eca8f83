/*
 * Turns the withdraw history reply into the screen's list. Seven columns are pulled from the
 * reply, and the list gets a vertical layout and a fresh adapter built from them on each reply.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.transactions;

import java.util.ArrayList;
import java.util.List;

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
        // Columns come back in the order of the keys, from index 0 for amount to 6 for ifsc, and
        // the adapter takes them in that same order.
        List<ArrayList<String>> rows = transactions.columns(response, "amount", "ac_no", "date", "status", "bank_name", "holder_name", "ifsc");
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.recyclerView.setAdapter(new WithdrawRequestsAdapter(activity, rows.get(0), rows.get(1), rows.get(2), rows.get(3), rows.get(4),
                rows.get(5), rows.get(6)));
    }
}
