package ui;

import android.view.View;
import android.widget.AdapterView;

import com.evveza.androidmatkaa.HalfSangamFamily;

/**
 * The OPEN/CLOSE choice of the sangam board: each bid pairs the first box (open pana) with the
 * second (close pana); OPEN bets the open pana with the close pana's family, CLOSE the open pana's
 * family with the close pana.
 */
public final class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final HalfSangamFamily screen;

    public TypeSelectedListener(HalfSangamFamily screen) {
        this.screen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only an item whose text is exactly "OPEN" counts as open; "CLOSE" and anything else take
        // the close titles.
        boolean open = parent.getItemAtPosition(position).toString().equals("OPEN");
        screen.firstTitle.setText(open ? "Open Pana" : "Open Pana Family");
        screen.secondTitle.setText(open ? "Close Pana Family" : "Close Pana");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
