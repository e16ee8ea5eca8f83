/*
 * Binds one row per market from six parallel string lists, sized by results. Each bind fills the
 * name, result and times and always attaches a chart listener. It then shows either the play
 * layout, with a countdown to today's close time, or the closed layout, based on the betting and
 * market-open flags. A final HOLIDAY check on the open time overrides that choice. Taps go to
 * listener classes that receive this adapter and the row position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.MainActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.ViewUtils;

public final class MarketAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Parallel lists indexed by position, each needing at least results.size() entries. Flags are
     * compared with "1", and any other value counts as off.
     */
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();
    public ArrayList<String> marketOpenFlags = new ArrayList<>();
    public ArrayList<String> openTimes = new ArrayList<>();
    public ArrayList<String> closeTimes = new ArrayList<>();
    public ArrayList<String> bettingFlags = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarketViewHolder viewHolder = (MarketViewHolder) holder;
        CountdownView timer = viewHolder.timerView;
        CharSequence name = names.get(position);
        viewHolder.nameView.setText(name);
        CharSequence result = this.results.get(position);
        viewHolder.resultView.setText(result);
        CharSequence openTime = openTimes.get(position);
        viewHolder.openTimeView.setText(openTime);
        CharSequence closeTime = closeTimes.get(position);
        viewHolder.closeTimeView.setText(closeTime);
        // The chart listener is attached to every row, whatever the market's state.
        ChartDialogClickListener chartListener = new ChartDialogClickListener(this, position);
        viewHolder.chartLayout.setOnClickListener(chartListener);
        boolean bettingOpen = this.bettingFlags.get(position).equals("1");
        LinearLayout closeLayout = viewHolder.closeLayout;
        LinearLayout playLayout = viewHolder.playLayout;
        TextView statusView = viewHolder.statusView;
        // A row is playable when either flag is "1". Example: bettingFlags "1" with
        // marketOpenFlags "0" shows the play layout with "Running for close"; both "0" shows the
        // closed layout.
        if (bettingOpen || marketOpenFlags.get(position).equals("1")) {
            playLayout.setVisibility(View.VISIBLE);
            closeLayout.setVisibility(View.GONE);
            
            statusView.setText(marketOpenFlags.get(position).equals("1") ? "Market is open" : "Running for close");
            statusView.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            statusView.setTextColor(context.getResources().getColor(R.color.md_green_800));
            playLayout.setOnClickListener(new GameSelectionClickListener(this, position));
            Date time = Calendar.getInstance().getTime();
            // Today's date in dd/MM/yyyy is joined with the close-time string, so closeTimes
            // entries must match "hh:mm aa", such as "09:30 PM". Locale.ENGLISH keeps AM/PM
            // parsing independent of the device language.
            String date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(time);
            String closeTime2 = closeTimes.get(position);
            String dateTime = date + " " + closeTime2;
            System.out.println(names.get(position));
            System.out.println(dateTime);
            try {
                // Example: at 20:00 with a close time of "09:30 PM", the countdown is started with
                // 5,400,000 ms (90 minutes). An unparseable close time throws ParseException,
                // which is caught and logged, and the timer is then not started for this bind.
                DateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH);
                // Count down until today's close time
                timer.start(format.parse(dateTime).getTime() - System.currentTimeMillis());
                TimerIntervalListener timerListener = new TimerIntervalListener();
                timer.setOnCountdownIntervalListener(1L,
                        timerListener);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Closed path: only the close layout is visible, its tap goes to
            // MarketCloseClickListener, and no countdown is started.
            playLayout.setVisibility(View.GONE);
            closeLayout.setVisibility(View.VISIBLE);
            
            statusView.setText("Betting is Closed");
            statusView.setText("Market close for today");
            statusView.setTextColor(context.getResources().getColor(R.color.md_white_1000));
            statusView.setTextColor(context.getResources().getColor(R.color.md_red_600));
            closeLayout.setOnClickListener(new MarketCloseClickListener(this, position));
        }
        // This check runs after either branch, so a HOLIDAY open time wins over both flags. It
        // changes only visibility, text and color, and keeps whichever listeners the earlier
        // branch attached.
        if (openTimes.get(position).equals("HOLIDAY")) {
            playLayout.setVisibility(View.GONE);
            closeLayout.setVisibility(View.VISIBLE);
            
            statusView.setText("Closed due Holiday");
            statusView.setTextColor(context.getResources().getColor(R.color.md_red_600));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.result_layout, parent, false);
        return new MarketViewHolder(view);
    }

    /**
     * Keeps the caller's lists by reference; the MainActivity serves as the context for color
     * lookups.
     */
    public MarketAdapter(MainActivity mainActivity, ArrayList names, ArrayList results, ArrayList marketOpenFlags, ArrayList openTimes, ArrayList closeTimes, ArrayList bettingFlags) {
        this.context = mainActivity;
        this.names = names;
        this.results = results;
        this.marketOpenFlags = marketOpenFlags;
        this.openTimes = openTimes;
        this.closeTimes = closeTimes;
        this.bettingFlags = bettingFlags;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from results only; the other five lists are not checked against it.
        return this.results.size();
    }

    /**
     * Only the views stored as fields are used in binding.
     */
    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout chartLayout;
        public final LinearLayout closeLayout;
        public final TextView closeTimeView;
        public final TextView nameView;
        public final TextView openTimeView;
        public final LinearLayout playLayout;
        public final TextView resultView;
        public final TextView statusView;
        public final CountdownView timerView;

        public MarketViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            ImageView playImage = itemView.findViewById(R.id.play_image);
            resultView = itemView.findViewById(R.id.result);
            openTimeView = itemView.findViewById(R.id.open_time);
            closeTimeView = itemView.findViewById(R.id.close_time);
            playLayout = itemView.findViewById(R.id.play_game);
            closeLayout = itemView.findViewById(R.id.close_game);
            LinearLayout layout = itemView.findViewById(R.id.layout);
            statusView = itemView.findViewById(R.id.status);
            timerView = itemView.findViewById(R.id.timer);
            chartLayout = itemView.findViewById(R.id.chart);
        }
    }
}
