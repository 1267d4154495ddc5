/*
 * Declares no methods and passes null to BaseModel, so it holds no repository manager.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.mvp.contract.ModelOnlyContract;

public class SearchModel extends BaseModel implements ModelOnlyContract {

    protected SearchModel() {
        super(null);
    }

}
