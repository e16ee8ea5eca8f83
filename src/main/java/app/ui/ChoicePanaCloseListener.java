/*
 * Handles a close click by finishing the given choice pana activity, which returns the user to
 * whatever screen lies beneath it.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.choice_pana_spdp;

public final class ChoicePanaCloseListener implements View.OnClickListener {
    public final choice_pana_spdp activity;

    public ChoicePanaCloseListener(choice_pana_spdp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
