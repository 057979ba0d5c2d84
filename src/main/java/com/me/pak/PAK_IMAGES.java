/*
 * Maps each image asset to an index: a file name is FILESNAME[IMG_x]. The 216 entries are sorted
 * by the character codes of their base names, which is why IMG_2 is 43: the 43 names that begin
 * with "1" come first. Uppercase sorts before lowercase, so DanDao comes before changjing1. Some
 * numbers are missing (37, 39, 74, 75 and taiti6), so an index and the number in its name do not
 * line up.
 */
package com.me.pak;

/**
 * Each constant's comment repeats its file's base name without the extension.
 */
public class PAK_IMAGES {
	// 1
	public final static int IMG_1 = 0;
	// 10
	public final static int IMG_10 = 1;
	// 100
	public final static int IMG_100 = 2;
	// 101
	public final static int IMG_101 = 3;
	// 102
	public final static int IMG_102 = 4;
	// 103
	public final static int IMG_103 = 5;
	// 104
	public final static int IMG_104 = 6;
	// 105
	public final static int IMG_105 = 7;
	// 105_1
	public final static int IMG_105_1 = 8;
	// 106
	public final static int IMG_106 = 9;
	// 107
	public final static int IMG_107 = 10;
	// 108
	public final static int IMG_108 = 11;
	// 109
	public final static int IMG_109 = 12;
	// 11
	public final static int IMG_11 = 13;
	// 110
	public final static int IMG_110 = 14;
	// 111
	public final static int IMG_111 = 15;
	// 112
	public final static int IMG_112 = 16;
	// 113
	public final static int IMG_113 = 17;
	// 114
	public final static int IMG_114 = 18;
	// 115
	public final static int IMG_115 = 19;
	// 116
	public final static int IMG_116 = 20;
	// 117
	public final static int IMG_117 = 21;
	// 118
	public final static int IMG_118 = 22;
	// 119
	public final static int IMG_119 = 23;
	// 12
	public final static int IMG_12 = 24;
	// 120
	public final static int IMG_120 = 25;
	// 121
	public final static int IMG_121 = 26;
	// 122
	public final static int IMG_122 = 27;
	// 123
	public final static int IMG_123 = 28;
	// 124
	public final static int IMG_124 = 29;
	// 125
	public final static int IMG_125 = 30;
	// 126
	public final static int IMG_126 = 31;
	// 127
	public final static int IMG_127 = 32;
	// 128
	public final static int IMG_128 = 33;
	// 129
	public final static int IMG_129 = 34;
	// 13
	public final static int IMG_13 = 35;
	// 130
	public final static int IMG_130 = 36;
	// 14
	public final static int IMG_14 = 37;
	// 15
	public final static int IMG_15 = 38;
	// 16
	public final static int IMG_16 = 39;
	// 17
	public final static int IMG_17 = 40;
	// 18
	public final static int IMG_18 = 41;
	// 19
	public final static int IMG_19 = 42;
	// 2
	public final static int IMG_2 = 43;
	// 20
	public final static int IMG_20 = 44;
	// 21
	public final static int IMG_21 = 45;
	// 22
	public final static int IMG_22 = 46;
	// 23
	public final static int IMG_23 = 47;
	// 24
	public final static int IMG_24 = 48;
	// 25
	public final static int IMG_25 = 49;
	// 26
	public final static int IMG_26 = 50;
	// 27
	public final static int IMG_27 = 51;
	// 28
	public final static int IMG_28 = 52;
	// 29
	public final static int IMG_29 = 53;
	// 29_1
	public final static int IMG_29_1 = 54;

	// 3
	public final static int IMG_3 = 55;
	// 30
	public final static int IMG_30 = 56;
	// 31
	public final static int IMG_31 = 57;
	// 32
	public final static int IMG_32 = 58;
	// 33
	public final static int IMG_33 = 59;
	// 34
	public final static int IMG_34 = 60;
	// 35
	public final static int IMG_35 = 61;
	// 36
	public final static int IMG_36 = 62;
	// 36_1
	public final static int IMG_36_1 = 63;
	// 36_2
	public final static int IMG_36_2 = 64;
	// 38
	public final static int IMG_38 = 65;
	// 38_1
	public final static int IMG_38_1 = 66;
	// 38_2
	public final static int IMG_38_2 = 67;

	// 4
	public final static int IMG_4 = 68;

