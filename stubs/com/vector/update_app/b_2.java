package com.vector.update_app;

/**
 * Stand-in for update_app's UpdateCallback (named only by its obfuscated name): the steps of an
 * update check, under the names the code overrides.
 */
public abstract class b_2 {

    /** parseJson: the check's answer as an UpdateAppBean. */
    protected abstract UpdateAppBean a(String json);

    /** hasNewApp: by default shows the update dialog. */
    protected void a(UpdateAppBean updateApp, a_2 updateAppManager) {
        updateAppManager.b();
    }

    /** onBefore */
    public void a() {
    }

    /** onAfter */
    public void b() {
    }

    /** noNewApp */
    public void b(String error) {
    }
}
