/*
 * Shows a list of image URLs in a ViewPager with an index label such as 2/5. onCreate reads the
 * list from the intent, the adapter creates one ImageView per page on demand, and a page listener
 * keeps the label in step with the selected page. A missing list becomes an empty one, so the
 * adapter and label never touch null.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;

/**
 * A review's photos full screen: "dataBean" is the list of image URLs, "currentPosition" the one
 * shown first. Swipe between them; a tap closes the screen.
 */
public class PhotoShowActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_show);
        // The extra is expected to be a serializable list of URL strings; the cast does not check
        // element types.
        List<String> images = (List<String>) getIntent().getSerializableExtra("dataBean");
        if (images == null) {
            images = new ArrayList<>();
        }
        final List<String> urls = images;
        ViewPager pager = findViewById(R.id.viewpage);
        TextView index = findViewById(R.id.tv_index);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are their own keys, because instantiateItem returns the ImageView it
                // added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The placeholder shows until Glide finishes; the load is tied to the application
                // context instead of this activity.
                image.setImageResource(R.drawable.ic_image_placeholder);
                Glide.with(getApplicationContext()).load(urls.get(position)).into(image);
                image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view on destroy keeps only the pages ViewPager holds around the
                // current one.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra("currentPosition", 0);
        pager.setCurrentItem(position);
        // Set by hand because selecting the page that is already current fires no onPageSelected;
        // e.g. currentPosition 0 with 4 URLs shows 1/4.
        index.setText((position + 1) + "/" + urls.size());
    }
}