	// 40
	public final static int IMG_40 = 69;
	// 40_1
	public final static int IMG_40_1 = 70;
	// 40_2
	public final static int IMG_40_2 = 71;
	// 41
	public final static int IMG_41 = 72;
	// 41_1
	public final static int IMG_41_1 = 73;
	// 41_2
	public final static int IMG_41_2 = 74;
	// 42
	public final static int IMG_42 = 75;
	// 42_1
	public final static int IMG_42_1 = 76;
	// 42_2
	public final static int IMG_42_2 = 77;
	// 43
	public final static int IMG_43 = 78;
	// 43_2
	public final static int IMG_43_2 = 79;
	// 44
	public final static int IMG_44 = 80;
	// 45
	public final static int IMG_45 = 81;
	// 46
	public final static int IMG_46 = 82;
	// 47
	public final static int IMG_47 = 83;
	// 48
	public final static int IMG_48 = 84;
	// 49
	public final static int IMG_49 = 85;
	// 5
	public final static int IMG_5 = 86;
	// 50
	public final static int IMG_50 = 87;
	// 51
	public final static int IMG_51 = 88;
	// 52
	public final static int IMG_52 = 89;
	// 53
	public final static int IMG_53 = 90;
	// 54
	public final static int IMG_54 = 91;
	// 55
	public final static int IMG_55 = 92;
	// 56
	public final static int IMG_56 = 93;
	// 57
	public final static int IMG_57 = 94;
	// 58
	public final static int IMG_58 = 95;
	// 59
	public final static int IMG_59 = 96;
	// 6
	public final static int IMG_6 = 97;
	// 60
	public final static int IMG_60 = 98;
	// 61
	public final static int IMG_61 = 99;
	// 62
	public final static int IMG_62 = 100;
	// 63
	public final static int IMG_63 = 101;
	// 64
	public final static int IMG_64 = 102;
	// 65
	public final static int IMG_65 = 103;
	// 66
	public final static int IMG_66 = 104;
	// 67
	public final static int IMG_67 = 105;
	// 68
	public final static int IMG_68 = 106;
	// 69
	public final static int IMG_69 = 107;
	// 7
	public final static int IMG_7 = 108;
	// 70
	public final static int IMG_70 = 109;
	// 71
	public final static int IMG_71 = 110;
	// 72
	public final static int IMG_72 = 111;
	// 73
	public final static int IMG_73 = 112;
	// 76
	public final static int IMG_76 = 113;
	// 77
	public final static int IMG_77 = 114;
	// 78
	public final static int IMG_78 = 115;
	// 79
	public final static int IMG_79 = 116;
	// 8
	public final static int IMG_8 = 117;
	// 80
	public final static int IMG_80 = 118;
	// 81
	public final static int IMG_81 = 119;
	// 82
	public final static int IMG_82 = 120;
	// 83
	public final static int IMG_83 = 121;
	// 84
	public final static int IMG_84 = 122;
	// 85
	public final static int IMG_85 = 123;
	// 86
	public final static int IMG_86 = 124;
	// 87
	public final static int IMG_87 = 125;
	// 88
	public final static int IMG_88 = 126;
	// 89
	public final static int IMG_89 = 127;
	// 9
	public final static int IMG_9 = 128;
	// 90
	public final static int IMG_90 = 129;
	// 91
	public final static int IMG_91 = 130;
	// 92
	public final static int IMG_92 = 131;
	// 93
	public final static int IMG_93 = 132;
	// 94
	public final static int IMG_94 = 133;
	// 95
	public final static int IMG_95 = 134;
	// 96
	public final static int IMG_96 = 135;
	// 97
	public final static int IMG_97 = 136;
	// 98
	public final static int IMG_98 = 137;
	// 99
	public final static int IMG_99 = 138;
	// DanDao
	public final static int IMG_DANDAO = 139;
	// changjing1
	public final static int IMG_CHANGJING1 = 140;
	// changjing10
	public final static int IMG_CHANGJING10 = 141;
	// changjing11
	public final static int IMG_CHANGJING11 = 142;
	// changjing12
	public final static int IMG_CHANGJING12 = 143;
	// changjing2
	public final static int IMG_CHANGJING2 = 144;
	// changjing3
	public final static int IMG_CHANGJING3 = 145;
	// changjing4
	public final static int IMG_CHANGJING4 = 146;
	// changjing5
	public final static int IMG_CHANGJING5 = 147;
	// changjing6
	public final static int IMG_CHANGJING6 = 148;
	// changjing7
	public final static int IMG_CHANGJING7 = 149;
	// changjing8
	public final static int IMG_CHANGJING8 = 150;
	// changjing9
	public final static int IMG_CHANGJING9 = 151;
	// chouhen
	public final static int IMG_CHOUHEN = 152;
	// enemy1
	public final static int IMG_ENEMY1 = 153;
	// enemy1_1
	public final static int IMG_ENEMY1_1 = 154;
	// enemy2
	public final static int IMG_ENEMY2 = 155;
	// enemy2_1
	public final static int IMG_ENEMY2_1 = 156;

