package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.crossing;

/**
 * Failure callback for crossing requests. It hides the loading dialog and reports a connection
 * problem.
 */
public final class CrossingErrorListener implements x3.o.a_2 {
    public final crossing activity;

    public CrossingErrorListener(crossing activity) {
        this.activity = activity;
    }

    @Override
    public final void e(x3.s_2 error) {
        error.printStackTrace();
        crossing activity = this.activity;
        // Hides the dialog first so it does not stay up over the error toast.
        activity.loadingDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
