/*
 * Shows success messages or typed failures for the loan submission and OTP steps.
 */
package velrirex;

import ui.dialog.MvpView;

public interface VelriRexView extends MvpView {
    void showSubmitLoanFailure(int type, String message);
    void showOtpFailure(int type, String message);
    void showSubmitLoanSuccess(String dataResponse);
    void showOtpSuccess(String dataResponse);
}
