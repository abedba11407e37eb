/*
 * View contract that receives the staff-ID validation state as a Boolean resource.
 */
package manualupdate;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;

public interface UserValidationView extends BaseView {
    void showValidation(ApiResource<Boolean> resource);
}
