package app.util;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/** Short list helpers that the app's listeners and bet boards share. */
public final class ListUtils {

    /** Sets the adapter and returns the list's size. */
    public static int setAdapter(RecyclerView rv, RecyclerView.Adapter a, List<?> list) {
        // The returned size is the list's, not the adapter's, item count.
        rv.setAdapter(a);
        return list.size();
    }

    /**
     * The dialog is created but not shown; the caller shows it.
     */
    public static AlertDialog createCloseTimeDialog(TextView closeBid, String closeTime, AlertDialog.Builder b, View v, boolean cancelable) {
        closeBid.setText(closeTime);
        b.setView(v);
        b.setCancelable(cancelable);
        return b.create();
    }

    /** A list layout in the given orientation. */
    public static void setLinearLayout(int orientation, RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), orientation, false));
    }

    public static void addText(EditText e, List<String> l) {
        l.add(e.getText().toString());
    }

    public static void putText(EditText e, Map<String, String> m, String key) {
        m.put(key, e.getText().toString());
    }

    /**
     * The items are added in argument order, a to d.
     */
    public static void addAll(List<String> l, String a, String b, String c, String d) {
        l.add(a);
        l.add(b);
        l.add(c);
        l.add(d);
    }

    /** Shows the list's size + suf in tv. */
    public static void showSize(List<?> l, StringBuilder sb, String suf, TextView tv) {
        sb.append(l.size()).append(suf);
        tv.setText(sb.toString());
    }
}
