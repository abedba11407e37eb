/*
 * Callbacks a profile screen implements to receive each ProfilePresenter request as a loading,
 * success or error resource: four location lists, two CodeValueLabel lists, a save result and an
 * uploaded photo.
 */
package profile3;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemLocationResponse;
import com.quatalia.farmerapps.data.model.profilenew.response.UploadPhotoResponse;

import java.util.List;

public interface ProfileView extends BaseView {
  void showUploadPhoto(ApiResource<UploadPhotoResponse> response);

  void showAllLocations(ApiResource<List<BuyItemLocationResponse>> response);

  void showLocationsByKey(ApiResource<List<BuyItemLocationResponse>> response);

  void showItemList(ApiResource<List<CodeValueLabel>> response);

  /**
   * ProfilePresenter sends true on success and the server message or exception on failure.
   */
  void showProfileUpdate(ApiResource<Boolean> response);

  void showLocationsByName(ApiResource<List<BuyItemLocationResponse>> response);

  void showItemSummaries(ApiResource<List<CodeValueLabel>> response);

  void showLocationsByCode(ApiResource<List<BuyItemLocationResponse>> response);
}
