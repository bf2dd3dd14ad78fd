/*
 * Declares listing all HomeInspectionWorker entries and batch insert, delete and update; insert
 * returns an array of longs.
 */
package com.zenrotec.database;

import java.util.List;

public interface WorkerDao {

    List<HomeInspectionWorker> getAllUsers();

    long[] insert(HomeInspectionWorker... homeInspectionWorkers);

    void delete(HomeInspectionWorker... homeInspectionWorkers);

    void update(HomeInspectionWorker... homeInspectionWorkers);
}
