/*
 * Applies the rewards for a completed purchase to the shared game state, and stores and loads a
 * small byte table in a private app file named "buyu". BillingSuccess always unpauses the game
 * first. It then adds the bundle chosen by the index to the GameInterface counters, writes the new
 * totals to row 1 through GameInterface.mySql when is_mySql is set, and moves the game to its next
 * screen. saveRMS and loadRMS handle the sms_RMS bytes one at a time, both in index order.
 */
package com.me.haopu;

import android.content.Context;

import com.me.gameUi.GameWinAndLose;
import com.me.juji2.MainActivity;
import com.me.kbz.GameInterface;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class BillingResult2 {
	
	/**
	 * Purchase indices passed to BillingSuccess and BillingFailed; each value selects one switch
	 * case.
	 */
	public static final int Billing_激活 = 0;
	public static final int Billing_小军需 = 1;
	public static final int Billing_大军需 = 2;
	public static final int Billing_支援呼叫 = 3;
	public static final int Billing_磁力爆头 = 4;
	public static final int Billing_黄金毁灭者 = 5;
	
	public static final byte SMS_NULL = -1;
	public static final byte SMS_FALSE = 0;
	public static final byte SMS_SUCCESS = 1;
	/**
	 * Twenty entries that all start as SMS_NULL; the file written by saveRMS holds exactly these
	 * 20 bytes in index order.
	 */
	public static byte[] sms_RMS = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,
			-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
	
	boolean isRepeated;
	boolean useSms;

	/**
	 * An index with no case only unpauses. Example: Billing_大军需 with Tmoney at 100 adds 4 to
	 * YaoBaoNum and makes Tmoney 20988, then writes the totals, not the amounts added.
	 */
	public static void BillingSuccess(int payIndex) {
		GameInterface.is_GamePause = false;
		switch (payIndex) {
		case Billing_激活:
			GameInterface.jihuo = 1;
			GameInterface.YaoBaoNum += 2;
			GameInterface.Tmoney += 2000;
			// Persisting after the increments stores the new totals; when is_mySql is false, the
			// changes stay in memory only.
			if (GameInterface.is_mySql) {
				GameInterface.mySql.updateData(1, "YaoBaoNum", GameInterface.YaoBaoNum + "");
				GameInterface.mySql.updateData(1, "jihuo", 1 + "");
				GameInterface.mySql.updateData(1, "Tmoney", GameInterface.Tmoney + "");
			}
			// Only activation opens the rank screen and sets ST_2 to 12; every other case switches
			// to gameJiFeiStatus.
			GameWinAndLose.Open_GameRank();
			MyGameCanvas.setST_2((byte) 12);
			break;
		case Billing_小军需:
			GameInterface.YaoBaoNum += 2;
			GameInterface.Tmoney += 10888;
			if (GameInterface.is_mySql) {
				GameInterface.mySql.updateData(1, "YaoBaoNum", GameInterface.YaoBaoNum + "");
				GameInterface.mySql.updateData(1, "Tmoney", GameInterface.Tmoney + "");
			}
			GameInterface.gameStatus = GameInterface.gameJiFeiStatus;
			break;
		case Billing_大军需:
			GameInterface.YaoBaoNum += 4;
			GameInterface.Tmoney += 20888;
			if (GameInterface.is_mySql) {
				GameInterface.mySql.updateData(1, "YaoBaoNum", GameInterface.YaoBaoNum + "");
				GameInterface.mySql.updateData(1, "Tmoney", GameInterface.Tmoney + "");
			}
			GameInterface.gameStatus = GameInterface.gameJiFeiStatus;
			break;
		case Billing_支援呼叫:
			GameInterface.hongzhaNum += 3;
			GameInterface.YaoBaoNum += 2;
			GameInterface.Tmoney += 4888;
			if (GameInterface.is_mySql) {
				GameInterface.mySql.updateData(1, "YaoBaoNum", GameInterface.YaoBaoNum + "");
				GameInterface.mySql.updateData(1, "Tmoney", GameInterface.Tmoney + "");
				GameInterface.mySql.updateData(1, "hongzhaNum", GameInterface.hongzhaNum + "");
			}
			GameInterface.gameStatus = GameInterface.gameJiFeiStatus;
			break;
		case Billing_磁力爆头:
			GameInterface.hongzhaNum += 1;
			GameInterface.YaoBaoNum += 2;
			// Sets the item to 1 instead of adding, so buying it again does not stack; it is saved
			// under key DaoJuNum5.
			GameInterface.DaoJuNum[5] = 1;
			if (GameInterface.is_mySql) {
				GameInterface.mySql.updateData(1, "YaoBaoNum", GameInterface.YaoBaoNum + "");
				GameInterface.mySql.updateData(1, "DaoJuNum5", 1 + "");
				GameInterface.mySql.updateData(1, "hongzhaNum", GameInterface.hongzhaNum + "");
			}
			GameInterface.gameStatus = GameInterface.gameJiFeiStatus;
			break;
		case Billing_黄金毁灭者:
			// Index 10 - 3 is 7, matching the saved key qiangZhi527 for [5][2][7].
			GameInterface.qiangZhi[5][2][10 - 3] = 1;
			GameInterface.YaoBaoNum += 2;
			GameInterface.hongzhaNum += 1;
			if (GameInterface.is_mySql) {
				GameInterface.mySql.updateData(1, "YaoBaoNum", GameInterface.YaoBaoNum + "");
				GameInterface.mySql.updateData(1, "qiangZhi527", 1 + "");
				GameInterface.mySql.updateData(1, "hongzhaNum", GameInterface.hongzhaNum + "");
			}
			GameInterface.gameStatus = GameInterface.gameJiFeiStatus;
			break;

		}
		
	}
	// 接口失败回调函数
	public static void BillingFailed(int payIndex) {
		// Only the pause is cleared; no index changes any other state.
		GameInterface.is_GamePause = false;
		switch (payIndex) {
   
		}
	}
	// 所有计费点都使用短信
	void getInformation(int Pointnumber) {
		// With only a default branch, every point number sets useSms to true.
		switch (Pointnumber) {
		default:
			useSms = true;
			break;
		}
	}
	public static void saveRMS() {
		FileOutputStream rms_fOS = null;
		try {
			// MODE_PRIVATE replaces any earlier contents of "buyu"; an open error is printed and
			// the method goes on.
			rms_fOS = MainActivity.instance.openFileOutput("buyu",
					Context.MODE_PRIVATE);
		} catch (Exception e) {
			System.out.println("FileOutputStream 出错");
		}
		DataOutputStream rms_dOS = new DataOutputStream(rms_fOS);
		try {

			for (int i = 0; i < sms_RMS.length; i++) {
				rms_dOS.writeByte(sms_RMS[i]);
			}
			rms_dOS.close();
			rms_fOS.close();
		} catch (Exception e) {
			System.out.println("writeInt 出错");
		}

	}

	/**
	 * If the file holds fewer than 20 bytes, readByte throws partway through; entries read before
	 * that are replaced, the rest keep their old values, and a message is printed.
	 */
	public static void loadRMS() {
		FileInputStream rms_fIS = null;
		try {
			rms_fIS = MainActivity.instance.openFileInput("buyu");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("FileInputStream 出错");
		}
		DataInputStream rms_dIS = new DataInputStream(rms_fIS);
		try {
			for (int i = 0; i < sms_RMS.length; i++) {
				sms_RMS[i] = rms_dIS.readByte();
			}
			rms_dIS.close();
			rms_fIS.close();
		} catch (Exception e) {
			System.out.println("readInt 出错");

		}
	}
}
