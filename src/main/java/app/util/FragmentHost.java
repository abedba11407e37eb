/*
 * Wraps a host that is either a Fragment or a FragmentActivity and resolves the activity and
 * Context from whichever it holds; setHost can swap the host later.
 */
package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FragmentHost {
    private Object host;

    public FragmentHost(Object host) {
        this.host = host;
    }

    public Fragment getFragment() {
        if (host instanceof Fragment) return (Fragment) host;
        return null;
    }

    public FragmentActivity getActivity2() {
        // A host that is not a Fragment is cast directly, so any other type throws
        // ClassCastException, while a null host yields null.
        return getFragment() != null ? getFragment().getActivity() : (FragmentActivity) host;
    }

    public Context getContext2() {
        return getFragment() != null ? getFragment().getContext() : getActivity2();
    }

    public void setHost(Object host) {
        this.host = host;
    }

    public Object getHost() {
        return host;
    }

    /**
     * The host typed as the caller expects it: the screen a result is reported to.
     */
    @SuppressWarnings("unchecked")
    public <T> T getTarget() {
        return (T) host;
    }
}
