package com.zenrotec.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * 数据库，存放金管家扫码员工信息
 */
public abstract class GoldDatabase extends RoomDatabase {
    /**
     * The file name is fixed; changing it opens a new, empty database and leaves the old file
     * behind.
     */
    private static final String DB_NAME="GoldSteward.db";
    private static volatile GoldDatabase instance;

    /**
     * 返回WorkerDao类型的对象
     */
    public abstract WorkerDao getUserDao();

    public abstract ReadIdsDao getReadIdsDao();

    public abstract LogDao getLogDao();

    /**
     * 得到单例
     * @param context
     * @return
     */
    public static synchronized GoldDatabase getInstance(Context context) {
        // The check runs under the class lock, so only one instance is ever built per process.
        if (instance == null) {
            //如果instance为空，得到本类的对象
            instance = create(context);
        }
        //返回得到的对象
        return instance;
    }

    private static GoldDatabase create(Context context) {
        //利用数据库构造器构建数据库对象
        RoomDatabase.Builder<GoldDatabase> tBuilder = Room.databaseBuilder(context, GoldDatabase.class, DB_NAME);
        // Builder options are applied before build() builds the database; calls made after build() have no
        // effect on it.
        tBuilder.allowMainThreadQueries();
        tBuilder.fallbackToDestructiveMigration();
        return tBuilder.build();
    }
}
