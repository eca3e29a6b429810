/*
 * Copies a bundled database from a raw resource into the app's data directory and opens it from
 * there. The constructor builds the target path once from the data directory plus /data/, the
 * package name and the table name, so each table name gets its own file. openDatabaseByRead copies
 * only when that file is absent, so a file that is already there is reused as-is. An integer city
 * version is also read from and written to private shared preferences, defaulting to 1.
 */
package com.welvonex.common.utils.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DbBaseFilesManger {
    private static String PATH = Environment.getDataDirectory().getAbsolutePath() + "/data/";
    public static final String KEY_PRE_ID = "pre_id";
    public static final String KEY_ID = "key_id";

    public static final String TB_WORD = "word";

    public static final String KEY_NAME = "name";
    public static final String KEY_CODE = "code";
    public static final String TB_CITY = "city";

    public static final String DB_NAME = "hexie";

    public static final int CITY_VERSION = 5;


    private Context mContext;
    private int dbFile;

    private String path;

    DbBaseFilesManger(Context context, int dbFile, String tableName) {
        // Example: with package com.x and table word, this resolves to <dataDir>/data/com.x/word.
        this.path = PATH + context.getPackageName() + File.separatorChar + tableName;
        this.mContext = context;
        this.dbFile = dbFile;
    }

    public SQLiteDatabase openDatabaseByRead() {
        SQLiteDatabase sqLiteDatabase;
        File dir = new File(path);
        if (!dir.exists()) {
            initDatabase(path, dbFile);
        }
        // Above API 9 the file is opened read-write, and an empty database is created if it is
        // still missing, for example after a failed copy. At API 9 and below it is opened
        // read-only and must already exist.
        if (Build.VERSION.SDK_INT > 9) {
            sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(dir, null);
        } else {
            sqLiteDatabase = SQLiteDatabase.openDatabase(dir.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return sqLiteDatabase;
    }

    /**
     * 创建/data/data/packagename/下创建文件目录并copy 数据库文件至目录内
     **/
    private void initDatabase(String dbName, int dbFile) {
        File dir = new File(dbName);
        dir.getParentFile().mkdirs();

        // 数据库文件是否存在
        if (!dir.exists()) {
            /** 复制数据库文件 **/
            copyDB(dbName, dbFile);
        }
    }

    public String getPath() {
        return path;
    }

    /**
     * 把数据包读进项目包内
     */
    private void copyDB(String dbName, int dbFile) {
        InputStream inputStream = mContext.getResources().openRawResource(dbFile);
        File file = new File(dbName);
        file.getParentFile().mkdirs();
        // 先排除数据库已经存在的情况，再来复制
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            byte[] data = new byte[10240];
            int count;
            // Streams the resource in 10 KB chunks until read returns -1. On an IOException the
            // partial file is deleted, so the next open retries the copy.
            while ((count = inputStream.read(data)) != -1) {
                fOut.write(data, 0, count);
            }
            fOut.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException ignored) {
                }
            }
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public int getCityVersion() {
        return mContext.getSharedPreferences("_db_setting", Context.MODE_PRIVATE)
                .getInt("_city_verson", 1);

    }

    /**
     * commit writes synchronously and blocks until the value is saved; it uses the same
     * preferences file and key that getCityVersion reads.
     */
    public void setVersionByCity(int version) {
        mContext
                .getSharedPreferences("_db_setting", Context.MODE_PRIVATE)
                .edit().putInt("_city_verson", version)
                .commit();
    }

}
