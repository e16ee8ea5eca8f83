/*
 * Handles several kinds of click, picked by an integer action code fixed when the listener is
 * built, and casts target and payload to the types that code expects. Codes 3 and 5, and every
 * code not matched, send a confirmed bet list: they dismiss the dialog held in payload, join the
 * screen's number and amount lists with commas, store the joined numbers back on the screen and
 * pass the strings to BetSubmitter.submit. Code 4 toggles a passbook row's detail view. Code 6,
 * which the two-argument constructor sets, clears the stored preferences and reopens the splash
 * screen.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.betting;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.splash;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; if target or payload does not match the casts in that branch,
     * the click fails with ClassCastException.
     */
    public final int action;
    public final Object payload;
    public final Object target;

    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for action 6: payload is the dialog to dismiss, and target is the context used to
     * clear the preferences and start the splash screen.
     */
    public ActionClickListener(AlertDialog alertDialog, Context context) {
        this.action = 6;
        this.payload = alertDialog;
        this.target = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 3:
                RedBracket redBracket = (RedBracket) target;
                ((AlertDialog) payload).dismiss();
                // The joined numbers are written back to the screen's numbersText field, while the
                // joined amounts go only into a local string.
                redBracket.numbersText = TextUtils.join(",", redBracket.numbers);
                String bracketAmounts = TextUtils.join(",", redBracket.amounts);
                // Empty strings go in the game-name and last positions, while code 5 passes the
                // screen's gameName in that slot.
                BetSubmitter.submit(redBracket, redBracket.numbersText, bracketAmounts, redBracket.typesText, "", redBracket.marketName, "");
                return;
            case 4:
                // expand or collapse the passbook entry and swap the arrow icon
                PassbookAdapter passbookAdapter = (PassbookAdapter) target;
                PassbookAdapter.PassbookViewHolder passbookViewHolder = (PassbookAdapter.PassbookViewHolder) payload;
                // GONE counts as collapsed, so the click shows the row and loads the up arrow. Any
                // other visibility, INVISIBLE included, counts as expanded, so the row is hidden
                // and the down arrow is loaded.
                boolean isHidden = passbookViewHolder.exView.getVisibility() == View.GONE;
                if (isHidden) {
                    passbookViewHolder.exView.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(passbookAdapter.context).load(R.drawable.up).into(passbookViewHolder.expIcon);
                    return;
                }
                passbookViewHolder.exView.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(passbookAdapter.context).load(R.drawable.down).into(passbookViewHolder.expIcon);
                return;
            case 5:
                // Here target is the bet screen's listener object and not the screen itself; the
                // screen is reached through the listener's screen field.
                betting.BetClickListener betClickListener = (betting.BetClickListener) target;
                ((AlertDialog) payload).dismiss();
                betting bettingActivity = betClickListener.screen;
                bettingActivity.numbersText = TextUtils.join(",", bettingActivity.numbers);
                String bettingAmounts = TextUtils.join(",", bettingActivity.amounts);
                BetSubmitter.submit(bettingActivity, bettingActivity.numbersText, bettingAmounts, bettingActivity.typesText, bettingActivity.gameName, bettingActivity.marketName, "");
                return;
            case 6:
                // log out: clear the stored preferences and restart from the splash screen
                AlertDialog alertDialog = (AlertDialog) payload;
                Context context = (Context) target;
                alertDialog.dismiss();
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background, so the splash screen started next already reads them empty.
                context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().clear().apply();
                context.startActivity(new Intent(context, splash.class));
                return;
            default:
                // Every code other than 3 to 6, including 0, 1 and 2, lands here, so target must
                // be the jodi screen and payload its dialog.
                digit_based_jodi jodiActivity = (digit_based_jodi) target;
                ((AlertDialog) payload).dismiss();
                jodiActivity.numbersText = TextUtils.join(",", jodiActivity.betNumbers);
                String jodiAmounts = TextUtils.join(",", jodiActivity.betAmounts);
                BetSubmitter.submit(jodiActivity, jodiActivity.numbersText, jodiAmounts, jodiActivity.typesText, jodiActivity.gameType, jodiActivity.marketName, "");
                return;
        }
    }
}
