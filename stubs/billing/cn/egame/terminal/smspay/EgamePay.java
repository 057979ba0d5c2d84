/*
 * Stand-in for the carrier's SMS billing SDK, which cannot be had here. No message is sent and
 * nothing is ever paid: every request is answered as failed, on the caller's thread.
 */
package cn.egame.terminal.smspay;

import android.app.Activity;

public final class EgamePay {
	/** The code handed to payFailed: no carrier billing is present. */
	public static final int NO_BILLING = -1;

	private EgamePay() {
	}

	public static void pay(Activity activity, String payAlias, EgamePayListener listener) {
		listener.payFailed(payAlias, NO_BILLING);
	}
}
