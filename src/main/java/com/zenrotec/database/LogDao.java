/*
 * Declares batch insert, delete and update of LogInfo entries, and reading them all.
 */
package com.zenrotec.database;

import java.util.List;

public interface LogDao {

    void insert(LogInfo... logInfos);

    void delete(LogInfo... logInfos);

    void update(LogInfo... logInfos);

    List<LogInfo> getAllLogs();
}
