/*
 * Reacts to a tap on a game tile of the games activity by opening that game's bet screen or, if
 * the market is closed for it, a market-closed dialog. Each case checks one availability flag.
 * When the flag is "1", it empties the shared games.numberList, has the activity refill it for
 * that game, and starts the bet screen with the market name, a game key and the list. When the
 * flag is anything else, it inflates market_close with the market's name and open and close times,
 * and its submit button closes it through CancelDialogListener. Nothing is cached, so every tap
 * reads the activity's current values.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

public final class GamesClickListener implements View.OnClickListener
{
    /**
     * Values 0 to 3 select jodi, single patti, double patti and full sangam; any other value falls
     * to the default case, the single game.
     */
    public final int type;
    /**
     * The games activity: it is the intent context, starts the screens, owns numberList, and
     * supplies the availability flags and times.
     */
    public final games games;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // Jodi and full sangam are gated by openAvailable; the other games are gated by
                // closeAvailable.
                if (games.openAvailable.equals("1")) {
                    // list is games.numberList itself, so the numbers loadJodiNumbers adds are the
                    // ones put in the intent.
                    ArrayList<String> list = games.numberList;
                    // The shared list is cleared and loadJodiNumbers() refills it before it is
                    // passed, so each game screen gets a fresh list.
                    list.clear();
                    games.loadJodiNumbers();
                    // The "game" extra is the key "jodi"; "open_av" passes the open flag on to the
                    // bet screen.
                    Intent intent = new Intent(games, group_jodi.class)
                            .putExtra("market", games.marketName)
                            .putExtra("game", "jodi")
                            .putExtra("list", list)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", games.openAvailable);

                    games.startActivity(intent);
                } else {
                    // Closed market: the dialog uses games.context and the market_close layout,
                    // inflated with no parent because the dialog supplies the window.
                    AlertDialog.Builder builder = new AlertDialog.Builder(games.context);
                    LayoutInflater inflater = LayoutInflater.from(games.context);
                    View dialogView = inflater.inflate(R.layout.market_close, null);

                    TextView openResultText =  dialogView.findViewById(R.id.open_result);
                    TextView openBidText =  dialogView.findViewById(R.id.open_bid);
                    TextView closeResultText =  dialogView.findViewById(R.id.close_result);
                    TextView closeBidText =  dialogView.findViewById(R.id.close_bid);
                    TextView marketName =  dialogView.findViewById(R.id.market_name);
                    TextView submit =  dialogView.findViewById(R.id.submit);
                    marketName.setText(games.marketName);
                    openResultText.setText(games.openTime);
                    // Both open labels show openTime and both close labels show closeTime.
                    openBidText.setText(games.openTime);
                    closeResultText.setText(games.closeTime);
                    closeBidText.setText(games.closeTime);
                    builder.setView(dialogView);
                    builder.setCancelable(true);

                    AlertDialog dialog = builder.create();
                    // A transparent window background leaves only the layout's own drawing
                    // visible; getWindow() is non-null once create() has run.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();

                    // The listener is set after show(), which still works because it only runs on
                    // a later tap; each case passes CancelDialogListener its own number.
                    submit.setOnClickListener(new CancelDialogListener(dialog, 12));
                }
                break;
            case 1:
                // Example: with openAvailable "0" and closeAvailable "1", a jodi tap shows the
                // closed dialog while this single patti tap opens the bulk screen.
                if (games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    games.loadSinglePattiNumbers();
                    // Single patti opens single_panna_bulk with the game key "singlepatti".
                    Intent intent = new Intent(games, single_panna_bulk.class)
                            .putExtra("market", games.marketName)
                            .putExtra("game", "singlepatti")
                            .putExtra("list", list)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", games.openAvailable);

                    games.startActivity(intent);
                } else {
                    // Same closed-market dialog as case 0, differing only in the number given to
                    // CancelDialogListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(games.context);
                    LayoutInflater inflater = LayoutInflater.from(games.context);
                    View dialogView = inflater.inflate(R.layout.market_close, null);

                    TextView openResultText =  dialogView.findViewById(R.id.open_result);
                    TextView openBidText =  dialogView.findViewById(R.id.open_bid);
                    TextView closeResultText =  dialogView.findViewById(R.id.close_result);
                    TextView closeBidText =  dialogView.findViewById(R.id.close_bid);
                    TextView marketName =  dialogView.findViewById(R.id.market_name);
                    TextView submit =  dialogView.findViewById(R.id.submit);
                    marketName.setText(games.marketName);
                    openResultText.setText(games.openTime);
                    openBidText.setText(games.openTime);
                    closeResultText.setText(games.closeTime);
                    closeBidText.setText(games.closeTime);
                    builder.setView(dialogView);
                    builder.setCancelable(true);

                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    submit.setOnClickListener(new CancelDialogListener(dialog, 13));
                }
                break;
            case 2:
                // Double patti is also gated by closeAvailable and opens single_bet, not a bulk
                // screen, with the key "doublepatti".
                if (games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    games.loadDoublePattiNumbers();
                    Intent intent = new Intent(games, single_bet.class)
                            .putExtra("market", games.marketName)
                            .putExtra("game", "doublepatti")
                            .putExtra("list", list)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", games.openAvailable);

                    games.startActivity(intent);
                } else {
                    // Closed-market dialog again; submit passes 10.
                    AlertDialog.Builder builder = new AlertDialog.Builder(games.context);
                    LayoutInflater inflater = LayoutInflater.from(games.context);
                    View dialogView = inflater.inflate(R.layout.market_close, null);

                    TextView openResultText =  dialogView.findViewById(R.id.open_result);
                    TextView openBidText =  dialogView.findViewById(R.id.open_bid);
                    TextView closeResultText =  dialogView.findViewById(R.id.close_result);
                    TextView closeBidText =  dialogView.findViewById(R.id.close_bid);
                    TextView marketName =  dialogView.findViewById(R.id.market_name);
                    TextView submit =  dialogView.findViewById(R.id.submit);
                    marketName.setText(games.marketName);
                    openResultText.setText(games.openTime);
                    openBidText.setText(games.openTime);
                    closeResultText.setText(games.closeTime);
                    closeBidText.setText(games.closeTime);
                    builder.setView(dialogView);
                    builder.setCancelable(true);

                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();

                    submit.setOnClickListener(new CancelDialogListener(dialog, 10));
                }
                break;
            case 3:
                // Full sangam clears the list too, so nothing of an earlier game is sent along.
                if (games.openAvailable.equals("1")) {
                    // The list gets the single patti numbers and then the double patti numbers,
                    // and clearFullSangam runs before the intent is built.
                    games.numberList.clear();
                    games.loadSinglePattiNumbers();
                    games.loadDoublePattiNumbers();
                    games.clearFullSangam();
                    // Unlike the other cases, no "open_av" extra is sent, and the list is passed
                    // as games.numberList directly.
                    Intent intent = new Intent(games, fullsangam.class)
                            .putExtra("market", games.marketName)
                            .putExtra("game", "fullsangam")
                            .putExtra("list", games.numberList)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    games.startActivity(intent);
                } else {
                    // Closed dialog for full sangam, shown when openAvailable is anything but "1".
                    AlertDialog.Builder builder = new AlertDialog.Builder(games.context);
                    LayoutInflater inflater = LayoutInflater.from(games.context);
                    View dialogView = inflater.inflate(R.layout.market_close, null);

                    TextView openResultText =  dialogView.findViewById(R.id.open_result);
                    TextView openBidText =  dialogView.findViewById(R.id.open_bid);
                    TextView closeResultText =  dialogView.findViewById(R.id.close_result);
                    TextView closeBidText =  dialogView.findViewById(R.id.close_bid);
                    TextView marketName =  dialogView.findViewById(R.id.market_name);
                    TextView submit =  dialogView.findViewById(R.id.submit);
                    marketName.setText(games.marketName);
                    openResultText.setText(games.openTime);
                    openBidText.setText(games.openTime);
                    closeResultText.setText(games.closeTime);
                    closeBidText.setText(games.closeTime);
                    builder.setView(dialogView);
                    builder.setCancelable(true);

                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    submit.setOnClickListener(new CancelDialogListener(dialog, 8));
                }
                break;
            default:
                // The default case covers every type outside 0 to 3 and is gated by
                // closeAvailable.
                if (games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    // clearSingle runs here in place of a load method, so the list sent on holds
                    // only what remains after the clear and this call.
                    games.clearSingle();
                    // The single game opens the OddEven screen with the key "single".
                    Intent intent = new Intent(games, OddEven.class)
                            .putExtra("market", games.marketName)
                            .putExtra("game", "single")
                            .putExtra("list", list)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("open_av", games.openAvailable);

                    games.startActivity(intent);
                } else {
                    // Closed dialog for the single game; submit passes 11.
                    AlertDialog.Builder builder = new AlertDialog.Builder(games.context);
                    LayoutInflater inflater = LayoutInflater.from(games.context);
                    View dialogView = inflater.inflate(R.layout.market_close, null);

                    TextView openResultText =  dialogView.findViewById(R.id.open_result);
                    TextView openBidText =  dialogView.findViewById(R.id.open_bid);
                    TextView closeResultText =  dialogView.findViewById(R.id.close_result);
                    TextView closeBidText =  dialogView.findViewById(R.id.close_bid);
                    TextView marketName =  dialogView.findViewById(R.id.market_name);
                    TextView submit =  dialogView.findViewById(R.id.submit);
                    marketName.setText(games.marketName);
                    openResultText.setText(games.openTime);
                    openBidText.setText(games.openTime);
                    closeResultText.setText(games.closeTime);
                    closeBidText.setText(games.closeTime);
                    builder.setView(dialogView);
                    builder.setCancelable(true);

                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    submit.setOnClickListener(new CancelDialogListener(dialog, 11));
                }
                break;
        }
    }

    /**
     * The type is stored as given, so a value outside 0 to 3 selects the single game.
     */
    public GamesClickListener(games games, int type) {
        this.type = type;
        this.games = games;
    }
}
