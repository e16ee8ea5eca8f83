package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.withdraw;

/**
 * Failure callback for withdraw requests. It hides the activity's loading dialog so the screen
 * stays usable.
 */
public final class WithdrawErrorListener implements x3.o.a_2 {
    public final withdraw activity;

    public WithdrawErrorListener(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void e(x3.s_2 error) {
        error.printStackTrace();
        withdraw activity = this.activity;
        // Hides the dialog first so it does not stay up over the error toast.
        activity.loadingDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
