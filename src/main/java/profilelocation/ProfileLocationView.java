/*
 * Screen that receives the profile location as a loading, success or error ApiResource.
 */
package profilelocation;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.profilenew.ProfileLocation;

public interface ProfileLocationView extends BaseView {
  void showProfileLocation(ApiResource<ProfileLocation> result);
}
