/*
 * Recycler adapter for the passbook. Each row shows one entry drawn from parallel lists indexed by
 * position: date, amount, type, remark and the balances before and after deduction, plus a
 * PassbookItem holding optional bet details. Amounts are coloured green for credit entries and red
 * for everything else. Rows whose item has details get a visible expand icon, filled detail
 * fields, and click handlers on the icon and the top area. Other rows hide the icon.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.passbook;

import java.util.ArrayList;

import app.util.ViewUtils;

public final class PassbookAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * All seven lists are parallel: index i in each describes the same passbook entry, so they
     * must stay the same length.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public ArrayList<String> remarks = new ArrayList<>();
    public ArrayList<String> beforeDeductions = new ArrayList<>();
    public ArrayList<String> afterDeductions = new ArrayList<>();
    /**
     * Per-row bet details. Only entries whose hasDetails flag is set are read beyond that flag.
     */
    public ArrayList<PassbookItem> details = new ArrayList<>();

    /**
     * Caches the row's views once per inflated layout so binding does not repeat the findViewById
     * lookups. The ex-prefixed fields are the expandable detail section.
     */
    public final class PassbookViewHolder extends RecyclerView.ViewHolder {
        public TextView exDate;
        public final LinearLayout exView;
        public final TextView exType;
        public final TextView exGame;
        public final TextView exMarket;
        public final TextView exPlayed;
        public final TextView exWin;
        public final TextView exBid;
        public final TextView exStatus;
        public final TextView exNumber;
        public final ImageView expIcon;
        public final TextView date;
        public final TextView amount;
        public final TextView remark;
        public final TextView beforeDeduction;
        public final TextView afterDeduction;
        public final RelativeLayout topView;

        public PassbookViewHolder(View view) {
            super(view);
            this.date = view.findViewById(R.id.date);
            this.amount = view.findViewById(R.id.amount);
            this.remark = view.findViewById(R.id.remark);
            this.beforeDeduction = view.findViewById(R.id.before_deduction);
            this.afterDeduction = view.findViewById(R.id.after_deduction);
            this.expIcon = view.findViewById(R.id.exp_icon);
            this.topView = view.findViewById(R.id.topView);
            this.exView = view.findViewById(R.id.ex_view);
            this.exType = view.findViewById(R.id.ex_type);
            this.exGame = view.findViewById(R.id.ex_game);
            this.exMarket = view.findViewById(R.id.ex_market);
            this.exDate = view.findViewById(R.id.ex_date);
            this.exDate = view.findViewById(R.id.ex_date);
            this.exPlayed = view.findViewById(R.id.ex_played);
            this.exWin = view.findViewById(R.id.ex_win);
            this.exBid = view.findViewById(R.id.ex_bid);
            this.exStatus = view.findViewById(R.id.ex_status);
            this.exNumber = view.findViewById(R.id.ex_number);
        }
    }

    @Override
    public final int getItemCount() {
        // The row count comes from dates alone, so every other list needs at least that many
        // entries or binding throws IndexOutOfBoundsException.
        return this.dates.size();
    }

    /**
     * Stores references to the caller's lists rather than copies, so changes the caller makes
     * later are seen once the adapter is notified.
     */
    public PassbookAdapter(passbook passbookScreen, ArrayList dates, ArrayList amounts, ArrayList types, ArrayList remarks, ArrayList beforeDeductions, ArrayList afterDeductions, ArrayList details) {
        this.context = passbookScreen;
        this.dates = dates;
        this.amounts = amounts;
        this.types = types;
        this.remarks = remarks;
        this.beforeDeductions = beforeDeductions;
        this.afterDeductions = afterDeductions;
        this.details = details;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PassbookViewHolder(ViewUtils.inflate(parent, R.layout.passbook, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder always returns a PassbookViewHolder.
        PassbookViewHolder viewHolder = (PassbookViewHolder) holder;
        viewHolder.date.setText(this.dates.get(position));
        viewHolder.amount.setText(this.amounts.get(position));
        viewHolder.remark.setText(this.remarks.get(position));
        viewHolder.beforeDeduction.setText(this.beforeDeductions.get(position));
        viewHolder.afterDeduction.setText(this.afterDeductions.get(position));
        // The comparison is exact and case-sensitive: "credit" is green, while "Credit", "debit"
        // or any other text is red. A null type throws NullPointerException.
        boolean isCredit = this.types.get(position).equals("credit");
        viewHolder.amount.setTextColor(isCredit ? context.getResources().getColor(android.R.color.holo_green_dark) : context.getResources().getColor(android.R.color.holo_red_dark));
        // Detail rows fill every ex field and reuse the row's date as the detail date.
        if (this.details.get(position).hasDetails) {
            viewHolder.expIcon.setVisibility(View.VISIBLE);
            viewHolder.exType.setText(this.details.get(position).type);
            viewHolder.exGame.setText(this.details.get(position).game);
            viewHolder.exMarket.setText(this.details.get(position).market);
            viewHolder.exDate.setText(this.dates.get(position));
            viewHolder.exPlayed.setText(this.details.get(position).played);
            viewHolder.exWin.setText(this.details.get(position).win);
            viewHolder.exBid.setText(this.details.get(position).bid);
            viewHolder.exStatus.setText(this.details.get(position).status);
            viewHolder.exNumber.setText(this.details.get(position).number);
            // The icon and the top view each get their own listener instance for the same holder,
            // so tapping either one triggers the same handling.
            viewHolder.expIcon.setOnClickListener(new ActionClickListener(this, 4, viewHolder));
            viewHolder.topView.setOnClickListener(new ActionClickListener(this, 4, viewHolder));
            // The early return keeps the icon visible for detail rows.
            return;
        }
        // Holders are recycled, so the icon must be hidden explicitly. Otherwise a row without
        // details could still show the icon left over from an earlier detail row.
        viewHolder.expIcon.setVisibility(View.GONE);
    }
}
