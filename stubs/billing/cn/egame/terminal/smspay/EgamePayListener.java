/*
 * Stand-in for the carrier's SMS billing SDK (its listener interface), which cannot be had here.
 * Only the members that com.me.haopu.SendBill_dianXin calls.
 */
package cn.egame.terminal.smspay;

public interface EgamePayListener {
	void paySuccess(String payAlias);

	void payFailed(String payAlias, int errorCode);

	void payCancel(String payAlias);
}
