package com.vector.update_app;

/**
 * Stand-in for update_app's UpdateCallback: the steps of an update check.
 */
public abstract class UpdateCallback {

    /** The check's answer as an UpdateAppBean. */
    protected abstract UpdateAppBean parseJson(String json);

    /** By default shows the update dialog. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    public void onBefore() {
    }

    public void onAfter() {
    }

    public void noNewApp(String error) {
    }
}
