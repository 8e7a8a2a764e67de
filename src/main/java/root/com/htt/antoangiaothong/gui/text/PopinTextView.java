package root.com.htt.antoangiaothong.gui.text;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view, used in code and layouts. No font is given, so it keeps the default one.
 */
public class PopinTextView extends AppCompatTextView {

    public PopinTextView(Context context) {
        super(context);
    }

    public PopinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
