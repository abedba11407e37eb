package com.quatalia.farmerapps.util.network;

/** Told when the device gains or loses its network connection. */
public interface NetworkStateListener {
    void onConnectivityChanged(boolean connected);
}
