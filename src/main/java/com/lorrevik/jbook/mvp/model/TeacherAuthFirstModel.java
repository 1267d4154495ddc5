/*
 * A TeacherAuthContract model that declares no methods of its own; it only hands the repository
 * manager to BaseModel.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.mvp.contract.TeacherAuthContract;

public class TeacherAuthFirstModel extends BaseModel implements TeacherAuthContract.Model {
    public TeacherAuthFirstModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
