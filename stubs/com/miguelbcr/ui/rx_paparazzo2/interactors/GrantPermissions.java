/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls (the interactors in image.picker, whose host, result and "ignore" types live in
 * app.util as FragmentHost, ResultHolder and RequestMethod):
 * asks the user for the given permissions on the host's screen; emits RequestMethod.Get once all
 * are granted (at once when none are asked), else fails with a CodedException carrying
 * RESULT_DENIED_PERMISSION.
 */
package com.miguelbcr.ui.rx_paparazzo2.interactors;

import app.util.CodedException;
import app.util.FragmentHost;
import app.util.RequestMethod;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public final class GrantPermissions {

    public static final int RESULT_DENIED_PERMISSION = 2;

    private final FragmentHost host;
    private String[] permissions = new String[0];

    public GrantPermissions(FragmentHost host) {
        this.host = host;
    }

    public GrantPermissions with(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Observable<RequestMethod> react() {
        if (permissions.length == 0) {
            return Observable.just(RequestMethod.Get);
        }
        RxPermissions rxPermissions = host.getFragment() != null
                ? new RxPermissions(host.getFragment())
                : new RxPermissions(host.getActivity2());
        return rxPermissions.request(permissions).map(granted -> {
            if (!granted) {
                throw new CodedException(RESULT_DENIED_PERMISSION);
            }
            return RequestMethod.Get;
        });
    }
}
