/*
 * Shows only a TextView with fixed text built in code; it loads no data and sets no listeners.
 */
package solnono.bdy.guangzhou.frament.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import solnono.bdy.guangzhou.base.BaseFragment;

public class LiveFrament  extends BaseFragment {
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        TextView textView=new TextView(getContext());
        textView.setText("开发中");
        return  textView;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
