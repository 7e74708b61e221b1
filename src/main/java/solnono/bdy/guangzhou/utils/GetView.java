/*
 * Static helpers that inflate a layout resource and size it to fill its parent. The two getView
 * overloads also set an image background and a label, and getNoItem uses content height.
 */
package solnono.bdy.guangzhou.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import solnono.bdy.guangzhou.R;

public class GetView {
    public static View getView(int type, Context context, int type1, String type2) {
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout view = (RelativeLayout) View.inflate(context, type, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        // The layout must contain views with ids xx and name; if either is missing, findViewById
        // returns null and a following call throws.
        ImageView iv = view.findViewById(R.id.xx);
        TextView tv = view.findViewById(R.id.name);
        iv.setBackgroundResource(type1);
        tv.setText(type2);
        return view;

    }
    public static View getView(int type, Context context, int type1, String type2, boolean bl) {
        RelativeLayout view = (RelativeLayout) View.inflate(context, type, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // This is the only difference from the other overload: a -300 pixel top margin, which
        // shifts the view up when its parent applies RelativeLayout margins.
        lp.topMargin = -300;
        view.setLayoutParams(lp);
        ImageView iv = view.findViewById(R.id.xx);
        TextView tv = view.findViewById(R.id.name);
        iv.setBackgroundResource(type1);
        tv.setText(type2);
        return view;

    }
    public static View getNoItem(int type, Context context) {
        RelativeLayout view = (RelativeLayout) View.inflate(context, type, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return view;

    }
}
