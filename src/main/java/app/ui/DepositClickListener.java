/*
 * Runs the deposit screen's three click actions, chosen by the action code. Code 0 starts a
 * payment with the "gpay" key. Code 1 plays the stored deposit video full screen. Every other code
 * opens the manual deposit screen.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.manual_deposit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DepositClickListener implements View.OnClickListener {
    public DepositClickListener(deposit_money activity, int action) {
        this.action = action;
        this.depositActivity = activity;
    }

    public final int action;
    public final deposit_money depositActivity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                depositActivity.startPayment("gpay");
                return;
            case 1:
                // play the stored deposit video link as a full-screen YouTube embed
                String videoLink = depositActivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("deposit_video_link", "");
                WebView webView = new WebView(depositActivity);
                webView.getSettings().setJavaScriptEnabled(true);
                // Picks the video id that follows "watch?v=", "/videos/", "embed/" or "youtu.be/",
                // stopping at '#', '&' or '?'.
                Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu\\.be\\/)[^#&?]*").matcher(videoLink);
                // For example, a link ending in watch?v=abc123&t=5 yields the id abc123, which is
                // loaded as an embed URL with autoplay=1 and rel=0.
                webView.loadUrl("https://www.youtube.com/embed/" + (matcher.find() ? matcher.group() : null) + "?autoplay=1&rel=0");
                // A full-screen dialog with no title bar holds the WebView; because it is
                // cancelable, the back key closes it.
                Dialog dialog = new Dialog(depositActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setCancelable(true);
                dialog.setContentView(webView);
                dialog.show();
                return;
            default:
                depositActivity.startActivity(new Intent(depositActivity, manual_deposit.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
