/*
 * Handles a tap on one entry of the games screen, chosen by the position fixed at construction.
 * Positions 0, 1 and 2 check the screen's closeAvailable flag; position 3 and any other position
 * check openAvailable. When the flag is "1", the shared numberList is refilled where needed and
 * sent, with the market name and a fixed game key, to that game's entry screen. Otherwise a
 * market_close dialog shows the market's open and close times. All state is read from the activity
 * at tap time.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

import app.util.ListUtils;

public final class GameClickListener implements View.OnClickListener {
    /**
     * Index of the tapped game: 0 to 3 select fixed games, and any other value falls to the
     * default branch.
     */
    public final int position;
    public final games gamesActivity;

    @Override
    public final void onClick(View v) {
        // Every case returns on both of its paths, so no case falls through into the next.
        switch (position) {
            case 0:
                if (gamesActivity.closeAvailable.equals("1")) {
                    // The local reference is taken before clearing and loading, and this same list
                    // object goes into the intent. The extra therefore carries whatever the list
                    // holds when putExtra runs. Clearing first keeps numbers from an earlier tap
                    // out of it.
                    ArrayList<String> list = gamesActivity.numberList;
                    list.clear();
                    gamesActivity.loadJodiNumbers();
                    // Logs the loaded list at error level under the tag number_in_game.
                    Log.e("number_in_game", list.toString());
                    // The target screen receives the extras market, game, list and open_av; for
                    // this position the game key is "Two Digit Panel".
                    gamesActivity.startActivity(new Intent(gamesActivity, group_jodi.class).putExtra("market", gamesActivity.marketName).putExtra("game", "Two Digit Panel").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesActivity.openAvailable));
                    return;
                }
                // Market-closed path: builds a dialog from market_close that shows the market
                // name, the open time and the close time; close_bid is left to the helper below.
                AlertDialog.Builder builder = new AlertDialog.Builder(gamesActivity.context);
                View dialogView = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView openResult = dialogView.findViewById(R.id.open_result);
                TextView openBid = dialogView.findViewById(R.id.open_bid);
                TextView closeResult = dialogView.findViewById(R.id.close_result);
                TextView closeBid = dialogView.findViewById(R.id.close_bid);
                TextView marketName = dialogView.findViewById(R.id.market_name);
                View submit = dialogView.findViewById(R.id.submit);
                marketName.setText(gamesActivity.marketName);
                // The same open time is written into both open_result and open_bid.
                openResult.setText(gamesActivity.openTime);
                openBid.setText(gamesActivity.openTime);
                closeResult.setText(gamesActivity.closeTime);
                // The helper receives the close-bid view and close time along with the builder and
                // dialogView. The true argument is passed through to it.
                AlertDialog dialog = ListUtils.createCloseTimeDialog(closeBid, gamesActivity.closeTime, builder, dialogView, true);
                // The background is made transparent before show, so only the layout's own
                // background is drawn.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // Submit is wired only after show; each position passes its own second argument to
                // CancelDialogListener unchanged.
                submit.setOnClickListener(new CancelDialogListener(dialog, 9));
                return;
            // Follows the same pattern as position 0, but loads through loadSinglePattiNumbers and
            // opens SpMotor with the game key "singlepatti".
            case 1:
                if (gamesActivity.closeAvailable.equals("1")) {
                    ArrayList<String> list = gamesActivity.numberList;
                    list.clear();
                    gamesActivity.loadSinglePattiNumbers();
                    gamesActivity.startActivity(new Intent(gamesActivity, SpMotor.class).putExtra("market", gamesActivity.marketName).putExtra("game", "singlepatti").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesActivity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(gamesActivity.context);
                View dialogView2 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView openResult2 = dialogView2.findViewById(R.id.open_result);
                TextView openBid2 = dialogView2.findViewById(R.id.open_bid);
                TextView closeResult2 = dialogView2.findViewById(R.id.close_result);
                TextView closeBid2 = dialogView2.findViewById(R.id.close_bid);
                TextView marketName2 = dialogView2.findViewById(R.id.market_name);
                View submit2 = dialogView2.findViewById(R.id.submit);
                marketName2.setText(gamesActivity.marketName);
                openResult2.setText(gamesActivity.openTime);
                openBid2.setText(gamesActivity.openTime);
                closeResult2.setText(gamesActivity.closeTime);
                AlertDialog dialog2 = ListUtils.createCloseTimeDialog(closeBid2, gamesActivity.closeTime, builder2, dialogView2, true);
                dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog2.show();
                submit2.setOnClickListener(new CancelDialogListener(dialog2, 14));
                return;
            // Follows the same pattern, loading through loadDoublePattiNumbers and opening
            // single_panna_bulk with the game key "doublepatti".
            case 2:
                if (gamesActivity.closeAvailable.equals("1")) {
                    ArrayList<String> list = gamesActivity.numberList;
                    list.clear();
                    gamesActivity.loadDoublePattiNumbers();
                    gamesActivity.startActivity(new Intent(gamesActivity, single_panna_bulk.class).putExtra("market", gamesActivity.marketName).putExtra("game", "doublepatti").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesActivity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder3 = new AlertDialog.Builder(gamesActivity.context);
                View dialogView3 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView openResult3 = dialogView3.findViewById(R.id.open_result);
                TextView openBid3 = dialogView3.findViewById(R.id.open_bid);
                TextView closeResult3 = dialogView3.findViewById(R.id.close_result);
                TextView closeBid3 = dialogView3.findViewById(R.id.close_bid);
                TextView marketName3 = dialogView3.findViewById(R.id.market_name);
                View submit3 = dialogView3.findViewById(R.id.submit);
                marketName3.setText(gamesActivity.marketName);
                openResult3.setText(gamesActivity.openTime);
                openBid3.setText(gamesActivity.openTime);
                closeResult3.setText(gamesActivity.closeTime);
                AlertDialog dialog3 = ListUtils.createCloseTimeDialog(closeBid3, gamesActivity.closeTime, builder3, dialogView3, true);
                dialog3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog3.show();
                submit3.setOnClickListener(new CancelDialogListener(dialog3, 10));
                return;
            // Gated on openAvailable instead of closeAvailable. Unlike the other positions,
            // numberList is passed as it stands, without clearing or reloading, and no open_av
            // extra is added.
            case 3:
                if (gamesActivity.openAvailable.equals("1")) {
                    ArrayList<String> list = gamesActivity.numberList;
                    gamesActivity.startActivity(new Intent(gamesActivity, FamilySangam.class).putExtra("market", gamesActivity.marketName).putExtra("game", "fullsangam").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                AlertDialog.Builder builder4 = new AlertDialog.Builder(gamesActivity.context);
                View dialogView4 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView openResult4 = dialogView4.findViewById(R.id.open_result);
                TextView openBid4 = dialogView4.findViewById(R.id.open_bid);
                TextView closeResult4 = dialogView4.findViewById(R.id.close_result);
                TextView closeBid4 = dialogView4.findViewById(R.id.close_bid);
                TextView marketName4 = dialogView4.findViewById(R.id.market_name);
                View submit4 = dialogView4.findViewById(R.id.submit);
                marketName4.setText(gamesActivity.marketName);
                openResult4.setText(gamesActivity.openTime);
                openBid4.setText(gamesActivity.openTime);
                closeResult4.setText(gamesActivity.closeTime);
                AlertDialog dialog4 = ListUtils.createCloseTimeDialog(closeBid4, gamesActivity.closeTime, builder4, dialogView4, true);
                dialog4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog4.show();
                submit4.setOnClickListener(new CancelDialogListener(dialog4, 7));
                return;
            // Any position other than 0 to 3 lands here. It is gated on openAvailable, reloads
            // jodi numbers as position 0 does, and opens RedBracket with the game key "jodi".
            default:
                if (gamesActivity.openAvailable.equals("1")) {
                    ArrayList<String> list = gamesActivity.numberList;
                    list.clear();
                    gamesActivity.loadJodiNumbers();
                    gamesActivity.startActivity(new Intent(gamesActivity, RedBracket.class).putExtra("market", gamesActivity.marketName).putExtra("game", "jodi").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", gamesActivity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder5 = new AlertDialog.Builder(gamesActivity.context);
                View dialogView5 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView openResult5 = dialogView5.findViewById(R.id.open_result);
                TextView openBid5 = dialogView5.findViewById(R.id.open_bid);
                TextView closeResult5 = dialogView5.findViewById(R.id.close_result);
                TextView closeBid5 = dialogView5.findViewById(R.id.close_bid);
                TextView marketName5 = dialogView5.findViewById(R.id.market_name);
                View submit5 = dialogView5.findViewById(R.id.submit);
                marketName5.setText(gamesActivity.marketName);
                openResult5.setText(gamesActivity.openTime);
                openBid5.setText(gamesActivity.openTime);
                closeResult5.setText(gamesActivity.closeTime);
                AlertDialog dialog5 = ListUtils.createCloseTimeDialog(closeBid5, gamesActivity.closeTime, builder5, dialogView5, true);
                dialog5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog5.show();
                submit5.setOnClickListener(new CancelDialogListener(dialog5, 12));
                return;
        }
    }

    /**
     * Only the activity reference and position are kept. The activity's flags, times, market name
     * and numberList are read on each click, so they reflect its state at tap time.
     */
    public GameClickListener(games gamesActivity, int position) {
        this.position = position;
        this.gamesActivity = gamesActivity;
    }
}
