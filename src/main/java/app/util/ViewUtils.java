package app.util;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/** Short view helpers that the app's listeners and adapters share. */
public final class ViewUtils {

    /** Whether the field's text is empty. */
    public static boolean isEmpty(EditText e) {
        return e.getText().toString().isEmpty();
    }

    /** The field's text as an int. */
    public static int parseInt(EditText e) {
        return Integer.parseInt(e.getText().toString());
    }

    /** The stored int under key, with def + suf as the fallback. */
    public static int storedInt(StringBuilder sb, int def, String suf, SharedPreferences p, String key) {
        sb.append(def).append(suf);
        return Integer.parseInt(p.getString(key, sb.toString()));
    }

    public static AlertDialog createDialog(AlertDialog.Builder b, View v, boolean cancelable) {
        b.setView(v);
        b.setCancelable(cancelable);
        return b.create();
    }

    /**
     * The context comes from parent, but the view is attached to root only when attach is true.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** Shows v + suf in tv. */
    public static void showNumber(StringBuilder sb, int v, String suf, TextView tv) {
        sb.append(v).append(suf);
        tv.setText(sb.toString());
    }
}
