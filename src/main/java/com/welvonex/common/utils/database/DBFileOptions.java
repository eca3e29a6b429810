/*
 * Answers queries against the word table of a database file that DBKeyWordFileManger copies out of
 * a raw resource on first use. getInstance hands out one instance built from the application
 * context. Every query holds the static lock, opens the database, reads through a cursor and
 * closes both in finally, so queries never overlap within the process. Errors are printed and
 * swallowed, so callers get false or an empty list instead of an exception.
 */
package com.welvonex.common.utils.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;

public class DBFileOptions {
    /**
     * Shared monitor for all instances; the zero-length array serves only as a lock object.
     */
    private static byte[] lock = new byte[0];

    Context mContext;
    private DBKeyWordFileManger mWordManger;

    /**
     * Creates the instance on the first call; later calls ignore their context argument.
     */
    public static DBFileOptions getInstance(Context context) {
        if (null == dbOptions) {
            dbOptions = new DBFileOptions(context.getApplicationContext());
        }
        return dbOptions;
    }

    static DBFileOptions dbOptions;

    public DBFileOptions(Context context) {
        this.mWordManger = new DBKeyWordFileManger(context);
        this.mContext = context;
    }

    public boolean isExitWord(String word) {
        synchronized (lock) {
            boolean isWordExit = false;
            Cursor cursor = null;
            SQLiteDatabase db = null;
            try {
                db = mWordManger.openDatabaseByRead();
                // The word is bound as a LIKE pattern, so any % or _ in it acts as a wildcard; a
                // single matching row is enough to return true.
                String sql = "select *from " + DbBaseFilesManger.TB_WORD + " where " + DbBaseFilesManger.KEY_NAME + " like ?";
                cursor = db.rawQuery(sql, new String[]{word});

                if (null != cursor && cursor.getCount() > 0) {
                    isWordExit = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(db, cursor);
            }
            return isWordExit;
        }
    }

    public ArrayList<String> getAllWord() {
        synchronized (lock) {
            ArrayList<String> allWordList = new ArrayList<>();
            Cursor cursor = null;
            SQLiteDatabase db = null;
            try {
                db = mWordManger.openDatabaseByRead();
                String sql = "select *from " + DbBaseFilesManger.TB_WORD;
                cursor = db.rawQuery(sql, null);
                if (null != cursor) {
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(cursor.getColumnIndexOrThrow(DbBaseFilesManger.KEY_NAME));
                        if (!TextUtils.isEmpty(name)) {
                            allWordList.add(name);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(db, cursor);
            }
            return allWordList;
        }
    }

    private void close(SQLiteDatabase db, Cursor cursor) {
        if (null != db) {
            db.close();
        }
        if (null != cursor) {
            cursor.close();
        }
    }
}
