package com.vector.update_app.a;

import com.vector.update_app.UpdateAppBean;

/**
 * Stand-in for update_app's update dialog listener (named only by its obfuscated name): the user
 * declined the update offered.
 */
public interface c_2 {
    void a(UpdateAppBean updateApp);
}
