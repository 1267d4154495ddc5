package com.lorrevik.jbook.app.data.entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the "video" database, in the form greenDAO's generator gives it: holds one DAO per
 * entity, each with its own copy of the DaoConfig that DaoMaster registered.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig videoDaoConfig;

    private final VideoDao videoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so each session has its own identity scope. Sharing the registered
        // one would mix cached entities across sessions.
        videoDaoConfig = daoConfigMap.get(VideoDao.class).clone();
        videoDaoConfig.initIdentityScope(type);

        videoDao = new VideoDao(videoDaoConfig, this);

        // Registering by entity class lets session-level calls with a Video find this DAO.
        registerDao(Video.class, videoDao);
    }

    public void clear() {
        // This empties the cache only. Rows in the database stay.
        videoDaoConfig.clearIdentityScope();
    }

    public VideoDao getVideoDao() {
        return videoDao;
    }

}
