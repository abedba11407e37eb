package otp;

import app.data.ApiRepository;

public final class OtpPresenterFactory {

    private OtpPresenterFactory() {
    }

    /**
     * The presenter's constructor is package-private, so the DI component builds it here.
     */
    public static OtpPresenter create(ApiRepository repository) {
        return new OtpPresenter(repository);
    }
}
