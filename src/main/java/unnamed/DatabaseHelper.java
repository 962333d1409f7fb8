/*
 * A singleton SQLiteOpenHelper puts a prebuilt SQLite file named "phallaina" at
 * AppConfig.DATABASES_PATH and exposes it through the static database field for raw queries. The
 * file comes either from a copy downloaded into app-private storage or from the bundled asset.
 * initDatabase runs DatabaseInitTask and blocks until it finishes. That task may call
 * downloadDatabase, and it then calls createDatabase and openDatabase in that order.
 * createDatabase depends on getWritableDatabase calling onUpgrade, which sets upgradeNeeded when
 * the stored version is below the helper's version 2.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Message;

import fr.telrobex.apps.nve.phallaina.fresque.SmartAbstractActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutionException;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Assigned by openDatabase, read by query and closed by close; being static, one connection is
     * shared by every user in the process.
     */
    public static SQLiteDatabase database;
    public static DatabaseHelper instance = null;
    static final String TAG = DatabaseHelper.class.getName();
    private static String cachedPath = null;
    ProgressDialog waitDialog;
    /**
     * Set by onUpgrade and reset by createDatabase before it replaces the file, so each
     * replacement happens once per detected upgrade.
     */
    boolean upgradeNeeded = false;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the helper. Code 0
     * dismisses the wait dialog if it is showing, and every other code goes only to the default
     * handling.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    if (waitDialog != null && waitDialog.isShowing()) {
                        AppLog.logDebug(TAG, "Dismiss wait message");
                        waitDialog.dismiss();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * constructor should be private to prevent direct instantiation. make call
     * to static method "getInstance()" instead.
     */
    private DatabaseHelper() {
        // Version 2 is the number compared against the stored file's version when the helper opens
        // it; a lower stored version leads to onUpgrade.
        super(SmartAbstractActivity.waitForContext(), "phallaina", null, 2);
    }

    /**
     * The first call creates the helper, and later calls return that same object.
     */
    public static DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
    }

    /**
     * openDatabase must already have run; otherwise the static database field is still null.
     */
    public Cursor query(String query) {
        return database.rawQuery(query, null);
    }

    public void createDatabase(boolean downloaded) {
        boolean dbExist = databaseExists();
        AppLog.logError(SmartAbstractActivity.getCurrentActivity().getClass().getName(), "checkDataBase dbExist: " + dbExist);

        if (dbExist) {
            // Opening through the helper runs the version check, which may set upgradeNeeded
            // through onUpgrade.
            getWritableDatabase();
            if (upgradeNeeded) {
                // The old file is replaced only once the helper has closed it.
                upgradeNeeded = false;
                close();
                SmartAbstractActivity.waitForContext().deleteDatabase("phallaina");
                copyDatabase(false);
            }
        } else {
            // With no file yet, the helper opens a database whose onCreate adds nothing, and then
            // closes it so copyDatabase can write over the file.
            getWritableDatabase();
            close();
            copyDatabase(downloaded);
        }
    }

    public void initDatabase() {
        try {
            // get() holds the caller until the task's background work has ended. An interruption
            // or a failure inside the task is only printed.
            new DatabaseInitTask(this).execute().get();
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        } catch (ExecutionException e1) {
            e1.printStackTrace();
        }
    }

    public void copyDatabase(boolean downloaded) {
        InputStream myInput = null;
        try {
            // When downloaded is true, it reads the app-private file that downloadDatabase wrote;
            // otherwise it reads the bundled asset of the same name.
            if (downloaded) {
                myInput = SmartAbstractActivity.waitForContext()
                        .openFileInput("phallaina.sqlite");
                AppLog.logInfo(SmartAbstractActivity.getCurrentActivity().getClass().getName(),
                        "File well downloaded ");
            } else {
                try {
                    myInput = SmartAbstractActivity.waitForContext().getAssets()
                            .open("phallaina.sqlite");
                    AppLog.logInfo(SmartAbstractActivity.getCurrentActivity().getClass().getName(),
                            "File not downloaded ");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // This is the same path that databaseExists and openDatabase use, so the copy becomes the
        // database those methods see.
        String outFileName = AppConfig.DATABASES_PATH + "phallaina";
        OutputStream myOutput = null;
        try {
            myOutput = new FileOutputStream(outFileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        byte[] buffer = new byte[1024];
        int length;

        try {
            // Copies in chunks of up to 1024 bytes and stops when read returns -1 at end of
            // stream.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            myOutput.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            myOutput.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            myInput.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean databaseExists() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = AppConfig.DATABASES_PATH + "phallaina";
            // The file is probed by opening it read-only. A missing or unreadable file raises
            // SQLiteException and leaves checkDB null, which is then reported as false.
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            AppLog.logError(SmartAbstractActivity.getCurrentActivity().getClass().getName(),
                    "Database doesn't not exist ");
        }

        // The probe connection is closed right away, so only the result of the check remains.
        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public synchronized void close() {
        if (database != null)
            database.close();
        super.close();
    }

    public void openDatabase() {
        String myPath = AppConfig.DATABASES_PATH + "phallaina";

        // Opened directly rather than through the helper, so no version check or onUpgrade runs
        // here.
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        AppLog.logInfo(SmartAbstractActivity.waitForContext().getClass().getName(), "Database well opened");
    }

    public boolean downloadDatabase() {
        InputStream in = null;
        URL url = null;

        try {
          url = new URL("https://downloads.example/data.sqlite");
        } catch (MalformedURLException e1) {
            AppLog.logError(SmartAbstractActivity.waitForContext().getClass().getName(),
                    "Url malformed : " + AppConfig.DATABASES_PATH);
            return false;
        }
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            AppLog.logError(SmartAbstractActivity.waitForContext().getClass().getName(),
                    "Cannot opened connection");
            return false;
        }

        try {
            in = urlConnection.getInputStream();
        } catch (IOException e2) {
            e2.printStackTrace();
            urlConnection.disconnect();
            return false;
        }
        // The body is read one byte at a time into memory; the buffer starts at 5000 bytes and
        // grows as needed.
        BufferedInputStream bufferedIn = new BufferedInputStream(in);
        int i = 0;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(5000);

        try {
            while ((i = bufferedIn.read()) != -1) {
                buffer.write(i);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        } finally {
            // Closes the connection and its input stream, whether the read ended or failed.
            urlConnection.disconnect();
        }
        FileOutputStream fos = null;

        try {
            // MODE_PRIVATE replaces any earlier file of this name. The name matches what
            // copyDatabase opens when downloaded is true.
            fos = SmartAbstractActivity.waitForContext().openFileOutput(
                    "phallaina.sqlite", Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        try {
            // The whole body is written in one call, and true is returned only after every step
            // has succeeded.
            fos.write(buffer.toByteArray());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldversion, int newversion) {
        // For example, a stored file at version 1 opened by this helper at version 2 sets the
        // flag; equal versions do not call this method.
        if (newversion > oldversion) {
            // createDatabase replaces the file once this upgrade's transaction has ended.
            upgradeNeeded = true;
        }

        AppLog.logInfo(SmartAbstractActivity.getCurrentActivity().getClass().getName(), "oldversion : "
                + oldversion);
        AppLog.logInfo(SmartAbstractActivity.getCurrentActivity().getClass().getName(), "newversion : "
                + newversion);

    }

}
