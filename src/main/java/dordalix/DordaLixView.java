/*
 * Receives the coaching farm list wrapped as an ApiResource in a loading, success or error state.
 */
package dordalix;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dordalix.DordaLix;

import java.util.List;

public interface DordaLixView extends BaseView {
    void showCoachFarms(ApiResource<List<DordaLix>> farmsResource);
}
