/*
 * Declares the Room database with two DAO accessors and builds it under a fixed file name. The
 * builder lets queries run on the main thread. When a version change has no migration, it drops
 * and recreates all tables, and their data is lost.
 */
package com.quatalia.farmerapps.data.local.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.training.dao.VelbeDorDao;
import app.training.dao.TrainingDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * transactionDao returns TrainingDao and trainingDao returns VelbeDorDao; pick by return
     * type.
     */
    public abstract TrainingDao transactionDao();
    public abstract VelbeDorDao trainingDao();

    public static AppDatabase buildDatabase(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class,
                "FarmCloudDatabase")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }
}
