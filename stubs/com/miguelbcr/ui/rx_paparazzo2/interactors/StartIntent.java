/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls (the interactors in image.picker, whose host, result and "ignore" types live in
 * app.util as FragmentHost, ResultHolder and RequestMethod):
 * starts an intent for a result from the host's screen through a headless fragment and emits the
 * result intent (empty when the result carried none); a cancelled result fails with
 * UserCanceledException.
 */
package com.miguelbcr.ui.rx_paparazzo2.interactors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.FragmentHost;

import com.miguelbcr.ui.rx_paparazzo2.entities.UserCanceledException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

public final class StartIntent {

    private static final String TAG = "RxPaparazzoStartIntent";

    private final FragmentHost host;
    private Intent intent;

    public StartIntent(FragmentHost host) {
        this.host = host;
    }

    public StartIntent with(Intent intent) {
        this.intent = intent;
        return this;
    }

    public Observable<Intent> react() {
        final Intent request = intent;
        return Observable.defer(() -> resultFragment().start(request))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    private ResultFragment resultFragment() {
        FragmentManager manager = host.getFragment() != null
                ? host.getFragment().getChildFragmentManager()
                : host.getActivity2().getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof ResultFragment) {
            return (ResultFragment) existing;
        }
        ResultFragment fragment = new ResultFragment();
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    /** Headless fragment that starts the intent and hands back its result. */
    public static class ResultFragment extends Fragment {
        private static final int REQUEST_CODE = 7322;
        private PublishSubject<Intent> pending;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        Observable<Intent> start(Intent intent) {
            pending = PublishSubject.create();
            startActivityForResult(intent, REQUEST_CODE);
            return pending;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            PublishSubject<Intent> subject = pending;
            pending = null;
            if (resultCode == Activity.RESULT_OK) {
                subject.onNext(data != null ? data : new Intent());
                subject.onComplete();
            } else {
                subject.onError(new UserCanceledException());
            }
        }
    }
}
