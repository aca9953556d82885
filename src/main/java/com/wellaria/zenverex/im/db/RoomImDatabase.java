/*
 * Declares the Room database that owns the ACCOUNT_INFO table at schema version 2 and hands out
 * one process-wide instance. On its first call, getInstance builds the database from the
 * application context, and later calls return the same object whatever context they pass. The
 * builder permits queries on the main thread, which lets AccountInfoDaoHelper's blocking calls run
 * on any thread. It also drops and recreates the tables when the file's version differs and no
 * migration applies.
 */
package com.wellaria.zenverex.im.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * AccountInfo is the only entity, and exportSchema false means no schema file is written.
 */
@Database(entities = {AccountInfo.class}, version = 2, exportSchema = false)
public abstract class RoomImDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "room_im";

    // Each call on one database instance returns the same DAO.
    public abstract AccountInfoDao accountInfoDao();

    // Volatile, so the unlocked read in getInstance sees a fully built database.
    private static volatile RoomImDatabase sInstance;



    private static RoomImDatabase buildDatabase(Context context) {
        return Room.databaseBuilder(context, RoomImDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addCallback(new Callback() {
                    // This callback only wraps the superclass hooks with AppMethodBeat markers.
                    @Override
                    public void onCreate( @NonNull SupportSQLiteDatabase db) {
                        AppMethodBeat.i(4762389);
                        super.onCreate(db);
                        AppMethodBeat.o(4762389);
                    }

                    @Override
                    public void onOpen( @NonNull SupportSQLiteDatabase db) {
                        AppMethodBeat.i(1969650197);
                        super.onOpen(db);
                        AppMethodBeat.o(1969650197);
                    }
                })
                .build();
    }

    public static RoomImDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (RoomImDatabase.class) {
                if (sInstance == null) {
                    // Uses the application context, so the singleton keeps no reference to a
                    // shorter-lived context from the caller.
                    sInstance = buildDatabase(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

}
