/*
 * Supplies ViewPager onboarding pages, one per entry of images, each filled from the same index of
 * titles, descriptions and images. The three arrays are treated as parallel: the count comes from
 * images alone, so titles and descriptions must be at least as long.
 */
package onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quatalia.koltipaylib.R;

public class OnboardingPagerAdapter extends PagerAdapter {

    private Context context;
    private String[] titles;
    private String[] descriptions;
    private Integer[] images;
    private LayoutInflater inflater;

    public OnboardingPagerAdapter(Context context, String[] titles, String[] descriptions, Integer[] images) {
        this.context = context;
        this.titles = titles;
        this.descriptions = descriptions;
        this.images = images;
    }

    @Override
    public int getCount() {
        // Page count is taken only from images; a shorter titles or descriptions array fails
        // inside instantiateItem.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity is enough to match
        // them.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh inflater is looked up on each call, and the page is inflated without a parent
        // because the container adds it itself below.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.item_onboarding_page, null);

        ImageView ivImage = v.findViewById(R.id.image_onboarding);
        TextView tvTitle = v.findViewById(R.id.text_onboarding_title);
        TextView tvDescription = v.findViewById(R.id.text_onboarding_description);


        tvTitle.setText(titles[position]);
        tvDescription.setText(descriptions[position]);
        ivImage.setImageResource(images[position]);

        ((ViewPager) container).addView(v, 0);
        // Returning the view makes it the key that destroyItem later removes from the container.
        return v;
    }

}
