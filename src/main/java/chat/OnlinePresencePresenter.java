/*
 * Tracks the online status of chat users for an OnlinePresenceView. subscribeUser registers each
 * user with PeldavikPusherApi once, and status events posted on the default EventBus reach the
 * view only for those users. detach unsubscribes every tracked user and unregisters from the bus.
 */
package chat;

import com.peldavik.sdk.chat.core.data.remote.PeldavikPusherApi;

import org.greenrobot.eventbus.Subscribe;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import com.peldavik.sdk.chat.core.event.PeldavikUserStatusEvent;

public class OnlinePresencePresenter extends BasePresenter2<OnlinePresencePresenter.OnlinePresenceView> {

    private Set<String> subscribedUsers = new HashSet<>();

    public OnlinePresencePresenter(OnlinePresenceView view) {
        super(view);

        // The isRegistered check avoids the exception EventBus throws when the same object is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detach() {
        super.detach();
        for (String email: subscribedUsers){
            PeldavikPusherApi.getInstance().unsubscribeUserOnlinePresence(email);
        }
        EventBus.getDefault().unregister(this);
    }

    public void subscribeUser(String email){
        if (!subscribedUsers.contains(email)){
            subscribedUsers.add(email);
            PeldavikPusherApi.getInstance().subscribeUserOnlinePresence(email);
        }
    }

    /**
     * EventBus calls this for every posted PeldavikUserStatusEvent while registered; the set check
     * drops users that were never subscribed.
     */
    @Subscribe
    public void onUserStatusChanged(PeldavikUserStatusEvent userEvent){
        if (subscribedUsers.contains(userEvent.getUser())) {
            view.showUserStatus(userEvent.getUser(), userEvent.isOnline(), userEvent.getLastActive());
        }
    }

    public interface OnlinePresenceView extends BasePresenter2.LoadingView {
        void showUserStatus(String userId, boolean isOnline, Date lastActiveAt);
    }
}
