/*
 * Opens the manual request screen in a new task. It carries the amount currently held by the
 * manual deposit activity as the "amount" extra, read at click time.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.manual_deposit;
import com.evveza.androidmatkaa.manual_request;

public final class ManualDepositClickListener implements View.OnClickListener {
    public final manual_deposit activity;

    public ManualDepositClickListener(manual_deposit activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, manual_request.class).putExtra("amount", activity.amount).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