	// enemy2_1_1
	public final static int IMG_ENEMY2_1_1 = 157;

	// enemy3
	public final static int IMG_ENEMY3 = 158;
	// enemy3_1
	public final static int IMG_ENEMY3_1 = 159;
	// enemy4
	public final static int IMG_ENEMY4 = 160;
	// enemy5
	public final static int IMG_ENEMY5 = 161;
	// enemy5_1
	public final static int IMG_ENEMY5_1 = 162;
	// enemy6
	public final static int IMG_ENEMY6 = 163;
	// fps
	public final static int IMG_FPS = 164;
	// help1
	public final static int IMG_HELP1 = 165;
	// help2
	public final static int IMG_HELP2 = 166;
	// help3
	public final static int IMG_HELP3 = 167;
	// help4
	public final static int IMG_HELP4 = 168;
	// huicheng
	public final static int IMG_HUICHENG = 169;
	// jinjiequan
	public final static int IMG_JINJIEQUAN = 170;
	// jujijing
	public final static int IMG_JUJIJING = 171;
	// kaiji
	public final static int IMG_KAIJI = 172;
	// midmune
	public final static int IMG_MIDMUNE = 173;
	// naqiang
	public final static int IMG_NAQIANG = 174;
	// num_juli
	public final static int IMG_NUM_JULI = 175;
	// num_time
	public final static int IMG_NUM_TIME = 176;
	// num_ui
	public final static int IMG_NUM_UI = 177;
	// num_xintiao
	public final static int IMG_NUM_XINTIAO = 178;
	// num_xueliang
	public final static int IMG_NUM_XUELIANG = 179;
	// num_youxiaojuli
	public final static int IMG_NUM_YOUXIAOJULI = 180;
	// play_ui1
	public final static int IMG_PLAY_UI1 = 181;
	// qiang1
	public final static int IMG_QIANG1 = 182;
	// qiang2
	public final static int IMG_QIANG2 = 183;
	// qiang3
	public final static int IMG_QIANG3 = 184;
	// qiang4
	public final static int IMG_QIANG4 = 185;
	// qiang5
	public final static int IMG_QIANG5 = 186;
	// qiang6
	public final static int IMG_QIANG6 = 187;
	// qiang7
	public final static int IMG_QIANG7 = 188;
	// qiang8
	public final static int IMG_QIANG8 = 189;
	// qiang9
	public final static int IMG_QIANG9 = 190;
	// taiti1
	public final static int IMG_TAITI1 = 191;
	// taiti10
	public final static int IMG_TAITI10 = 192;
	// taiti11
	public final static int IMG_TAITI11 = 193;
	// taiti2
	public final static int IMG_TAITI2 = 194;
	// taiti3
	public final static int IMG_TAITI3 = 195;
	// taiti4
	public final static int IMG_TAITI4 = 196;
	// taiti5
	public final static int IMG_TAITI5 = 197;
	// taiti7
	public final static int IMG_TAITI7 = 198;
	// taiti8
	public final static int IMG_TAITI8 = 199;
	// taiti9
	public final static int IMG_TAITI9 = 200;
	// xue
	public final static int IMG_XUE = 201;
	// zhangaiwu1
	public final static int IMG_ZHANGAIWU1 = 202;
	// zhangaiwu10
	public final static int IMG_ZHANGAIWU10 = 203;
	// zhangaiwu11
	public final static int IMG_ZHANGAIWU11 = 204;
	// zhangaiwu12
	public final static int IMG_ZHANGAIWU12 = 205;
	// zhangaiwu2
	public final static int IMG_ZHANGAIWU2 = 206;
	// zhangaiwu3
	public final static int IMG_ZHANGAIWU3 = 207;
	// zhangaiwu4
	public final static int IMG_ZHANGAIWU4 = 208;
	// zhangaiwu5
	public final static int IMG_ZHANGAIWU5 = 209;
	// zhangaiwu6
	public final static int IMG_ZHANGAIWU6 = 210;
	// zhangaiwu7
	public final static int IMG_ZHANGAIWU7 = 211;
	// zhangaiwu8
	public final static int IMG_ZHANGAIWU8 = 212;
	// zhangaiwu9
	public final static int IMG_ZHANGAIWU9 = 213;
	// zhunXin
	public final static int IMG_ZHUNXIN = 214;
	// zidan
	public final static int IMG_ZIDAN = 215;

