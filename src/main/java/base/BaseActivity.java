/*
 * Base for the app's screens, adding one helper that registers for an activity result with the
 * callback given first and the contract second.
 */
package base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/** The base of every screen of the app. */
public class BaseActivity extends AppCompatActivity {
    /**
     * Only swaps the argument order of the AndroidX call. As with that call, it must run before
     * the screen starts, for example in onCreate.
     */
    public final ActivityResultLauncher<Intent> registerForResult(ActivityResultCallback<ActivityResult> callback, ActivityResultContract<Intent, ActivityResult> contract) {
        return registerForActivityResult(contract, callback);
    }
}
