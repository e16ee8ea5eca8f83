/*
 * Shows a modal loading dialog with an animated image over a BaseActivity, and hides it again.
 * show builds a new Dialog on every call and keeps it in the dialog field; hide dismisses
 * whichever dialog that field holds, so hide must be called after show. showDialog and hideDialog
 * just call show and hide.
 */
package app.ui;

import android.app.Dialog;
import android.widget.ImageView;

import com.anytime777.online.R;

import base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public final class LoadingDialogHelper {
    /**
     * Assigned only by show, so it is null until show has run.
     */
    public Dialog dialog;
    public final BaseActivity context;

    public LoadingDialogHelper(BaseActivity activity) {
        this.context = activity;
    }

    public final void hide() {
        this.dialog.dismiss();
    }

    public final void hideDialog() {
        hide();
    }

    public final void showDialog() {
        show();
    }

    public final void show() {
        this.dialog = new Dialog(context);
        // Feature id 1 is Window.FEATURE_NO_TITLE, which removes the title bar.
        this.dialog.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is not cancelable, so only hide closes it.
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.progress);
        ImageView imageView = this.dialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget target = new DrawableImageViewTarget(imageView);
        BaseRequestOptions loadRequest = Glide.with(context).load(R.drawable.loadgid);
        // fitCenter scales the loaded animation to fit inside the image view.
        RequestBuilder fitCenterRequest = (RequestBuilder) loadRequest.fitCenter();
        fitCenterRequest.into(target);
        this.dialog.show();
    }
}
