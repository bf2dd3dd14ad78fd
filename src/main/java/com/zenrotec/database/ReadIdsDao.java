/*
 * Declares batch writes of ReadInfo entries and listing stored ids by type.
 */
package com.zenrotec.database;

import java.util.List;

public interface ReadIdsDao {

    void insert(ReadInfo... readInfos);

    void delete(ReadInfo... readInfos);

    void update(ReadInfo... readInfos);

    List<String> getRead(int type);
}
