/*
 * Holds the profile screen's logic against ApiRepository. updateName rebuilds the stored user with
 * a new name and writes it back, and attachView and detachView bind and release the view through
 * BasePresenter.
 */
package app.profile;

import com.quatalia.farmerapps.data.model.User;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;
import io.reactivex.disposables.Disposable;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    private final ApiRepository dataRepository;
    private Disposable disposable;

    public ProfilePresenter(ApiRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (this.disposable != null) disposable.dispose();
    }

    /**
     * Each copied field is read from a fresh getUser() call, and both name and personExtID are set
     * to the argument. A null current user makes the first email() call throw before setUser runs.
     */
    public void updateName(String name){
        User user = User.builder()
                            .email(dataRepository.getUser().email())
                            .personExtID(name)
                            .partnerId(dataRepository.getUser().partnerId())
                            .name(name)
        .token(dataRepository.getUser().token())
        .userName(dataRepository.getUser().userName())
        .handphone(dataRepository.getUser().handphone())
                            .build();

        dataRepository.setUser(user);
    }

    public void attachView(ProfileView view) {
        super.bindView(view);
    }
}
