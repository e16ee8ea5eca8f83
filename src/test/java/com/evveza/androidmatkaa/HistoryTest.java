/*
 * Opens each wallet history activity through WalletTest.open after seeding the user's records with
 * WalletApi, then reads the rows its RecyclerView binds. rows() waits for an exact item count and
 * forces a layout so that row views exist; text() reads one TextView out of a laid-out row.
 * userWithMovements is the shared fixture: a bid and a withdraw. The wallet balance is lowered
 * before each record, so the balances stored with the records line up.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.StandInServer.map;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.WalletApi;

/** The wallet's history screens, each loading its rows from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /** Waits for the list's rows and lays them out. */
    static RecyclerView rows(RecyclerView list, int count) {
        // The test waits for the exact count, not just an adapter, because an adapter can be
        // attached before the reply fills it.
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Exact 480 by 4000 specs leave room for every row, so the child count must equal the item
        // count; the assert catches rows that failed to lay out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        assertEquals(count, list.getChildCount());
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        // The row argument is a child index, which matches the adapter position only while every
        // row fits, as rows() ensures.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** A user with a bid of 50 and then a withdraw of 300 in their wallet history. */
    static StandInServer.User userWithMovements() {
        // The balance starts at 1000 and drops before each record: 1000 to 950 after the bid, then
        // 950 to 650 after the withdraw, which are the values the passbook shows.
        StandInServer.User u = TestSupport.signedIn(1000);
        u.wallet -= 50;
        // These bid details appear only in the passbook's expanded row; its market "KALYAN" is
        // read back from ex_market.
        WalletApi.record(u, "bet", -50, "Bid placed", map("type", "Single", "game", "Single Digit", "market", "KALYAN", "played", "50",
                "win", "0", "bid", "OPEN", "status", "Pending", "number", "5"));
        u.wallet -= 300;
        // With no details map, the withdraw row has nothing to expand and shows no expand icon.
        WalletApi.record(u, "withdraw", -300, "Withdraw request", null);
        return u;
    }

    @Test
    public void transactionsOfATypeAndDepositHistory() {
        StandInServer.User u = userWithMovements();
        // The deposit goes straight into the deposit list and leaves the wallet balance unchanged.
        WalletApi.deposits(u).add(map("amount", "700", "date", "01/01/2025 10:00 AM", "remark", "Manual Deposit UTR1 (Pending)"));
        // The "type" extra filters the list, so only the withdraw shows, with its amount unsigned
        // as "300". Without the extra, both movements appear.
        RecyclerView list = rows(WalletTest.open(transactions.class, new Intent().putExtra("type", "withdraw")).recyclerView, 1);
        assertEquals("Withdraw request", text(list, 0, R.id.remark));
        assertEquals("300", text(list, 0, R.id.amount));
        rows(WalletTest.open(transactions.class, new Intent()).recyclerView, 2);
        list = rows(WalletTest.open(DepositHistory.class, new Intent()).recyclerView, 1);
        assertEquals("Manual Deposit UTR1 (Pending)", text(list, 0, R.id.remark));
    }

    @Test
    public void withdrawHistoryShowsEachStatus() {
        StandInServer.User u = TestSupport.signedIn(0);
        // Inserting at index 0 reverses the order to Pending, Successful, Rejected, which matches
        // the yellow, green and red colours checked below.
        for (String status : new String[] {"Rejected", "Successful", "Pending"}) {
            WalletApi.withdrawals(u).add(0, map("amount", "100", "ac_no", "0001", "date", "01/01/2025", "status", status,
                    "bank_name", "Bank", "holder_name", "Tester", "ifsc", "IFSC1"));
        }
        WithdrawRequests screen = WalletTest.open(WithdrawRequests.class, new Intent());
        RecyclerView list = rows(screen.recyclerView, 3);
        int[] colours = {R.color.md_yellow_700, R.color.md_green_700, R.color.md_red_700};
        for (int i = 0; i < 3; i++) {
            TextView status = list.getChildAt(i).findViewById(R.id.status);
            assertEquals(ContextCompat.getColor(screen, colours[i]), status.getCurrentTextColor());
        }
        assertEquals("0001", text(list, 0, R.id.ac_no));
    }

    @Test
    public void passbookBidRowsExpandAndCollapse() {
        userWithMovements();
        // Newest first: the withdraw is row 0 and the bid is row 1.
        RecyclerView list = rows(WalletTest.open(passbook.class, new Intent()).recyclerView, 2);
        // Only bid rows carry an expand icon.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.exp_icon).getVisibility());
        assertEquals("950", text(list, 0, R.id.before_deduction));
        assertEquals("650", text(list, 0, R.id.after_deduction));
        View bid = list.getChildAt(1);
        assertEquals("KALYAN", text(list, 1, R.id.ex_market));
        // The icon opens the details, and a click on the top of the row closes them again.
        bid.findViewById(R.id.exp_icon).performClick();
        assertEquals(View.VISIBLE, bid.findViewById(R.id.ex_view).getVisibility());
        bid.findViewById(R.id.topView).performClick();
        assertEquals(View.GONE, bid.findViewById(R.id.ex_view).getVisibility());
    }

    @Test
    public void ledgerListsTheWalletMovements() {
        userWithMovements();
        RecyclerView list = rows(WalletTest.open(ledger.class, new Intent()).recyclerView, 2);
        // The ledger is also newest first and shows the bid's amount unsigned as "50".
        assertEquals("Withdraw request", text(list, 0, R.id.remark));
        assertEquals("50", text(list, 1, R.id.amount));
    }

    @Test
    public void bankHistoryPendingAndRejectedRowsOpenTheirNotices() {
        StandInServer.User u = TestSupport.signedIn(0);
        // The codes "0", "2" and "1" display in this order as PENDING, REJECTED and COMPLETED.
        WalletApi.addBankDetails(u, "0");
        WalletApi.addBankDetails(u, "2");
        WalletApi.addBankDetails(u, "1");
        RecyclerView list = rows(WalletTest.open(bank_history.class, new Intent()).recyclerView, 3);
        assertEquals("PENDING", text(list, 0, R.id.status));
        list.getChildAt(0).findViewById(R.id.main_view).performClick();
        // A pending row opens a plain Dialog with its own close button, while a rejected row opens
        // an AlertDialog whose message mentions the rejection.
        Dialog pending = ShadowDialog.getLatestDialog();
        assertTrue(pending.isShowing());
        pending.findViewById(R.id.close).performClick();
        assertFalse(pending.isShowing());

        assertEquals("REJECTED", text(list, 1, R.id.status));
        list.getChildAt(1).findViewById(R.id.main_view).performClick();
        AlertDialog rejected = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(rejected);
        assertTrue(rejected.isShowing());
        assertTrue(String.valueOf(org.robolectric.Shadows.shadowOf(rejected).getMessage()).contains("rejected"));
        assertEquals("COMPLETED", text(list, 2, R.id.status));
    }
}
