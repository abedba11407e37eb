package app.camera.filter;

import android.content.res.TypedArray;

import com.otaliastudios.cameraview.R;
import com.otaliastudios.cameraview.filter.NoFilter;

public class FilterFactory {
    private ImageFilter filter = null;

    public FilterFactory(TypedArray array) {
        // Get the filter class name; fall back to NoFilter if it cannot be instantiated.
        String filterClass = array.getString(R.styleable.i);
        try {
            filter = (ImageFilter) Class.forName(filterClass).newInstance();
        } catch (Exception ignore) {
            // Also reached when the attribute is unset or the class is not an ImageFilter. Either
            // way filter is non-null afterwards.
            filter = new NoFilter();
        }
    }

    public ImageFilter getFilter() {
        return filter;
    }
}
