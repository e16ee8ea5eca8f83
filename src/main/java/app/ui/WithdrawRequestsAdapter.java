/*
 * RecyclerView adapter that lists a user's withdraw requests, one row per index across seven
 * parallel string lists supplied by the WithdrawRequests screen. The row count comes from amounts
 * alone. Binding copies each field into its row and styles the status without regard to case:
 * Pending is yellow with a pending icon, Successful is green with a success icon, and any other
 * status is red with a close icon.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import app.util.ViewUtils;

public final class WithdrawRequestsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * These empty defaults are replaced by the lists passed to the constructor.
     */
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> accountNumbers = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> bankNames = new ArrayList<>();
    public ArrayList<String> holderNames = new ArrayList<>();
    public ArrayList<String> ifscCodes = new ArrayList<>();

    /**
     * Looks up a row's views once, when the row is inflated, and keeps the ones that binding
     * fills.
     */
    public static final class WithdrawViewHolder extends RecyclerView.ViewHolder {
        public final TextView accountNumber;
        public final TextView accountTitle;
        public final TextView amount;
        public final TextView bankName;
        public final TextView date;
        public final TextView holderName;
        public final TextView ifsc;
        public final ImageView statusImage;
        public final TextView status;

        public WithdrawViewHolder(View view) {
            super(view);
            TextView dateView = view.findViewById(R.id.date);
            this.date = dateView;
            TextView amountView = view.findViewById(R.id.amount);
            this.amount = amountView;
            TextView statusView = view.findViewById(R.id.status);
            this.status = statusView;
            TextView paymentMethodView = view.findViewById(R.id.payment_method);
            TextView accountNumberView = view.findViewById(R.id.ac_no);
            this.accountNumber = accountNumberView;
            TextView holderNameView = view.findViewById(R.id.holder_name);
            this.holderName = holderNameView;
            TextView bankNameView = view.findViewById(R.id.bank_name);
            this.bankName = bankNameView;
            TextView ifscView = view.findViewById(R.id.ifsc);
            this.ifsc = ifscView;
            view.findViewById(R.id.pending);
            this.statusImage = view.findViewById(R.id.status_image);
            view.findViewById(R.id.bank_view);
            LinearLayout bankBlock = view.findViewById(R.id.bank_block);
            LinearLayout holderBlock = view.findViewById(R.id.holder_block);
            TextView accountTitleView = view.findViewById(R.id.ac_title);
            this.accountTitle = accountTitleView;
            TextView receiptView = view.findViewById(R.id.receipt);
            LinearLayout remarkBlock = view.findViewById(R.id.remark_view);
            TextView remarkView = view.findViewById(R.id.remark);
        }
    }

    /**
     * All seven lists must hold at least this many entries, because onBindViewHolder reads each of
     * them at the same index.
     */
    @Override
    public final int getItemCount() {
        return this.amounts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new WithdrawViewHolder(ViewUtils.inflate(parent, R.layout.withdraw_requests, parent, false));
    }

    /**
     * The lists are stored by reference, so any later change to them needs the adapter to be
     * notified or rebuilt before it shows up.
     */
    public WithdrawRequestsAdapter(WithdrawRequests withdrawRequests, ArrayList amountList, ArrayList accountNumberList, ArrayList dateList, ArrayList statusList, ArrayList bankNameList, ArrayList holderNameList, ArrayList ifscList) {
        this.context = withdrawRequests;
        this.amounts = amountList;
        this.accountNumbers = accountNumberList;
        this.dates = dateList;
        this.statuses = statusList;
        this.bankNames = bankNameList;
        this.holderNames = holderNameList;
        this.ifscCodes = ifscList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WithdrawViewHolder withdrawViewHolder = (WithdrawViewHolder) holder;
        // Values are shown as given, with no formatting.
        withdrawViewHolder.date.setText(this.dates.get(position));
        withdrawViewHolder.amount.setText(this.amounts.get(position));
        withdrawViewHolder.accountNumber.setText(this.accountNumbers.get(position));
        withdrawViewHolder.status.setText(this.statuses.get(position));
        withdrawViewHolder.bankName.setText(this.bankNames.get(position));
        withdrawViewHolder.holderName.setText(this.holderNames.get(position));
        withdrawViewHolder.ifsc.setText(this.ifscCodes.get(position));
        withdrawViewHolder.accountTitle.setText("Account Number");
        withdrawViewHolder.accountTitle.setText("Withdraw Details");
        // The status comparison ignores case, so "pending" and "PENDING" both match here.
        if (this.statuses.get(position).equalsIgnoreCase("Pending")) {
            // The color and icon are set on every bind because rows are recycled, and a row reused
            // from another status has to be restyled.
            withdrawViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_yellow_700));
            com.bumptech.glide.Glide.with(this.context).load(R.drawable.pending).into(withdrawViewHolder.statusImage);
        } else if (this.statuses.get(position).equalsIgnoreCase("Successful")) {
            withdrawViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_green_700));
            com.bumptech.glide.Glide.with(this.context).load(R.drawable.success_green).into(withdrawViewHolder.statusImage);
        } else {
            // Any status other than the two above, an empty string included, is shown in red with
            // the close icon.
            withdrawViewHolder.status.setTextColor(this.context.getResources().getColor(R.color.md_red_700));
            com.bumptech.glide.Glide.with(this.context).load(R.drawable.close_icon).into(withdrawViewHolder.statusImage);
        }
    }
}
