/*
 * Feeds a list of slide models into an auto image slider and loads each slide's picture with Glide
 * as a circle crop. Slides without a URL fall back to a local drawable resource. setItems swaps
 * the whole list and redraws.
 */
package app.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.slider.SliderModel;
import com.quatalia.farmerapps.util.StringUtils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.ImageViewHolder> {

    private Context context;
    /**
     * Starts empty, so the slider shows zero slides until setItems is called.
     */
    private List<SliderModel> items = new ArrayList<>();

    public ImageSliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder viewHolder, int position) {
        SliderModel item = items.get(position);
        // An empty URL means the slide uses its resource id; otherwise the URL is loaded. Both
        // paths show the sample product drawable while loading and on failure.
        if (StringUtils.isEmptyText(item.getUrl())) {
            Glide.with(viewHolder.itemView)
                    .load(item.getResourceId())
                    .apply(RequestOptions
                            .errorOf(R.drawable.im_product_sample)
                            .placeholder(R.drawable.im_product_sample)
                            .circleCrop()
                    )
                    .into(viewHolder.imageView);

        } else {
            Glide.with(viewHolder.itemView)
                    .load(item.getUrl())
                    .apply(RequestOptions
                            .errorOf(R.drawable.im_product_sample)
                            .placeholder(R.drawable.im_product_sample)
                            .circleCrop()
                    )
                    .into(viewHolder.imageView);
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new ImageViewHolder(inflate);
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every slide. The count and the
     * binding both read from this list directly.
     */
    public void setItems(List<SliderModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * Looks up the image view once, when the slide view is created, so binding only has to load an
     * image into it.
     */
    class ImageViewHolder extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
