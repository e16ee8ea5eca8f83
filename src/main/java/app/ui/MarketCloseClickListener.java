/*
 * Shows the market-closed dialog for one row of a MarketAdapter. The position given at
 * construction indexes the adapter's parallel names, openTimes and closeTimes lists. The open time
 * fills both open labels, and the close time fills both close labels. The dialog can be cancelled,
 * and its submit button closes it through CancelDialogListener.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anytime777.online.R;

public final class MarketCloseClickListener implements View.OnClickListener {
    public final MarketAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        View dialogView = inflater.inflate(R.layout.market_close, null);

        TextView openResultText =  dialogView.findViewById(R.id.open_result);
        TextView openBidText =  dialogView.findViewById(R.id.open_bid);
        TextView closeResultText =  dialogView.findViewById(R.id.close_result);
        TextView closeBidText =  dialogView.findViewById(R.id.close_bid);
        TextView marketName =  dialogView.findViewById(R.id.market_name);
        TextView submit =  dialogView.findViewById(R.id.submit);

        // The lists are read at tap time, so position must still be in range then; an index past
        // their size throws IndexOutOfBoundsException.
        marketName.setText(adapter.names.get(position));
        openResultText.setText(adapter.openTimes.get(position));
        openBidText.setText(adapter.openTimes.get(position));
        closeResultText.setText(adapter.closeTimes.get(position));
        closeBidText.setText(adapter.closeTimes.get(position));

        builder.setView(dialogView);
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        submit.setOnClickListener(new CancelDialogListener(dialog, 5));
    }

    public MarketCloseClickListener(MarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
