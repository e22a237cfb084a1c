package helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds the bhajan database, copied once from the assets to the app's data folder.
 */
public class DatabaseHelper {

    private static final String DB_NAME = "bhajanofflinelyrics.sqlite";
    private static final String DB_PATH = "/data/data/com.syrinex.bhajanofflinelyrics/" + DB_NAME;

    public Context context;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    /**
     * Copies the bundled database unless a copy is already there, so favourites survive a restart.
     */
    public void createDatabase() throws IOException {
        File file = new File(DB_PATH);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }
}
