/*
 * Gives read-only access to a SQLite database shipped in the app's assets: createDataBase copies
 * it to the app's database path, and openDataBase, which needs that copy, then opens it.
 */
package com.zalrelio.status.Guidebook;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class DataBaseHelperClass {

	// The database bundled in assets, copied to the app's database path on first use.
	static final String DB_NAME = "status.db";
	Context context;
	SQLiteDatabase sqliteDataBase;

	public DataBaseHelperClass(Context context) {
		this.context = context;
	}

	public void createDataBase() throws IOException {
		File file = context.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, so later calls copy nothing.
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			InputStream in = context.getAssets().open(DB_NAME);
			Files.copy(in, file.toPath());
			in.close();
		}
	}

	public void openDataBase() {
		sqliteDataBase = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
	}
}
