/*
 * Declares the Room database for metric and metric-value entities at schema version 1. It is
 * opened once, lazily, as a process-wide singleton. Callers reach the tables through the two DAO
 * accessors.
 */
package com.wellaria.zenverex.map.monitor.db;

import storage.MetricDao;
import storage.MetricEntity;
import storage.MetricValueDao;
import storage.MetricValueEntity;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {MetricEntity.class, MetricValueEntity.class}, version = 1)
public abstract class MetricDatabase extends RoomDatabase {

    public static MetricDatabase instance;

    // Because the method is synchronized, concurrent first calls build only one instance. Using
    // the application context keeps the singleton from holding on to the caller's context.
    public static synchronized MetricDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(
                    context.getApplicationContext(), MetricDatabase.class,
                    "map-sdk-metrics"
            ).build();

        }
        return instance;
    }

    // Room generates the implementations of both DAO accessors.
    public abstract MetricDao metricDao();

    public abstract MetricValueDao metricValueDao();

}
