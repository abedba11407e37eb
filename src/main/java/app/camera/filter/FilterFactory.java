package app.camera.filter;

import android.content.res.TypedArray;

import com.otaliastudios.cameraview.R;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.NoFilter;

public class FilterFactory {
    private Filter filter = null;

    public FilterFactory(TypedArray array) {
        // Get the filter class name; fall back to NoFilter if it cannot be instantiated.
        String filterClass = array.getString(R.styleable.CameraView_cameraFilter);
        try {
            filter = (Filter) Class.forName(filterClass).newInstance();
        } catch (Exception ignore) {
            // Also reached when the attribute is unset or the class is not a Filter. Either
            // way filter is non-null afterwards.
            filter = new NoFilter();
        }
    }

    public Filter getFilter() {
        return filter;
    }
}
