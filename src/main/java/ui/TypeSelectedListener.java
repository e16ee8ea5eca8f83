package ui;

import android.view.View;
import android.widget.AdapterView;

import com.evveza.androidmatkaa.HalfSangamFamily;

/**
 * The OPEN/CLOSE choice of the sangam board: on OPEN the first box takes the open pana and the
 * second the close pana; CLOSE swaps the two labels.
 */
public final class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final HalfSangamFamily screen;

    public TypeSelectedListener(HalfSangamFamily screen) {
        this.screen = screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        boolean open = parent.getItemAtPosition(position).toString().equals("OPEN");
        screen.firstitle.setText(open ? "Open Pana" : "Close Pana");
        screen.secondtitle.setText(open ? "Close Pana" : "Open Pana");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
