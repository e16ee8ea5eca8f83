/*
 * Shows notifications from three parallel lists, one row per index with title, message and date.
 * The constructor takes the lists as dates, messages, titles, an order unlike the title-first
 * binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anytime777.online.R;
import com.evveza.androidmatkaa.Notifications;

import java.util.ArrayList;

/** The notification rows: title, message and date from three parallel lists. */
public final class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {
    public final Notifications context;
    /**
     * Read by index with the other two lists, so each must be at least as long as titles.
     */
    public final ArrayList<String> dates;
    public final ArrayList<String> messages;
    public final ArrayList<String> titles;

    public NotificationsAdapter(Notifications context, ArrayList<String> dates, ArrayList<String> messages, ArrayList<String> titles) {
        this.context = context;
        this.dates = dates;
        this.messages = messages;
        this.titles = titles;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Notifications screen rather than the parent's context; false leaves
        // attaching the row to RecyclerView.
        return new NotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_row, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.message.setText(messages.get(position));
        holder.date.setText(dates.get(position));
    }

    @Override
    public int getItemCount() {
        // Only titles sets the count; a shorter dates or messages list makes binding throw
        // IndexOutOfBoundsException.
        return titles.size();
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final TextView title, message, date;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            message = itemView.findViewById(R.id.message);
            date = itemView.findViewById(R.id.date);
        }
    }
}
