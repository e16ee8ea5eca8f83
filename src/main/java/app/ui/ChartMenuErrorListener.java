/*
 * Handles a failed chart menu request: it logs the stack trace, hides the screen's loading dialog
 * so the screen does not stay blocked, and shows a short toast about the internet connection.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.chart_menu;

public final class ChartMenuErrorListener implements Response.ErrorListener {
    public final chart_menu screen;

    public ChartMenuErrorListener(chart_menu screen) {
        this.screen = screen;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        screen.loadingDialog.hideDialog();
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
