/*
 * Fetches the member profile for the repository's current farmer id and shows it on a MemberView.
 * The view must be bound through bindView first. The request runs on the io scheduler and results
 * return on the main thread. A model whose message equals exactly "Success." is shown as the
 * member, and any other message is passed on as an error text.
 */
package member;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class MemberPresenter extends KpBasePresenter<MemberView> {

    private final KpRepository memberRepository;

    public MemberPresenter(KpRepository memberRepository) {
        this.memberRepository = memberRepository;
    }

    public void loadMember() {
        checkViewAttached();

        // Returns before any request when no view is attached.
        if (getView() == null) return;
        memberRepository.getFarmerId();

        memberRepository.fetchMemberProfile(memberRepository.getFarmerId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel memberModel) {
                        if(getView() != null){
                            // The match is exact and case-sensitive, so "success." or "Success"
                            // goes to showMemberError.
                            if(memberModel.getMessage().equals("Success.")){
                                getView().showMember(memberModel);
                            } else {
                                getView().showMemberError(memberModel.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Stream errors pass the exception's own message, together with a resource
                        // argument of 0.
                        if (getView() != null) getView().showMessage(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void bindView(MemberView view) {
        super.attachView(view);
    }

}
