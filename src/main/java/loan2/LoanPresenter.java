/*
 * Runs loan requests through the repository and delivers their results to an attached LoanView.
 * Each public request first checks that a view is attached and returns early if getView() is null.
 * It then subscribes with work on the io scheduler and callbacks on the main thread. Every onNext
 * checks the view again, since it may have gone by the time the reply arrives, and then routes to
 * a success or a message callback. Network failures go to showError with group 0. bindView must be
 * called before any request.
 */
package loan2;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoanPresenter extends KpBasePresenter<LoanView> {

    /**
     * Supplies the observables for all three requests. The presenter holds no other state besides
     * the view kept by its base class.
     */
    private final KpRepository repository;

    public LoanPresenter(KpRepository repository) {
        this.repository = repository;
    }


    /**
     * Passes urlLoan to repository.fetchCities and shows the reply through showLoanDetails.
     */
    public void fetchLoanDetails(String urlLoan){
        // Base-class precondition check. The null check that follows stops the request from being
        // made when no view is present.
        checkViewAttached();
        if (getView() == null) {
            return;
        }
        // subscribeOn puts the request on an io thread no matter where it sits in the chain.
        // observeOn moves onNext and onError to the main thread so the view can be touched.
        repository.fetchCities(urlLoan)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new Observer<JsonObject>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(JsonObject jsonObject) {
                  if (null != getView()) {
                      // The presence of a "data" member decides success. Otherwise the reply's
                      // "message" string is read and shown instead.
                      if (jsonObject.get("data") != null) {
                          getView().showLoanDetails(jsonObject);
                      } else {
                          getView().showMessage(jsonObject.get("message").getAsString());
                      }
                  }
              }

              @Override
              public void onError(Throwable t) {
                  t.printStackTrace();
                  if (null != getView()) {
                      // The throwable's message is passed with error group 0, the same for all
                      // three requests.
                      getView().showError(t.getMessage(), 0);
                  }
              }

              @Override
              public void onComplete() {

              }
          });
    }

    /**
     * Requests repository.fetchProvinces and shows the reply through showProducts, with the same
     * data/message routing as fetchLoanDetails.
     */
    public void fetchLoanProducts() {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchProvinces()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (null != getView()) {
                            if (jsonObject.get("data") != null) {
                                getView().showProducts(jsonObject);
                            } else {
                                getView().showMessage(jsonObject.get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (null != getView()) {
                            getView().showError(t.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * All fifteen strings are forwarded to repository.upgradeMember in the same order, so the
     * order of the arguments must match on both sides.
     */
    public void applyLoan(String firstName, String lastName, String identityType, String personCode, String phoneNumber, String email, String birthPlace, String birthDate, String bankAccount, String tabung, String sertifikat, String sharia, String salary, String provinceCode, String cityCode) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.upgradeMember(firstName,lastName,identityType,personCode,phoneNumber,email,birthPlace,birthDate,bankAccount,tabung,sertifikat,sharia,salary,provinceCode,cityCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (null != getView()) {
                            // Success is judged by response_code, not by "data". For example, "00"
                            // goes to showApplySuccess, while "05" goes to showResponseError("05",
                            // message).
                            if (JsonUtil.getJsonString(jsonObject, "response_code").equalsIgnoreCase("00")) {
                                getView().showApplySuccess(jsonObject);
                            } else {
                                getView().showResponseError(JsonUtil.getJsonString(jsonObject, "response_code"), jsonObject.get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (null != getView()) {
                            getView().showError(t.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Delegates to the base attachView. This is the call that satisfies checkViewAttached in the
     * request methods.
     */
    public void bindView(LoanView view) {
        super.attachView(view);
    }
}
