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

/**
 * Opens a dialog for the market at position, with links to its panel and jodi charts.
 */
public final class ChartDialogClickListener implements View.OnClickListener {
    public final MarketAdapter adapter;
    public final int position;

    public ChartDialogClickListener(MarketAdapter marketAdapter, int i) {
        this.adapter = marketAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MarketAdapter marketAdapter = this.adapter;
        AlertDialog.Builder builder = new AlertDialog.Builder(marketAdapter.context);
        View inflate = LayoutInflater.from(marketAdapter.context).inflate(R.layout.chart_layout2, null);
        ImageView imageView = inflate.findViewById(R.id.close);
        TextView textView = inflate.findViewById(R.id.name);
        CardView panel = inflate.findViewById(R.id.panel);
        CardView jodi = inflate.findViewById(R.id.jodi);
        // The dialog is cancelable, so tapping outside it also closes it.
        AlertDialog dialog = ViewUtils.createDialog(builder, inflate, true);
        // A transparent window background lets the layout's own card shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        textView.setText(marketAdapter.names.get(this.position));
        dialog.show();
        imageView.setOnClickListener(new CancelDialogListener(dialog, 4));
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChartDialogClickListener chartDialogClickListener = ChartDialogClickListener.this;
                // The market name is URL-encoded into the path, so spaces and symbols in names
                // still give a valid chart URL; an example is "A B" becoming "A+B".
                chartDialogClickListener.adapter.context.startActivity(new Intent(chartDialogClickListener.adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", BetUtils.baseUrl + "/chart/panel/" + URLEncoder.encode(chartDialogClickListener.adapter.names.get(chartDialogClickListener.position))));
            }
        });
        jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChartDialogClickListener chartDialogClickListener = ChartDialogClickListener.this;
                // Same as the panel link, but for the jodi chart path.
                chartDialogClickListener.adapter.context.startActivity(new Intent(chartDialogClickListener.adapter.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", BetUtils.baseUrl + "/chart/jodi/" + URLEncoder.encode(chartDialogClickListener.adapter.names.get(chartDialogClickListener.position))));
            }
        });
    }
}
