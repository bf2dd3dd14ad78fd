/*
 * Tests the Room database GoldDatabase against Robolectric's SQLite. The private static instance
 * field is cleared by reflection before and after each test, so getInstance builds a fresh
 * database for each test instead of reusing one tied to an earlier test's application. One test
 * opens over a file that already holds the worker table and checks that logs and read ids come
 * back as written; the other inserts a worker and deletes it.
 */
package com.zenrotec.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoldDatabaseTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes getInstance in the test create a new database.
        setInstance(null);
    }

    @After
    public void tearDown() throws Exception {
        // Closes before clearing the field so the open database is released; in a test that never
        // called getInstance, this call creates one just to close it.
        GoldDatabase.getInstance(context).close();
        setInstance(null);
    }

    /**
     * Reaches the field named instance by reflection, so renaming that field makes this throw
     * NoSuchFieldException.
     */
    private static void setInstance(GoldDatabase db) throws Exception {
        Field field = GoldDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, db);
    }

    @Test
    public void opensOverExistingTableAndKeepsLogsAndReadIds() {
        // A file that already holds the worker table makes Room validate the whole schema on open.
        SQLiteDatabase old = context.openOrCreateDatabase("GoldSteward.db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE `worker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `job` TEXT)");
        old.close();

        GoldDatabase db = GoldDatabase.getInstance(context);
        LogInfo log = new LogInfo();
        log.setStatus("1");
        log.setSecond("3");
        log.setGate_community_id("g1");
        db.getLogDao().insert(log);
        // Two read records with kinds 1 and 2; getRead(1) must then return only n1.
        db.getReadIdsDao().insert(new ReadInfo("n1", 1), new ReadInfo("l1", 2));

        List<LogInfo> logs = db.getLogDao().getAllLogs();
        assertEquals(1, logs.size());
        // The id is never set, so a positive value shows the database generated it.
        assertTrue(logs.get(0).getId() > 0);
        assertEquals("3", logs.get(0).getSecond());
        assertEquals("g1", logs.get(0).getGate_community_id());
        // Memo is never set, yet it must read back as an empty string rather than null.
        assertEquals("", logs.get(0).getMemo());
        assertEquals(Collections.singletonList("n1"), db.getReadIdsDao().getRead(1));
    }

    @Test
    public void workerInsertedThenDeletedIsGone() {
        WorkerDao dao = GoldDatabase.getInstance(context).getUserDao();
        HomeInspectionWorker worker = new HomeInspectionWorker();
        worker.setName("张三");
        worker.setPhone("13800000000");
        worker.setJob("true");
        dao.insert(worker);

        List<HomeInspectionWorker> all = dao.getAllUsers();
        assertEquals(1, all.size());
        assertEquals("张三", all.get(0).getName());
        assertEquals("true", all.get(0).getJob());
        // Deletes the row as read back, which carries the generated id.
        dao.delete(all.get(0));
        assertTrue(dao.getAllUsers().isEmpty());
    }
}
