// Stand-in for NIM UIKit LocationProvider: the callback a location picker answers with.
package com.netease.nim.uikit.api.model.location;

public interface LocationProvider {

    interface Callback {
        void onSuccess(double longitude, double latitude, String address);
    }
}
