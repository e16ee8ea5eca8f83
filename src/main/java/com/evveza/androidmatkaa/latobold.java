package com.evveza.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The bold text buttons of the bet boards. */
public class latobold extends TextView {
    /**
     * The one-argument form is for views made in code. The AttributeSet form is needed for
     * inflation from layout XML.
     */
    public latobold(Context context) {
        super(context);
    }

    public latobold(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
