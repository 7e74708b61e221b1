/*
 * Builds a loading dialog entirely in code. A vertical, centred layout holding a spinner and a
 * white message becomes the dialog's content.
 */
package solnono.bdy.guangzhou.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner over a short message on a dark rounded card.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, String message) {
        super(context);
        // requestWindowFeature has to be called before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Padding and corner radius are given in dp and turned into px with the density: 20 dp at
        // density 3 is 60 px.
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC makes the black card about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        layout.addView(text);
        setContentView(layout);
        if (getWindow() != null) {
            // A transparent window background leaves only the rounded card showing, not the
            // default dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
