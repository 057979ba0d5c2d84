package com.me.kbz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Saved progress: one table, row 1, a column for each saved field of GameInterface. The row is
 * created with the fields' starting values.
 */
public class MySQL extends SQLiteOpenHelper {
	static final String TABLE = "game";
	/** Saved fields that GameInterface holds under the key's own name. */
	static final String[] FIELDS = { "Tmoney", "xunZhang", "YaoBaoNum", "hongzhaNum",
			"chongNeng_Index", "man_pass", "man_shop", "man_youTong", "jihuo", "jingYan",
			"junXianLv", "Max_OpenRank" };

	public MySQL(Context context) {
		super(context, "juji.db", null, 1);
	}

	/** Every saved key: the plain fields, then the array cells. */
	static ArrayList<String> keys() {
		ArrayList<String> keys = new ArrayList<String>();
		for (String f : FIELDS) {
			keys.add(f);
		}
		keys.add("DaoJuNum3");
		keys.add("DaoJuNum5");
		for (int i = 0; i < GameInterface.qiangZhi.length; i++) {
			keys.add("qiangZhi" + i + "08");
			for (int lv = 0; lv < GameInterface.qiangZhi[i].length; lv++) {
				keys.add("qiangZhi" + i + lv + "7");
			}
		}
		for (int i = 0; i < GameInterface.GuanKaInfo.length; i++) {
			for (int j = 0; j < GameInterface.GuanKaInfo[i].length; j++) {
				keys.add("GuanKaInfo" + i + j);
			}
		}
		return keys;
	}

	/**
	 * The array and index holding an array cell's key: DaoJuNum{i}, qiangZhi{i}{lv}{j},
	 * GuanKaInfo{i}{j}. Null for a plain field.
	 */
	static Object[] cell(String key) {
		int last = key.charAt(key.length() - 1) - '0';
		if (key.startsWith("DaoJuNum")) {
			return new Object[] { GameInterface.DaoJuNum, last };
		}
		if (key.startsWith("qiangZhi")) {
			return new Object[] { GameInterface.qiangZhi[key.charAt(8) - '0'][key.charAt(9) - '0'], last };
		}
		if (key.startsWith("GuanKaInfo")) {
			int i = Integer.parseInt(key.substring(10, key.length() - 1));
			return new Object[] { GameInterface.GuanKaInfo[i], last };
		}
		return null;
	}

	static int get(String key) throws Exception {
		Object[] c = cell(key);
		if (c == null) {
			return GameInterface.class.getField(key).getInt(null);
		}
		return ((int[]) c[0])[(Integer) c[1]];
	}

	static void set(String key, int value) throws Exception {
		Object[] c = cell(key);
		if (c == null) {
			GameInterface.class.getField(key).setInt(null, value);
		} else {
			((int[]) c[0])[(Integer) c[1]] = value;
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY");
		ContentValues row = new ContentValues();
		row.put("id", 1);
		try {
			for (String key : keys()) {
				sql.append(", ").append(key).append(" INTEGER");
				row.put(key, get(key));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		db.execSQL(sql.append(")").toString());
		db.insert(TABLE, null, row);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void updateData(int id, String key, String value) {
		ContentValues values = new ContentValues();
		values.put(key, Integer.parseInt(value));
		getWritableDatabase().update(TABLE, values, "id = ?", new String[] { id + "" });
	}

	/**
	 * Restores every saved field from row 1, and the experience the saved rank needs.
	 */
	public void loadData() {
		Cursor c = getReadableDatabase().query(TABLE, null, "id = ?", new String[] { "1" }, null, null, null);
		try {
			if (c.moveToFirst()) {
				for (String key : keys()) {
					set(key, c.getInt(c.getColumnIndexOrThrow(key)));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			c.close();
		}
		GameInterface.TjingYan = GameInterface.everyLvJingYan[GameInterface.junXianLv];
	}
}
