/*
 * Feeds a ViewPager with one inflated page layout per position. Each time a page is instantiated,
 * it asks the PageBitmapProvider for that page's bitmap and shows it in a zoomable image view. The
 * page count is fixed when the adapter is built. instantiateItem returns the inflated view itself
 * as the page key, which is what isViewFromObject compares and destroyItem removes.
 */
package pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.pdf_util.PDFZoomImageView;

// Adapts rendered pages to a ViewPager
public class PdfPagerAdapter extends PagerAdapter {
    // for controlling and accessing system-level services
    private final Context context;
    // supplies the bitmap for each page
    private final PageBitmapProvider pageProvider;
    /**
     * Number of pages reported to the ViewPager; it does not change after construction.
     */
    private final int pageCount;

    public PdfPagerAdapter(Context context, PageBitmapProvider pageProvider, int pageCount) {
        this.context = context;
        this.pageProvider = pageProvider;
        this.pageCount = pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.each_page, container, false);

        PDFZoomImageView imageView = (PDFZoomImageView) view.findViewById(com.karumi.dexter.R.id.image);
        // No bitmap is cached here, so a page scrolled back into range is rendered again.
        Bitmap bitmap = pageProvider.renderPage(position);
        imageView.setImageBitmap(bitmap);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast expects the root of each_page to be a LinearLayout, otherwise it throws
        // ClassCastException.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
