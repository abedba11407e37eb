/*
 * Runs three phone-based lookups for a farmer lookup screen. Each one asks the repository for a
 * JSON response on the io scheduler and hands the outcome to the attached view on the main thread.
 * Every lookup calls checkViewAttached before it subscribes, so the view is expected to be bound
 * through bindView first. Each observer stores its subscription in the shared disposable field and
 * checks the view again when a result arrives. Stream errors go through MessageUtil to the view's
 * error callbacks, and only the farmer lookup also parses user records into name, partner and
 * region fields.
 */
package farmer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.MessageUtil;

import app.data.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class FarmerLookupPresenter extends BasePresenter<FarmerLookupView> {
  /**
   * Source of all three lookup streams; the presenter never builds requests itself.
   */
  private final ApiRepository farmerRepository;
  /**
   * Subscription of the most recently started lookup; each new subscription overwrites it,
   * whichever method started it.
   */
  private Disposable disposable;

  public FarmerLookupPresenter(ApiRepository farmerRepository) {
    this.farmerRepository = farmerRepository;
  }

  /**
   * Lookup farmer by phone number
   *
   * @param phone The phone number
   */
  public void lookupFarmerByPhone(final String phone) {
    checkViewAttached();
    // subscribeOn moves the request onto the io scheduler and observeOn delivers every callback on
    // the main thread, so the view methods below run on the UI thread.
    farmerRepository.checkFarmerIdRegistered(phone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override public void onSubscribe(Disposable d) {
            disposable = d;
          }

          @Override public void onNext(JsonObject response) {
            if(getView() != null) {
              try {
                // Any "errors" key means the number is not registered, and that is reported
                // through a string resource without parsing further.
                if (!response.has("errors")) {
                  JsonArray array = new JsonArray();

                  // "data" may arrive as an array or as an object keyed by "0"; both become one
                  // JsonArray. For example {"data":{"0":{...}}} yields a one-element array, while
                  // an object without "0" or a missing "data" leaves it empty.
                  if(response.has("data")) {
                    if (response.get("data").isJsonArray()) {
                      array = response.getAsJsonArray("data");
                    } else if (response.get("data").isJsonObject()) {
                      if (response.getAsJsonObject("data").has("0")) {
                        array.add(response.getAsJsonObject("data").getAsJsonObject("0"));
                      }
                    }
                  }

                  // An empty array ends the callback here with a notice, so the loop never runs.
                  if(array.size() == 0){
                    getView().showNotice("Farmer Id Not Found");
                    return;
                  }

                  // Only items whose type is "user" reach the view, and showFarmerInfo is called
                  // once per such item, so two user items produce two calls.
                  for (JsonElement item : array) {
                    String type = item.getAsJsonObject().get("type").getAsString();
                    if ("user".equals(type)) {
                      JsonObject attributes = item.getAsJsonObject().getAsJsonObject("attributes");
                      // The name is read without a presence check, so a missing "nama" throws and
                      // ends in the "Parsing error" notice.
                      String name = attributes.getAsJsonObject().getAsJsonObject("nama").get("value").getAsString();
                      String partnerId = "";
                      // The partner id is looked up under three spellings in this order, and the
                      // first key present wins. If none is present, the id stays an empty string.
                      if(attributes.has("partnerid")){
                        JsonObject an = attributes.getAsJsonObject().getAsJsonObject("partnerid");
                        partnerId = JsonUtil.getValueOrEmpty(attributes, "partnerid");
                      } else if(attributes.has("PartnerID")) {
                        JsonObject an =  attributes.getAsJsonObject().getAsJsonObject("PartnerID");
                        JsonElement aname = an.get("value");

                        // An explicit JSON null under "PartnerID" value gives an empty partner id
                        // instead of a parse error.
                        if(!aname.isJsonNull()) {
                          partnerId = JsonUtil.getValueOrEmpty(attributes, "PartnerID");
                        }
                        else {
                          partnerId = "";
                        }
                      } else if(attributes.has("partnerId")){
                        JsonObject an = attributes.getAsJsonObject().getAsJsonObject("partnerId");
                        partnerId = JsonUtil.getValueOrEmpty(attributes, "partnerId");
                      }
                      // Province and district are required; a missing key throws into the catch
                      // below.
                      String provinceId  = attributes.getAsJsonObject().getAsJsonObject("province").get("value").getAsString();
                      String districtId  = attributes.getAsJsonObject().getAsJsonObject("district").get("value").getAsString();
                      JsonObject subDistrictId = attributes.getAsJsonObject().getAsJsonObject("subDistrict");
                      String psubDistrictId = "";
                      // A subDistrict object without "value" is allowed and yields an empty
                      // string.
                      if(subDistrictId.has("value")){
                        psubDistrictId = subDistrictId.get("value").getAsString();
                      }
                      getView().showFarmerInfo(name, partnerId, provinceId, districtId, psubDistrictId);
                    }
                  }
                } else {
                  getView().showMessageResource(R.string.phonenumber_not_found);
                }
              } catch (Exception e) {
                e.printStackTrace();
                getView().showNotice("Parsing error");
              }
            }
          }

          // Failures of the request itself, not of parsing, arrive here.
          @Override public void onError(Throwable e) {
            if (getView() != null) {
              getView().showLookupError(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override public void onComplete() {}
        });
  }

  public void checkNestle(final String phone) {
    checkViewAttached();
    farmerRepository.checkPhoneIsNestle(phone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override public void onSubscribe(Disposable d) {
            disposable = d;
          }

          @Override public void onNext(JsonObject response) {
            // A response without the "isNestle" key is ignored, and the view gets no callback at
            // all.
            if (getView() != null && response.has("isNestle")) {
              getView().showNestleStatus(response.get("isNestle").getAsBoolean());
            }
          }

          @Override public void onError(Throwable e) {
            if (getView() != null) {
              getView().showFailure(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override public void onComplete() {}
        });
  }

  /**
   * Check phone availability
   *
   * @param phone The phone number
   */
  public void checkPhoneAvailability(final String phone) {
    checkViewAttached();
    farmerRepository.checkRegisteredPhone(phone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override public void onSubscribe(Disposable d) {
            disposable = d;
          }

          @Override public void onNext(JsonObject response) {
            if (getView() != null) {
              // A true "success" flag is read as the number already being registered, so the taken
              // callback fires. False means the number is free.
              boolean phoneTaken = response.get("success").getAsBoolean();
              if (phoneTaken) {
                getView().showPhoneTaken("Nomor Telephone Telah Terpakai");
              } else {
                getView().showPhoneAvailable("Nomor Telephone Dapat Digunakan");
              }
            }
          }

          @Override public void onError(Throwable e) {
            if (getView() != null) {
              getView().showFailure(MessageUtil.getDefaultErrorMessage(e));
            }
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * Delegates to attachView; this satisfies the checkViewAttached call at the start of each
   * lookup.
   */
  public void bindView(FarmerLookupView view) {
    super.attachView(view);
  }

}
