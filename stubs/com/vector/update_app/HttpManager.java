package com.vector.update_app;

import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for update_app's HttpManager: the network requests the update manager makes through
 * the app's own HTTP library.
 */
public interface HttpManager extends Serializable {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
