/*
 * Opens a chart picker dialog for one market, identified by a fixed adapter position. The dialog
 * shows the market name and offers panel and jodi chart buttons. Each button starts the charts
 * activity with an href built from BetUtils.BASE_URL, a chart-kind path and the URL-encoded market
 * name. The adapter's names list must still hold that position when the dialog opens and when a
 * button is tapped.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.charts;

import java.net.URLEncoder;

import app.util.ViewUtils;

public final class ChartDialogClickListener implements View.OnClickListener {
    public final MarketAdapter adapter;
    public final int position;

    public ChartDialogClickListener(MarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.chart_layout2, null);
        ImageView closeButton = dialogView.findViewById(R.id.close);
        TextView nameView = dialogView.findViewById(R.id.name);
        CardView panel = dialogView.findViewById(R.id.panel);
        CardView jodi = dialogView.findViewById(R.id.jodi);
        AlertDialog dialog = ViewUtils.createDialog(builder, dialogView, true);
        // A transparent window background lets the inflated layout's own card shapes show in place
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        nameView.setText(adapter.names.get(this.position));
        dialog.show();
        // The close icon is wired only after show(), but it cancels the same dialog instance that
        // was created above.
        closeButton.setOnClickListener(new CancelDialogListener(dialog, 4));
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // URLEncoder.encode without a charset uses the platform default encoding, so "Day
                // Market" becomes "Day+Market". The new-task flag lets startActivity work even
                // when adapter.context is not an Activity.
                adapter.context.startActivity(new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", BetUtils.BASE_URL + "/chart/panel/" + URLEncoder.encode(adapter.names.get(position))));
            }
        });
        jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same as the panel button but with the jodi path, for example BASE_URL +
                // "/chart/jodi/Day+Market".
                adapter.context.startActivity(new Intent(adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", BetUtils.BASE_URL + "/chart/jodi/" + URLEncoder.encode(adapter.names.get(position))));
            }
        });
    }
}
