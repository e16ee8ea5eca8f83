/*
 * Binds one card per saved bank-detail entry from eleven parallel string lists, with the row count
 * taken from dates. onCreateViewHolder inflates bank_details, and BankViewHolder looks up the
 * card's views once. onBindViewHolder then fills those views by position and picks a status label,
 * color and click listener from the statuses entry. The lists are shared by reference with the
 * caller. showPendingDialog is static and needs only the adapter's context, so a listener holding
 * the adapter can open it.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.bank_history;

import java.util.ArrayList;

import app.util.ViewUtils;

public final class BankHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Context of the bank_history screen; the pending dialog's builder and inflater both use it.
     */
    public final Context context;
    /**
     * All eleven lists are parallel: index i of each describes the same entry. Every list must
     * hold at least dates.size() items, or a get in onBindViewHolder throws
     * IndexOutOfBoundsException.
     */
    public ArrayList<String> accounts = new ArrayList<>();
    public ArrayList<String> holders = new ArrayList<>();
    public ArrayList<String> upis = new ArrayList<>();
    public ArrayList<String> ifscs = new ArrayList<>();
    public ArrayList<String> banks = new ArrayList<>();
    public ArrayList<String> paytms = new ArrayList<>();
    public ArrayList<String> phonepes = new ArrayList<>();
    public ArrayList<String> gpays = new ArrayList<>();
    public ArrayList<String> branches = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();

    /**
     * Inflates msg_dialog_pending with no parent and builds the dialog through
     * ViewUtils.createDialog. The layout's close view is wired to a CancelDialogListener for that
     * same dialog.
     */
    public static void showPendingDialog(BankHistoryAdapter adapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.msg_dialog_pending, null);
        TextView close = view.findViewById(R.id.close);
        AlertDialog dialog = ViewUtils.createDialog(builder, view, false);
        close.setOnClickListener(new CancelDialogListener(dialog, 6));
        // The window background is made transparent before show, so the dialog's default frame
        // background is not drawn behind the inflated layout.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Stores the given lists directly rather than copying them. The raw ArrayList parameters are
     * assigned unchecked to ArrayList<String> fields, so they must hold strings or the setText
     * calls fail with ClassCastException.
     */
    public BankHistoryAdapter(bank_history bankHistoryActivity, ArrayList accounts, ArrayList holders, ArrayList upis, ArrayList ifscs, ArrayList banks, ArrayList paytms, ArrayList phonepes, ArrayList gpays, ArrayList branches, ArrayList statuses, ArrayList dates) {
        this.context = bankHistoryActivity;
        this.accounts = accounts;
        this.holders = holders;
        this.upis = upis;
        this.ifscs = ifscs;
        this.banks = banks;
        this.paytms = paytms;
        this.phonepes = phonepes;
        this.gpays = gpays;
        this.branches = branches;
        this.statuses = statuses;
        this.dates = dates;
    }

    /**
     * Status codes map to labels: "0" gives PENDING, "2" gives REJECTED, and any other value gives
     * COMPLETED. Example: statuses ["0","2","1"] binds the three rows as PENDING, REJECTED and
     * COMPLETED.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankViewHolder viewHolder = (BankViewHolder) holder;
        viewHolder.dateView.setText(this.dates.get(position));
        viewHolder.accountView.setText(this.accounts.get(position));
        viewHolder.holderView.setText(this.holders.get(position));
        viewHolder.upiView.setText(this.upis.get(position));
        viewHolder.ifscView.setText(this.ifscs.get(position));
        viewHolder.bankView.setText(this.banks.get(position));
        viewHolder.paytmView.setText(this.paytms.get(position));
        viewHolder.phonepeView.setText(this.phonepes.get(position));
        viewHolder.gpayView.setText(this.gpays.get(position));
        viewHolder.branchView.setText(this.branches.get(position));
        // A null entry in statuses throws NullPointerException here, because equals is called on
        // the entry itself.
        boolean isPending = this.statuses.get(position).equals("0");
        View.OnClickListener listener;
        if (isPending) {
            viewHolder.statusView.setText("PENDING");
            viewHolder.statusView.setTextColor(Color.parseColor("#FFA500"));
            listener = new PendingClickListener(this, viewHolder);
        } else if (this.statuses.get(position).equals("2")) {
            viewHolder.statusView.setText("REJECTED");
            viewHolder.statusView.setTextColor(Color.parseColor("#ea1e63"));
            listener = new RejectedClickListener(this, viewHolder);
        } else {
            viewHolder.statusView.setText("COMPLETED");
            viewHolder.statusView.setTextColor(Color.parseColor("#00FF00"));
            // Completed rows still get a listener, a no-op one, because RecyclerView reuses
            // holders. Without this, a card last bound as pending or rejected would keep that
            // row's listener. The early return skips the shared setOnClickListener below.
            viewHolder.cardView.setOnClickListener(new NoOpClickListener());
            return;
        }
        // Reached only for pending and rejected rows; both listeners receive this adapter and the
        // bound holder.
        viewHolder.cardView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The adapter has a single view type, so every row inflates bank_details regardless of
        // viewType.
        View view = ViewUtils.inflate(parent, R.layout.bank_details, parent, false);
        return new BankViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // The row count comes from dates alone; the other ten lists are not checked against it.
        return this.dates.size();
    }

    /**
     * Caches the card's twelve views so that binding does not repeat findViewById lookups on every
     * scroll.
     */
    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public final TextView accountView;
        public final CardView cardView;
        public final TextView bankView;
        public final TextView branchView;
        public final TextView dateView;
        public final TextView gpayView;
        public final TextView holderView;
        public final TextView ifscView;
        public final TextView paytmView;
        public final TextView phonepeView;
        public final TextView statusView;
        public final TextView upiView;

        public BankViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            accountView = itemView.findViewById(R.id.ac);
            holderView = itemView.findViewById(R.id.holder);
            upiView = itemView.findViewById(R.id.upi);
            ifscView = itemView.findViewById(R.id.ifsc);
            bankView = itemView.findViewById(R.id.bank);
            paytmView = itemView.findViewById(R.id.paytm);
            phonepeView = itemView.findViewById(R.id.phonepe);
            gpayView = itemView.findViewById(R.id.gpay);
            branchView = itemView.findViewById(R.id.branch);
            statusView = itemView.findViewById(R.id.status);
            // main_view is the view that onBindViewHolder gives the status-dependent click
            // listener.
            cardView = itemView.findViewById(R.id.main_view);
        }
    }
}
