package app.ui;

import android.app.Dialog;
import android.widget.ImageView;

import com.anytime777.online.R;

import f.BaseActivity;
import l4.ScaleMode;
import l4.ScaleTransformation;
import u4.LoadOptions;
import v4.ImageTarget;

public final class LoadingDialogHelper {
    public Dialog dialog;
    public final BaseActivity context;

    public LoadingDialogHelper(BaseActivity activity) {
        this.context = activity;
    }

    /**
     * Calling hide before show leaves dialog null and throws.
     */
    public final void hide() {
        this.dialog.dismiss();
    }

    /**
     * Each call makes a new dialog and overwrites the field, so a second show without hide leaves
     * the first one unreachable and still showing.
     */
    public final void show() {
        BaseActivity activity = this.context;
        Dialog dialog = new Dialog(activity);
        this.dialog = dialog;
        dialog.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so the user cannot dismiss it; the caller must call hide on both success
        // and failure.
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.progress);
        ImageView imageView = (ImageView) this.dialog.findViewById(R.id.custom_loading_imageView);
        ImageTarget target = new ImageTarget(imageView);
        LoadOptions loaded = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.c(activity).g(activity).l(R.drawable.loadgid).i();
        com.bumptech.glide.k_2 s = (com.bumptech.glide.k_2) loaded.applyScaling(ScaleMode.PRESET, new ScaleTransformation());
        s.y(target, s);
        this.dialog.show();
    }
}
