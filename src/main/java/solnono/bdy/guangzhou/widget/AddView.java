/*
 * Shows a number between a minus and a plus button inflated from a layout, and changes it by one
 * per tap. Each tap reads the current value back from the text view, so the text is the only store
 * of the count. In the default mode a tap edits the text itself and then reports the new value
 * through the registered listener. When the boolean attribute is set and a listener is present, a
 * tap only reports the value it would produce and leaves the text to the caller, for example
 * through setMText.
 */
package solnono.bdy.guangzhou.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import solnono.bdy.guangzhou.R;

public class AddView extends LinearLayout implements View.OnClickListener {
    private TextView mMText;
    private ImageView mMAdd;
    private ImageView mMReduce;
    /**
     * Null until setOnClickLinster is called; every callback site checks for null before calling
     * it.
     */
    private OnClickLinster mLinster;
    private Boolean isBeforeAdd = false;

    public AddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }
    public void setMText(String txt){
        mMText.setText(txt);
    }
    private void init(Context context, AttributeSet attrs) {
        View inflate = View.inflate(context, R.layout.layout_number_jia_jian, this);
        mMReduce = inflate.findViewById(R.id.im_reduce);
        mMAdd = inflate.findViewById(R.id.im_add);
        mMText = inflate.findViewById(R.id.tv_number);
        inflate.findViewById(R.id.im_reduce).setOnClickListener(this);
        inflate.findViewById(R.id.im_add).setOnClickListener(this);
        if (attrs!=null){
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AddView);
            int addbackgournd = ta.getResourceId(1, R.mipmap.im_add);
            int reduceback=ta.getResourceId(2,R.mipmap.im_reduce);

            // Styleable index 0 is the flag that hands edits to the listener; indices 1 and 2 are
            // the plus and minus backgrounds, which fall back to the bundled images.
            isBeforeAdd = ta.getBoolean(0,false);
            mMAdd.setBackgroundResource(addbackgournd);
            mMReduce.setBackgroundResource(reduceback);
        }
    }

    public AddView(Context context) {
        super(context,null);
        init(context ,null);
    }

    public AddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context ,attrs);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_reduce:
                int num = getNum();
                // A shown value of 0 makes minus do nothing in both modes.
                if (num==0) {
                    break;
                }
                //判断条件
                 if (isBeforeAdd) {
                    // With the flag set and a listener present, minus reports value minus one
                    // through onTextReduce and returns without touching the text; with no listener
                    // it falls through to the local decrement.
                    if (mLinster!=null) {
                        mLinster.onTextReduce(String.valueOf(getNum()-1));
                        return;
                    }
                 }
                if (isBeforeAdd) {
                    if (mLinster!=null) {
                        mLinster.onTextChange(String.valueOf(getNum()-1));
                        return;
                    }
                }
                reduce();
                break;
             // Plus has no upper bound: text 5 becomes 6 locally, or 6 is only reported when both
             // the flag and a listener are present.
             case R.id.im_add:
                    if (isBeforeAdd) {
                        if (mLinster!=null) {
                            mLinster.onTextChange(String.valueOf(getNum()+1));
                            return;
                        }
                    }
                    add();
                break;
        }
    }
    public void setOnClickLinster(OnClickLinster onClickLinster) {
        mLinster = onClickLinster;
    }
    /**
     * Throws NumberFormatException if the text is empty or not an integer, so the view must always
     * hold digits before a tap.
     */
    public int getNum(){
        return Integer.parseInt(mMText.getText().toString());
    }

    //减少
    private void reduce() {
        int num = Integer.parseInt(mMText.getText().toString());
        // The local decrement stops at 1: text 2 becomes 1 and is reported, while text 1 stays 1
        // and nothing is reported.
        if (num == 1){
            return;
        }
        num--;
        mMText.setText(num + "");
        if (mLinster != null) {
            mLinster.onTextChange(num + "");
        }
    }
    //增加
    private void add() {
        int num = Integer.parseInt(mMText.getText().toString());
        num++;

        mMText.setText(num + "");
        if (mLinster != null) {
            mLinster.onTextChange(num + "");
        }
    }
 public  interface   OnAddLisenter{

 }
    public TextView getMText() {
        return mMText;
    }
    public interface OnClickLinster {
        void onTextChange(String num);
        void onTextReduce(String num);
    }
}
