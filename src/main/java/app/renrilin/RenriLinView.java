/*
 * Single callback through which the presenter sends the loading, success or error state of the
 * point status list.
 */
package app.renrilin;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorPointStatusResponse;

import java.util.List;

public interface RenriLinView extends BaseView {
    public void showPointStatus(ApiResource<List<VelbeDorPointStatusResponse>> result);
}
