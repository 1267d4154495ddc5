package com.vector.update_app;

import java.io.Serializable;

/**
 * Stand-in for update_app's UpdateAppBean (setters under the names the code calls): what the
 * update check found.
 */
public class UpdateAppBean implements Serializable {
    String update;
    String newVersion;
    String apkFileUrl;
    String updateLog;
    String updateDefDialogTitle;
    boolean constraint;

    /** setUpdate: "Yes" when there is a newer version. */
    public UpdateAppBean b(String update) {
        this.update = update;
        return this;
    }

    /** setNewVersion */
    public UpdateAppBean c(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    /** setApkFileUrl */
    public UpdateAppBean d(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    /** setUpdateLog */
    public UpdateAppBean e(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    /** setUpdateDefDialogTitle */
    public UpdateAppBean f(String title) {
        this.updateDefDialogTitle = title;
        return this;
    }

    /** setConstraint: the update can't be skipped. */
    public UpdateAppBean b(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    boolean isUpdate() {
        return "Yes".equals(update);
    }
}
