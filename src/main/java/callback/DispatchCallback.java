package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The result of a screen started for a result; nothing is done with it. */
public final class DispatchCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The result code and data are dropped, whatever the kind.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
    }
}
