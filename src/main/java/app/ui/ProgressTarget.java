package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Hides a chat image's progress bar once Glide has loaded the image or given up; Glide still sets the image. */
public class ProgressTarget implements RequestListener<Drawable> {
    public final ProgressBar bar;

    public ProgressTarget(ProgressBar bar) {
        this.bar = bar;
    }

    /**
     * Returning false lets Glide go on to its own error handling for the target.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        bar.setVisibility(View.GONE);
        return false;
    }

    /**
     * Returning false lets Glide put the image into the target; returning true would leave that to
     * this listener.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        bar.setVisibility(View.GONE);
        return false;
    }
}
