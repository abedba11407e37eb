/*
 * A ViewPager adapter that shows one highlight per page, with its title, an image cropped to a
 * circle, and a play icon for every item not of type "News". Tapping the image opens a news detail
 * screen for "News" items and a video detail screen for every other type, passing the item's CMS
 * id. instantiateItem inflates each page and adds it to the pager, and the page view itself serves
 * as the key object that isViewFromObject and destroyItem rely on.
 */
package app.profile4;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.CmsHighLight;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailActivity;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CmsHighlightPagerAdapter extends PagerAdapter {

    // Declare Variables
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this default with the caller's list and uses that list directly, so
     * getCount reflects its current size.
     */
    private List<CmsHighLight> items = new ArrayList<>();


    public CmsHighlightPagerAdapter(Context context, List<CmsHighLight> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

    // Removes the page view from the pager
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final CmsHighLight cmsHighLight = items.get(position);
        // Declare Variables
        TextView text;
        ImageView imagePicture;
        final ImageView play;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The view is inflated without a parent and is attached to the pager explicitly after it
        // is set up.
        View itemView = inflater.inflate(R.layout.item_cms_highlight, null);

        text = itemView.findViewById(butterknife.R.id.text);
        text.setText(cmsHighLight.getTitle());
        imagePicture = itemView.findViewById(R.id.iv_auto_image_slider);
        play = itemView.findViewById(R.id.iconPlay);

        // With an empty image path, the bundled no_cms drawable goes through Glide with the same
        // placeholder, error image and circle crop as a remote image.
        if (StringUtils.isEmptyText(cmsHighLight.getImagePath())) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.no_cms);
            Glide.with(context).load(drawable)
                    .apply(RequestOptions.errorOf(R.drawable.im_product_sample)
                            .placeholder(R.drawable.im_product_sample)
                            .circleCrop())
                    .into(imagePicture);

        } else {
            Glide.with(context).load(
                    cmsHighLight.getImagePath())
                    .apply(RequestOptions.errorOf(R.drawable.im_product_sample)
                            .placeholder(R.drawable.im_product_sample)
                            .circleCrop())
                    .into(imagePicture);
        }


        // The comparison ignores case, so "news" also hides the play icon.
        if (cmsHighLight.getCmsType().equalsIgnoreCase("News")) {
            play.setVisibility(View.GONE);
        }else{
            play.setVisibility(View.VISIBLE);
        }
        imagePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same test as the icon visibility above, so a page that shows the
                // play icon opens the video detail screen.
                if (cmsHighLight.getCmsType().equalsIgnoreCase("News")) {

                    Intent intent = MediaNewNewsDetailActivity.newIntentWithId(context, cmsHighLight.getCmsId());
                    context.startActivity(intent);
                }else{

                    Intent intent = MediaNewVideoDetailActivity.createIntent(context, cmsHighLight.getCmsId());
                    context.startActivity(intent);
                }

            }
        });

        ((ViewPager) container).addView(itemView, 0);

        // The returned view is the key later passed to destroyItem and isViewFromObject.
        return itemView;
    }
}
