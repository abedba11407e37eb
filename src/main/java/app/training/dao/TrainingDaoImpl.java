package app.training.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of TrainingDao for AppDatabase_Impl.
 */
public final class TrainingDaoImpl implements TrainingDao {
    private final RoomDatabase __db;

    public TrainingDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    /** TrainingDao needs no type converters. */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
