/*
 * A model for SettingsContract that declares no methods of its own and only passes the repository
 * manager to BaseModel.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.mvp.contract.SettingsContract;

public class MainModel extends BaseModel implements SettingsContract.Model {
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
