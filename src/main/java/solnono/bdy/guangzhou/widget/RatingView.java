/*
 * Shows a five-star rating row built from an inflated layout and keeps the last picked value as an
 * integer from 1 to 5. Each star's click goes to onClick. That method lights the clicked star and
 * every star before it, dims the rest, stores the count in rating and reports it to the registered
 * listener, if there is one. Callers either read the value with getRating or receive each change
 * through OnRatChangeLinster.
 */
package solnono.bdy.guangzhou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import solnono.bdy.guangzhou.R;

public class RatingView  extends FrameLayout implements View.OnClickListener {

    private ImageView mIm1;
    private ImageView mIm2;
    private ImageView mIm3;
    private ImageView mIm4;
    private ImageView mIm5;
    /**
     * Starts at 5 before any click, and this field sets no star image until a star is clicked.
     */
    private int rating = 5;
    /**
     * Null until setOnRatChangeLinster is called, and onClick checks it before each notification.
     */
    private OnRatChangeLinster mOnRatChangeLinster;

    public RatingView(Context context)
    {
        super(context);
        init(context,null);
    }

    public RatingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context,attrs);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }


    /**
     * The layout is inflated into this view, so the star views are its children.
     * Their click listeners are wired here.
     */
    private void init(Context context,AttributeSet attrs)
    {
        // Because attachToRoot is true, the returned view is this RatingView itself. All five ids
        // must exist in the layout, since their results are used without a null check.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_rating, this, true);
        mIm1 = (ImageView) rootView.findViewById(R.id.im1);
        mIm2 = (ImageView) rootView.findViewById(R.id.im2);
        mIm3 = (ImageView) rootView.findViewById(R.id.im3);
        mIm4 = (ImageView) rootView.findViewById(R.id.im4);
        mIm5 = (ImageView) rootView.findViewById(R.id.im5);
        mIm1.setOnClickListener(this);
        mIm2.setOnClickListener(this);
        mIm3.setOnClickListener(this);
        mIm4.setOnClickListener(this);
        mIm5.setOnClickListener(this);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 40 is in pixels, not dp. It is set before super.onMeasure so that the FrameLayout
        // measurement treats it as a floor.
        int minimumHeight = 40;
        setMinimumHeight((int) (minimumHeight));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v)
    {
        // Clicking star n sets stars 1 to n to star_click and the others to star_unclicked, then
        // sets rating to n. For example, tapping im3 after im5 lights im1 to im3, dims im4 and
        // im5, and reports 3. Clicking the same star again still calls the listener with the same
        // value.
        switch (v.getId())
        {
            case R.id.im1:
                mIm1.setBackgroundResource(R.mipmap.star_click);
                mIm2.setBackgroundResource(R.mipmap.star_unclicked);
                mIm3.setBackgroundResource(R.mipmap.star_unclicked);
                mIm4.setBackgroundResource(R.mipmap.star_unclicked);
                mIm5.setBackgroundResource(R.mipmap.star_unclicked);
                rating=1;
                if(mOnRatChangeLinster!=null)
                {
                    mOnRatChangeLinster.onChange(rating);
                }
                break;
            case R.id.im2:
                mIm1.setBackgroundResource(R.mipmap.star_click);
                mIm2.setBackgroundResource(R.mipmap.star_click);
                mIm3.setBackgroundResource(R.mipmap.star_unclicked);
                mIm4.setBackgroundResource(R.mipmap.star_unclicked);
                mIm5.setBackgroundResource(R.mipmap.star_unclicked);
                rating=2;
                if(mOnRatChangeLinster!=null)
                {
                    mOnRatChangeLinster.onChange(rating);
                }
                break;
            case R.id.im3:
                mIm1.setBackgroundResource(R.mipmap.star_click);
                mIm2.setBackgroundResource(R.mipmap.star_click);
                mIm3.setBackgroundResource(R.mipmap.star_click);
                mIm4.setBackgroundResource(R.mipmap.star_unclicked);
                mIm5.setBackgroundResource(R.mipmap.star_unclicked);
                rating=3;
                if(mOnRatChangeLinster!=null)
                {
                    mOnRatChangeLinster.onChange(rating);
                }
                break;
            case R.id.im4:
                mIm1.setBackgroundResource(R.mipmap.star_click);
                mIm2.setBackgroundResource(R.mipmap.star_click);
                mIm3.setBackgroundResource(R.mipmap.star_click);
                mIm4.setBackgroundResource(R.mipmap.star_click);
                mIm5.setBackgroundResource(R.mipmap.star_unclicked);
                rating=4;
                if(mOnRatChangeLinster!=null)
                {
                    mOnRatChangeLinster.onChange(rating);
                }
                break;
            case R.id.im5:
                mIm1.setBackgroundResource(R.mipmap.star_click);
                mIm2.setBackgroundResource(R.mipmap.star_click);
                mIm3.setBackgroundResource(R.mipmap.star_click);
                mIm4.setBackgroundResource(R.mipmap.star_click);
                mIm5.setBackgroundResource(R.mipmap.star_click);
                rating=5;
                if(mOnRatChangeLinster!=null)
                {
                    mOnRatChangeLinster.onChange(rating);
                }
                break;
        }
    }


    /**
     * 获取等级
     */
    public int getRating()
    {
        // Returns the last clicked star count, or 5 if no star has been clicked yet.
        return rating;
    }


    public void setOnRatChangeLinster(OnRatChangeLinster onRatChangeLinster)
    {
        // Replaces any previous listener, and passing null stops notifications.
        mOnRatChangeLinster = onRatChangeLinster;
    }

    /**
     * Receives the new rating, from 1 to 5, on every star click, after the star images have been
     * updated.
     */
    public interface OnRatChangeLinster
    {
        public void onChange(int rating);
    }
}
