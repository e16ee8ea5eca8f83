/*
 * Lists the signed-in user's bids. onCreate registers MultiCallback 27 for activity results and
 * calls showBids. showBids is static and works on any BaseActivity whose layout has
 * R.id.recyclerview. It shows a loader, sends a WalletRequest to MY_BIDS, splits the reply into
 * six columns with transactions.columns and gives TransactionAdapter one remark line per bid.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.anytime777.online.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActivityErrorListener;
import app.matka.messaging.MultiCallback;
import app.ui.BetUtils;
import app.ui.LoadingDialogHelper;
import app.ui.TransactionAdapter;
import app.ui.WalletRequest;
import base.BaseActivity;

/** My bids: the signed-in user's bids, newest first. */
public class my_bids extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bids);
        registerForResult(new MultiCallback(27, this), new ActivityResultContracts.StartActivityForResult());
        showBids(this);
    }

    /**
     * Loads the user's bids into the screen's recyclerview, a row each: market, game, number and
     * session, then amount and date (TransactionAdapter's rows). GameHistory shares it.
     */
    public static void showBids(BaseActivity screen) {
        RecyclerView recyclerView = screen.findViewById(R.id.recyclerview);
        LoadingDialogHelper loader = new LoadingDialogHelper(screen);
        loader.show();
        Volley.newRequestQueue(screen).add(new WalletRequest(screen, BetUtils.MY_BIDS, response -> {
            // Hidden before parsing, so the loader closes even if reading the reply fails.
            loader.hide();
            // Columns come back in the order asked: 0 to 5 are market, game, number, session,
            // amount, date.
            List<ArrayList<String>> bids = transactions.columns(response, "market", "game", "number", "session", "amount", "date");
            ArrayList<String> remarks = new ArrayList<>();
            // Walks the indexes of column 0 and reads columns 1 to 3 at the same index.
            for (int i = 0; i < bids.get(0).size(); i++) {
                // Example: "M", "Single", "5", "" gives "M - Single - 5 ", which is trimmed to "M
                // - Single - 5"; trim removes only the ends.
                remarks.add((bids.get(0).get(i) + " - " + bids.get(1).get(i) + " - " + bids.get(2).get(i) + " " + bids.get(3).get(i)).trim());
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(screen));
            // Amount and date pass straight through as the adapter's other two columns.
            recyclerView.setAdapter(new TransactionAdapter(remarks, bids.get(4), bids.get(5)));
        }, new ActivityErrorListener(screen, 10, loader)));
    }
}
