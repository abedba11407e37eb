/*
 * Screen callback that receives the profile loading, success or error state.
 */
package app.user;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;

public interface ProfileView extends BaseView {

    void showProfileResult(ApiResource<ProfileFarmerDetail> resource);
}