	/**
	 * Extensions vary between .png and .jpg (for example 104.jpg next to 105.png), so a name
	 * cannot be rebuilt from its index. Adding an image in sorted order shifts every later
	 * constant, and the constants and this array must change together.
	 */
	public static final String[] FILESNAME = { "1.png", "10.png", "100.png",
			"101.png", "102.png", "103.png", "104.jpg", "105.png",
			"105_1.png", "106.png", "107.png", "108.png", "109.png",
			"11.png", "110.png", "111.png", "112.png", "113.png", "114.png",
			"115.jpg", "116.png", "117.png", "118.png", "119.png", "12.png",
			"120.png", "121.png", "122.png", "123.png", "124.jpg", "125.jpg",
			"126.jpg", "127.jpg", "128.jpg", "129.jpg", "13.png", "130.png",
			"14.png", "15.png", "16.png", "17.jpg", "18.png", "19.jpg",
			"2.png", "20.jpg", "21.jpg", "22.jpg", "23.jpg", "24.jpg",
			"25.jpg", "26.jpg", "27.jpg", "28.jpg", "29.jpg", "29_1.jpg",
			"3.jpg", "30.png", "31.png", "32.png", "33.png", "34.png",
			"35.png", "36.png", "36_1.png", "36_2.png", "38.png", "38_1.png",
			"38_2.png", "4.png", "40.png", "40_1.png", "40_2.png", "41.png",
			"41_1.png", "41_2.png", "42.png", "42_1.png", "42_2.png", "43.png",
			"43_2.png", "44.png", "45.png", "46.png", "47.png", "48.png",
			"49.png", "5.png", "50.png", "51.png", "52.png", "53.png",
			"54.png", "55.png", "56.png", "57.png", "58.png", "59.png",
			"6.png", "60.png", "61.png", "62.png", "63.png", "64.png",
			"65.png", "66.png", "67.png", "68.png", "69.png", "7.png",
			"70.png", "71.png", "72.png", "73.png", "76.png", "77.png",
			"78.png", "79.png", "8.png", "80.jpg", "81.png", "82.png",
			"83.png", "84.png", "85.png", "86.png", "87.png", "88.png",
			"89.png", "9.png", "90.png", "91.png", "92.png", "93.png",
			"94.png", "95.png", "96.png", "97.png", "98.png", "99.png",
			"DanDao.png", "changjing1.jpg", "changjing10.jpg",
			"changjing11.jpg", "changjing12.jpg", "changjing2.jpg",
			"changjing3.jpg", "changjing4.jpg", "changjing5.jpg",
			"changjing6.jpg", "changjing7.jpg", "changjing8.jpg",
			"changjing9.jpg", "chouhen.png", "enemy1.png", "enemy1_1.png",
			"enemy2.png", "enemy2_1.png", "enemy2_1_1.png", "enemy3.png",
			"enemy3_1.png", "enemy4.png", "enemy5.png", "enemy5_1.png",
			"enemy6.png", "fps.png", "help1.jpg", "help2.jpg", "help3.jpg",
			"help4.jpg", "huicheng.png", "jinjiequan.png", "jujijing.png",
			"kaiji.jpg", "midmune.png", "naqiang.png", "num_juli.png",
			"num_time.png", "num_ui.png", "num_xintiao.png",
			"num_xueliang.png", "num_youxiaojuli.png", "play_ui1.png",
			"qiang1.png", "qiang2.png", "qiang3.png", "qiang4.png",
			"qiang5.png", "qiang6.png", "qiang7.png", "qiang8.png",
			"qiang9.png", "taiti1.jpg", "taiti10.jpg", "taiti11.jpg",
			"taiti2.jpg", "taiti3.jpg", "taiti4.jpg", "taiti5.jpg",
			"taiti7.jpg", "taiti8.jpg", "taiti9.jpg", "xue.png",
			"zhangaiwu1.png", "zhangaiwu10.png", "zhangaiwu11.png",
			"zhangaiwu12.png", "zhangaiwu2.png", "zhangaiwu3.png",
			"zhangaiwu4.png", "zhangaiwu5.png", "zhangaiwu6.png",
			"zhangaiwu7.png", "zhangaiwu8.png", "zhangaiwu9.png",
			"zhunXin.png", "zidan.png" };

}
