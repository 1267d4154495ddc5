package com.vector.update_app;

import java.io.Serializable;

/**
 * Stand-in for update_app's UpdateAppBean: what the update check found.
 */
public class UpdateAppBean implements Serializable {
    String update;
    String newVersion;
    String apkFileUrl;
    String updateLog;
    String updateDefDialogTitle;
    boolean constraint;

    /** "Yes" when there is a newer version. */
    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public UpdateAppBean setUpdateDefDialogTitle(String title) {
        this.updateDefDialogTitle = title;
        return this;
    }

    /** The update can't be skipped. */
    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    boolean isUpdate() {
        return "Yes".equals(update);
    }
}
