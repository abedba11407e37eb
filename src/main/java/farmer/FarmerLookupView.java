package farmer;

import mvp.BaseView;

public interface FarmerLookupView extends BaseView {

  /**
   * Show farmer info
   *
   * @param name Full name
   * @param partnerId Partner Id
   * @param province Province ID
   * @param district district Id
   * @param subDistrict subDistrict Id
   */
  void showFarmerInfo(String name, String partnerId, String province, String district, String subDistrict);

  void showMessageResource(int errorMessageResource);

  /**
   * Called when the success flag is false; showPhoneTaken is called when it is true.
   */
  void showPhoneAvailable(String message);

  void showPhoneTaken(String message);

  /**
   * Called only when the response carries an isNestle field.
   */
  void showNestleStatus(boolean nestleStatus);

  void showLookupError(String message);

  void showFailure(String message);

  void showNotice(String notice);
}
