/*
 * Maps each sound effect to an index into FILESNAME. The 31 mp3 names are in alphabetical order,
 * and each file is the constant's suffix in lowercase plus .mp3.
 */
package com.me.pak;

public class PAK_SOUND {
	// 按键声
	public final static int SOUND_ANJIAN = 0;
	// 爆头声
	public final static int SOUND_BAOTOU = 1;
	// BOSS发现你
	public final static int SOUND_BOSSFAXIAN = 2;
	// BOSS攻击
	public final static int SOUND_BOSSGONGJI = 3;
	// 打空
	public final static int SOUND_DAKONG = 4;
	// 敌人死亡
	public final static int SOUND_ENEMYDIE = 5;
	// 敌人死亡1
	public final static int SOUND_ENEMYDIE1 = 6;
	// 敌人死亡2
	public final static int SOUND_ENEMYDIE2 = 7;
	// 敌人开枪1
	public final static int SOUND_ENKAIQIANG1 = 8;
	// 敌人开枪2
	public final static int SOUND_ENKAIQIANG2 = 9;
	// 购买声
	public final static int SOUND_GOUMAI = 10;
	// 换子弹
	public final static int SOUND_HUANZIDAN = 11;
	/**
	 * Index 12 names jinbibuzu.mp3, and index 13 names jujifuzhu.mp3.
	 */
	public final static int SOUND_JINBIBUZU = 12;
	public final static int SOUND_JUJIFUZHU = 13;
	// 开镜声
	public final static int SOUND_KAIJING = 14;
	// 开枪声
	public final static int SOUND_KAIQIANG = 15;
	// 开枪子弹
	public final static int SOUND_KAIQIANGZIDAN = 16;
	// 失败
	public final static int SOUND_LOSE = 17;
	/**
	 * Indexes 18 to 24 run in the same order as their lowercase file names, from onegongji.mp3 to
	 * twogongji2.mp3.
	 */
	public final static int SOUND_ONEGONGJI = 18;
	public final static int SOUND_QIANGZZH = 19;
	public final static int SOUND_QUANPINGGJ = 20;
	public final static int SOUND_QUANPINGHZ = 21;
	public final static int SOUND_SIXGONGJI = 22;
	public final static int SOUND_TWOGONGJI = 23;
	public final static int SOUND_TWOGONGJI2 = 24;
	// 游戏胜利
	public final static int SOUND_WIN = 25;
	/**
	 * Indexes 26 to 30 end the table, and the last one, youtongbz.mp3, is at 30.
	 */
	public final static int SOUND_WINSHUZI = 26;
	public final static int SOUND_XIAOYINQI = 27;
	public final static int SOUND_XULIANG = 28;
	public final static int SOUND_YESHIYI = 29;
	public final static int SOUND_YOUTONGBZ = 30;
	/**
	 * Its positions must stay in step with the SOUND_ constants, so adding a name in alphabetical
	 * order means renumbering every later constant.
	 */
	public static final String[] FILESNAME = { "anjian.mp3",
			"baotou.mp3", "bossfaxian.mp3", "bossgongji.mp3", "dakong.mp3",
			"enemydie.mp3", "enemydie1.mp3", "enemydie2.mp3",
			"enkaiqiang1.mp3", "enkaiqiang2.mp3", "goumai.mp3",
			"huanzidan.mp3", "jinbibuzu.mp3", "jujifuzhu.mp3", "kaijing.mp3",
			"kaiqiang.mp3", "kaiqiangzidan.mp3", "lose.mp3", "onegongji.mp3",
			"qiangzzh.mp3", "quanpinggj.mp3", "quanpinghz.mp3",
			"sixgongji.mp3", "twogongji.mp3", "twogongji2.mp3", "win.mp3",
			"winshuzi.mp3", "xiaoyinqi.mp3", "xuliang.mp3", "yeshiyi.mp3",
			"youtongbz.mp3" };
}
