/*
 * Queues 2D draw commands into static parallel arrays held by Tools, one slot per command. Each
 * add_ method writes its fields at Tools.curIndex and then calls setIndex, which records that slot
 * in Tools.drawObj and advances the index, so a slot must be filled completely before setIndex
 * runs. Every image command funnels into one of the add_ImageTotal methods, which apply anchor
 * offsets and convert y to a bottom-up axis. The renderAnimPic methods expand one frame of a
 * sprite table into one image command per part, with optional horizontal mirroring. hitArea reads
 * a box out of an eight-short-per-frame table.
 */
package com.me.kbz;

public class GameDraw {
	/**
	 * Horizontal ratio 480/800 = 0.6 and vertical ratio 320/480 ≈ 0.667; the f suffix makes the
	 * division float, since int division would yield 0.
	 */
	public static float zoomX = 480f / 800;
	public static float zoomY = 320f / 480;

	/**
	 * Returns {x, y, width, height} for one frame of data, where each frame holds eight shorts as
	 * two groups of four corner values (x0, y0, x1, y1). Mirrored boxes come back with a negated
	 * x.
	 */
	public static final int[] hitArea(short[] data, int curIndex,
			boolean ishitArea, boolean isLeft) {
		// off 0 picks the frame's first group of four and off 4 the second, so curIndex 1 with
		// ishitArea true reads data[12..15].
		int off = 0;
		if (ishitArea) {
			off = 4;
		}
		int[] temp = new int[4];
		// Facing right, x becomes x0 plus the width, which is the far edge. Example: x0=10, x1=40
		// gives 10 + 30 = 40, and the negation below turns that into -40. Facing left the result
		// is simply x0 = 10.
		temp[0] = data[curIndex * 8 + off]
				+ (isLeft ? 0
						: Math.abs(data[curIndex * 8 + off + 0]
								- data[curIndex * 8 + off + 2]));
		// y is taken from the group's fourth value (y1), not from y0.
		temp[1] = data[curIndex * 8 + off + 3];
		temp[2] = Math.abs(data[curIndex * 8 + off + 0]
				- data[curIndex * 8 + off + 2]);
		temp[3] = Math.abs(data[curIndex * 8 + off + 1]
				- data[curIndex * 8 + off + 3]);
		// Negating x mirrors the box about x = 0, so the caller must add the mirrored box to its
		// own position for the result to land on screen.
		if (!isLeft) {
			temp[0] = -temp[0];
		}
		return temp;
	}

	/**
	 * Draws one animation frame as a set of image parts. Row 0 of PIC_DETAIL_INFO holds module
	 * rectangles, four shorts each (clipX, clipY, clipW, clipH). Row curIndex + 2 holds the
	 * frame's parts, four shorts each (module id, transform flag, x offset, y offset). Each part
	 * is queued through add_ImageRota with no rotation.
	 */
	public static final void renderAnimPic2(int imgIndex, int curIndex, int x,
			int y, short[][] PIC_DETAIL_INFO, boolean shuiping, int lev) {
		try {
			int spriteX;
			int spriteY;
			int spriteW;
			int spriteH;
			int moduleId0;
			int transFlag;
			short[] temp;
			short[][] AnimPic_getDrawPicInfo = PIC_DETAIL_INFO;

			// Frame rows start at index 2, so frame 0 reads row 2.
			temp = PIC_DETAIL_INFO[curIndex + 2];
			for (int i = 0; i < temp.length; i = i + 4) {
				moduleId0 = temp[i];
				// Shifting left by two multiplies the module id by four to reach its rectangle in
				// row 0; module 3 starts at index 12.
				moduleId0 = moduleId0 << 2;
				transFlag = temp[i + 1];

				spriteW = AnimPic_getDrawPicInfo[0][moduleId0 + 2];
				spriteH = AnimPic_getDrawPicInfo[0][moduleId0 + 3];
				spriteX = x;
				spriteY = y;

				// Maps the stored flag to an intermediate code: 1 and 2 swap, 3 stays, and 4→6,
				// 5→4, 6→7, 7→5. Flag 0 and values outside 1..7 pass through unchanged.
				switch (transFlag) {
				case 1:
					transFlag = 2;
					break;
				case 2:
					transFlag = 1;
					break;
				case 3:
					transFlag = 3;
					break;
				case 4:
					transFlag = 6;
					break;
				case 5:
					transFlag = 4;
					break;
				case 6:
					transFlag = 7;
					break;
				case 7:
					transFlag = 5;
					break;
				}
				// When mirrored, the part's x offset is subtracted instead of added, and bit 1 of
				// the intermediate code is toggled. For example, 0 becomes 2, 2 becomes 0, 4
				// becomes 6 and 5 becomes 7.
				if (shuiping) {
					spriteX -= temp[i + 2];
					spriteY += temp[i + 3];
					transFlag ^= 2;
				} else {
					spriteX += temp[i + 2];
					spriteY += temp[i + 3];
				}
				// Maps the intermediate code back: 1→2, 2→1, 3→3, 4→5, 5→7, 6→4, 7→6. Without
				// mirroring, the two switches compose to the identity, so input 1 leaves as 1 but
				// passes through code 2 and gets x -= width. With mirroring, input 0 becomes 2,
				// shifts x left by the width and leaves as 1.
				switch (transFlag) {
				case 1:
					spriteY -= spriteH;
					transFlag = 2;
					break;
				case 2:
					spriteX -= spriteW;
					transFlag = 1;
					break;
				case 3:
					transFlag = 3;
					break;
				case 4:
					transFlag = 5;
					break;
				// Shifts the part by half the height-width difference. Since unary minus binds
				// before the division, x gains (h-w)/2. Example: w=10, h=30 gives x + 10 and y -
				// 10 - 10 = y - 20.
				case 5:
					spriteY -= spriteW;
					transFlag = 7;
					spriteX -= -(spriteH - spriteW) / 2;
					spriteY -= (spriteH - spriteW) / 2;

					break;
				case 6:
					transFlag = 4;
					break;
				// Example: w=10, h=30 gives x - 30 + 10 = x - 20 and y - (10 + 10) = y - 20.
				case 7:
					spriteX -= spriteH;
					spriteX -= -(spriteH - spriteW) / 2;
					spriteY -= (spriteH - spriteW) / 2 + spriteW;
					transFlag = 6;
					break;
				}

				// Anchor 0 leaves the computed position as the top-left corner. The byte cast is
				// safe for the 0..7 codes this switch produces.
				add_ImageRota(imgIndex, spriteX, spriteY,
						AnimPic_getDrawPicInfo[0][moduleId0],
						AnimPic_getDrawPicInfo[0][moduleId0 + 1],
						AnimPic_getDrawPicInfo[0][moduleId0 + 2],
						AnimPic_getDrawPicInfo[0][moduleId0 + 3], 0,
						(byte) transFlag, lev, 0);
			}

		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + curIndex + "   imgIndex:" + imgIndex);
			e.printStackTrace();
		}
	}

	/**
	 * Same frame expansion with a rotation angle. The second switch adjusts position differently
	 * here: code 3 shifts by both width and height, code 5 shifts only y by the width, code 6
	 * shifts x by the height, and code 7 shifts x by the height and y by the width.
	 */
	public static final void renderAnimPic2(int imgIndex, int curIndex, int x,
			int y, short[][] PIC_DETAIL_INFO, boolean shuiping, int lev,
			float rote) {
		try {
			int spriteX;
			int spriteY;
			int spriteW;
			int spriteH;
			int moduleId0;
			int transFlag;
			short[] temp;
			short[][] AnimPic_getDrawPicInfo = PIC_DETAIL_INFO;

			temp = PIC_DETAIL_INFO[curIndex + 2];
			for (int i = 0; i < temp.length; i = i + 4) {
				moduleId0 = temp[i];
				moduleId0 = moduleId0 << 2;
				transFlag = temp[i + 1];

				spriteW = AnimPic_getDrawPicInfo[0][moduleId0 + 2];
				spriteH = AnimPic_getDrawPicInfo[0][moduleId0 + 3];
				spriteX = x;
				spriteY = y;

				switch (transFlag) {
				case 1:
					transFlag = 2;
					break;
				case 2:
					transFlag = 1;
					break;
				case 3:
					transFlag = 3;
					break;
				case 4:
					transFlag = 6;
					break;
				case 5:
					transFlag = 4;
					break;
				case 6:
					transFlag = 7;
					break;
				case 7:
					transFlag = 5;
					break;
				}
				if (shuiping) {
					spriteX -= temp[i + 2];
					spriteY += temp[i + 3];
					transFlag ^= 2;
				} else {
					spriteX += temp[i + 2];
					spriteY += temp[i + 3];
				}

				switch (transFlag) {
				case 1:
					spriteY -= spriteH;
					transFlag = 2;
					break;
				case 2:
					spriteX -= spriteW;
					transFlag = 1;
					break;
				// Unlike the overload without rotation, code 3 moves the part up and left by its
				// full size. A 10x30 part moves to x - 10, y - 30.
				case 3:
					spriteX -= spriteW;
					spriteY -= spriteH;
					transFlag = 3;
					break;
				case 4:
					transFlag = 5;
					break;
				case 5:
					spriteY -= spriteW;
					transFlag = 7;
					break;
				case 6:
					spriteX -= spriteH;
					transFlag = 4;
					break;
				case 7:
					spriteX -= spriteH;
					spriteY -= spriteW;
					transFlag = 6;
					break;
				}

				// The rotation is stored per part, and the pivot is left at -1 by add_ImageRota.
				add_ImageRota(imgIndex, spriteX, spriteY,
						AnimPic_getDrawPicInfo[0][moduleId0],
						AnimPic_getDrawPicInfo[0][moduleId0 + 1],
						AnimPic_getDrawPicInfo[0][moduleId0 + 2],
						AnimPic_getDrawPicInfo[0][moduleId0 + 3], 0,
						(byte) transFlag, lev, rote);
			}

		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + curIndex + "   imgIndex:" + imgIndex);
			e.printStackTrace();
		}
	}

	/**
	 * Same positioning as the rotation overload above, but each part also carries scale and alpha
	 * through add_ImageRotaScaleAlpha.
	 */
	public static final void renderAnimPic2(int imgIndex, int curIndex, int x,
			int y, short[][] PIC_DETAIL_INFO, boolean shuiping, int lev,
			float rote, float scaleX, float scaleY, int alpha) {
		try {
			int spriteX;
			int spriteY;
			int spriteW;
			int spriteH;
			int moduleId0;
			int transFlag;
			short[] temp;
			short[][] AnimPic_getDrawPicInfo = PIC_DETAIL_INFO;

			temp = PIC_DETAIL_INFO[curIndex + 2];
			for (int i = 0; i < temp.length; i = i + 4) {
				moduleId0 = temp[i];
				moduleId0 = moduleId0 << 2;
				transFlag = temp[i + 1];

				spriteW = AnimPic_getDrawPicInfo[0][moduleId0 + 2];
				spriteH = AnimPic_getDrawPicInfo[0][moduleId0 + 3];
				spriteX = x;
				spriteY = y;

				switch (transFlag) {
				case 1:
					transFlag = 2;
					break;
				case 2:
					transFlag = 1;
					break;
				case 3:
					transFlag = 3;
					break;
				case 4:
					transFlag = 6;
					break;
				case 5:
					transFlag = 4;
					break;
				case 6:
					transFlag = 7;
					break;
				case 7:
					transFlag = 5;
					break;
				}
				if (shuiping) {
					spriteX -= temp[i + 2];
					spriteY += temp[i + 3];
					transFlag ^= 2;
				} else {
					spriteX += temp[i + 2];
					spriteY += temp[i + 3];
				}

				switch (transFlag) {
				case 1:
					spriteY -= spriteH;
					transFlag = 2;
					break;
				case 2:
					spriteX -= spriteW;
					transFlag = 1;
					break;
				case 3:
					spriteX -= spriteW;
					spriteY -= spriteH;
					transFlag = 3;
					break;
				case 4:
					transFlag = 5;
					break;
				case 5:
					spriteY -= spriteW;
					transFlag = 7;
					break;
				case 6:
					spriteX -= spriteH;
					transFlag = 4;
					break;
				case 7:
					spriteX -= spriteH;
					spriteY -= spriteW;
					transFlag = 6;
					break;
				}

				// Scale does not affect the part offsets computed above; only the stored scale
				// fields change.
				add_ImageRotaScaleAlpha(imgIndex, spriteX, spriteY,
						AnimPic_getDrawPicInfo[0][moduleId0],
						AnimPic_getDrawPicInfo[0][moduleId0 + 1],
						AnimPic_getDrawPicInfo[0][moduleId0 + 2],
						AnimPic_getDrawPicInfo[0][moduleId0 + 3], 0,
						(byte) transFlag, lev, rote, scaleX, scaleY, alpha);
			}

		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + curIndex+ "   imgIndex:" + imgIndex);
			e.printStackTrace();
		}
	}

	/**
	 * Reads a byte as unsigned: -56 becomes 200 and -1 becomes 255, while 0..127 are unchanged.
	 */
	public static int bToi(byte value) {
		int value_int = value;
		if (value < 0)
			value_int += 256;
		return value_int;
	}

	public static void drawShadow(int x, int y, int w, int bh, int layer) {
	}

	/**
	 * Commits the slot just filled: appends curIndex to drawObj, then advances both counters.
	 */
	public static void setIndex() {
		Tools.drawObj[Tools.max_obj++] = Tools.curIndex;
		Tools.curIndex++;
		// On reaching MAX - 1, both counters restart at 0, so slot MAX - 1 is never filled. With
		// MAX = 100, slots 0..98 are used, and the next command overwrites slot 0 with the drawObj
		// list starting over.
		if (Tools.curIndex >= Tools.MAX - 1) {
			Tools.curIndex = 0;
			Tools.max_obj = 0;
		}
	}

	/**
	 * Queues text as type -4. Fields this method does not set (clip, width, rotation and so on)
	 * keep whatever values that slot held from earlier use.
	 */
	public static void add_String(String str, int x, int y, int anchor,
			int color, int drawLevel, int TextSize) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = -4;
		// The short casts wrap values outside -32768..32767; 40000 is stored as -25536.
		Tools.x[Tools.curIndex] = (short) x;
		Tools.y[Tools.curIndex] = (short) y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = (short) drawLevel;
		// The rw field is reused to hold the text size for string commands.
		Tools.rw[Tools.curIndex] = (short) TextSize;
		setIndex();
	}

	/**
	 * Same as add_String but without short casts, and with the text size fixed at 25.
	 */
	public static void add_String2(String str, int x, int y, int anchor,
			int color, int drawLevel) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = -4;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.rw[Tools.curIndex] = 25;
		setIndex();
	}

	/**
	 * Text confined to a clip rectangle. The clip fields are set here, unlike in add_String.
	 */
	public static void add_ClipString(String str, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int color,
			int drawLevel, int TextSize) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = -4;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		Tools.rw[Tools.curIndex] = TextSize;
		setIndex();
	}

	/**
	 * The caller supplies the command type instead of -4, while the text size stays fixed at 25.
	 */
	public static void add_ClipString2(byte type, String str, int x, int y,
			int clipX, int clipY, int clipW, int clipH, int anchor, int color,
			int drawLevel) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = type;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		Tools.rw[Tools.curIndex] = 25;
		setIndex();
	}

	/**
	 * Rectangle commands use type -1, with the size in w and h.
	 */
	public static void add_Rect(int x, int y, int w, int h, boolean isFill,
			int anchor, int color, int drawLevel) {
		Tools.type[Tools.curIndex] = -1;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.w[Tools.curIndex] = w;
		Tools.h[Tools.curIndex] = h;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.isFill[Tools.curIndex] = isFill;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		setIndex();
	}

	/**
	 * Circle commands use type -2, and the radius is stored in the w field.
	 */
	public static void add_Circle(int x, int y, int radius, boolean isFill,
			int color, int drawLevel) {
		Tools.type[Tools.curIndex] = -2;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.w[Tools.curIndex] = radius;
		Tools.color[Tools.curIndex] = color;
		Tools.isFill[Tools.curIndex] = isFill;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		setIndex();
	}

	/**
	 * Line commands use type -3: the start point goes in x/y, and the end point is stored in the
	 * w/h fields.
	 */
	public static void add_Line(int x1, int y1, int x2, int y2, int color,
			int drawLevel) {
		Tools.type[Tools.curIndex] = -3;
		Tools.x[Tools.curIndex] = x1;
		Tools.y[Tools.curIndex] = y1;
		Tools.w[Tools.curIndex] = x2;
		Tools.h[Tools.curIndex] = y2;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		setIndex();
	}

	/**
	 * Draws the whole image. The image's own size goes into this slot's clip size first, and
	 * add_ImageTotal then reads it back. This works because curIndex does not move until setIndex.
	 */
	public static void add_Image(int imgIndex, int x, int y, int anchor,
			int trans, int drawLevel) {
		Tools.clipW[Tools.curIndex] = (short) Tools.getImage(imgIndex)
				.getWidth();
		Tools.clipH[Tools.curIndex] = (short) Tools.getImage(imgIndex)
				.getHeight();
		add_ImageTotal(imgIndex, x, y, 0, 0, Tools.clipW[Tools.curIndex],
				Tools.clipH[Tools.curIndex], anchor, trans, drawLevel, 0, 1, 1,
				-1);
	}

	/**
	 * Queues an image with two clip rectangles as type -8. This path applies no anchor offset and
	 * no y flip, unlike the add_ImageTotal methods.
	 */
	public static void add_ClipImage(int imgIndex, int x, int y, int clipx,
			int clipy, int clipw, int cliph, int clipx2, int clipy2, int clipw2,
			int cliph2, int anchor, byte trans, int drawLevel) {
		// If Tools.isDraw rejects the full image size at this position, nothing is queued and no
		// slot is used.
		if (!Tools.isDraw(x, y, Tools.getImage(imgIndex).getWidth(),
				Tools.getImage(imgIndex).getHeight(), anchor)) {
			return;
		}

		Tools.type[Tools.curIndex] = -8;
		Tools.imgIndex[Tools.curIndex] = imgIndex;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		// The first clip rectangle is stored in the w, h, rw and rh fields. The second goes into
		// the clip fields.
		Tools.w[Tools.curIndex] = clipx;
		Tools.h[Tools.curIndex] = clipy;
		Tools.rw[Tools.curIndex] = clipw;
		Tools.rh[Tools.curIndex] = cliph;
		Tools.clipX[Tools.curIndex] = clipx2;
		Tools.clipY[Tools.curIndex] = clipy2;
		Tools.clipW[Tools.curIndex] = clipw2;
		Tools.clipH[Tools.curIndex] = cliph2;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.trans[Tools.curIndex] = trans;
		Tools.drawLevel[Tools.curIndex] = (short) drawLevel;
		setIndex();
	}

	/**
	 * Image with rotation only: unit scale, no tint color (-1), default pivot.
	 */
	public static void add_ImageRota(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float rotation) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, rotation, 1, 1, -1);
	}

	/**
	 * Array forms read elements 0..3 as clip x, y, width and height, so the array needs at least
	 * four entries.
	 */
	public static void add_ImageRota(int imgIndex, int x, int y, int[] clipRect,
			int anchor, int trans, int drawLevel, float rotation) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, rotation, 1, 1, -1);
	}

	public static void add_ImageRota(int imgIndex, int x, int y,
			short[] clipRect, int anchor, int trans, int drawLevel,
			float rotation) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, rotation, 1, 1, -1);
	}

	/**
	 * Byte elements are signed, so clip values are limited to -128..127.
	 */
	public static void add_ImageRota(int imgIndex, int x, int y,
			byte[] clipRect, int anchor, int trans, int drawLevel,
			float rotation) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, rotation, 1, 1, -1);
	}

	/**
	 * The position is scaled about the origin and then offset, truncating toward zero. Example:
	 * x=100, scaleX=0.6, px=10 gives 60 + 10 = 70. The image itself is scaled by the same factors.
	 */
	public static void add_ImageScale_point(int imgIndex, int x, int y,
			int clipX, int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float scaleX, float scaleY, int px, int py) {
		add_ImageTotal(imgIndex, (int) (x * scaleX) + px,
				(int) (y * scaleY) + py, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, 0, scaleX, scaleY, -1);
	}

	public static void add_ImageScale_point(int imgIndex, int x, int y,
			int[] clipRect, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY, int px, int py) {
		add_ImageTotal(imgIndex, (int) (x * scaleX) + px,
				(int) (y * scaleY) + py, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, scaleX, scaleY, -1);
	}

	/**
	 * The extra factors multiply only the image scale, not the position. With scaleX=0.6 and
	 * en_scaleX=2, the image is drawn at 1.2 while x still uses 0.6.
	 */
	public static void add_ImageScale_point(int imgIndex, int x, int y,
			int clipX, int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float scaleX, float scaleY, int px, int py,
			float en_scaleX, float en_scaleY) {
		add_ImageTotal(imgIndex, (int) (x * scaleX) + px,
				(int) (y * scaleY) + py, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, 0, scaleX * en_scaleX, scaleY * en_scaleY, -1);
	}

	public static void add_ImageScale_point(int imgIndex, int x, int y,
			int[] clipRect, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY, int px, int py, float en_scaleX,
			float en_scaleY) {
		add_ImageTotal(imgIndex, (int) (x * scaleX) + px,
				(int) (y * scaleY) + py, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, scaleX * en_scaleX,
				scaleY * en_scaleY, -1);
	}

	public static void add_ImageScale(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, 0, scaleX, scaleY, -1);
	}

	public static void add_ImageScale(int imgIndex, int x, int y, int[] clipRect,
			int anchor, int trans, int drawLevel, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, scaleX, scaleY, -1);
	}

	/**
	 * Routes through add_ImageTotal4 so the caller's scaleOK and alpha are stored. The other scale
	 * helpers store scaleOK 0 and alpha 255.
	 */
	public static void add_ImageScale_alpha(int imgIndex, int x, int y,
			int[] clipRect, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY, int scaleOK, int alpha) {
		add_ImageTotal4(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, scaleX, scaleY, -1,
				scaleOK, alpha);
	}

	/**
	 * Same as add_ImageScale_alpha for an int[] clip rectangle.
	 */
	public static void add_ImageScale1(int imgIndex, int x, int y,
			int[] clipRect, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY, int scaleOK, int alpha) {
		add_ImageTotal4(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, scaleX, scaleY, -1,
				scaleOK, alpha);
	}

	public static void add_ImageScale1(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float scaleX, float scaleY, int scaleOK, int alpha) {
		add_ImageTotal4(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, 0, scaleX, scaleY, -1, scaleOK, alpha);
	}

	public static void add_ImageScale(int imgIndex, int x, int y,
			byte[] clipRect, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, scaleX, scaleY, -1);
	}

	public static void add_ImageScale(int imgIndex, int x, int y,
			short[] clipRect, int anchor, int trans, int drawLevel,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, scaleX, scaleY, -1);
	}

	/**
	 * The only helper that passes an explicit rotation pivot, through add_ImageTotal3. Every other
	 * helper stores -1.
	 */
	public static void add_ImageRotaScale(int imgIndex, int x, int y,
			int clipX, int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float rota, float scaleX, float scaleY,
			int rotaPointX, int rotaPointY) {
		add_ImageTotal3(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, rota, rotaPointX, rotaPointY, scaleX, scaleY,
				-1);
	}

	public static void add_ImageRotaScale(int imgIndex, int x, int y,
			int[] clipRect, int anchor, int trans, int drawLevel, float rota,
			float scaleX, float scaleY, int rotaPointX, int rotaPointY) {
		add_ImageTotal3(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, rota, rotaPointX,
				rotaPointY, scaleX, scaleY, -1);
	}

	/**
	 * Rotation and scale with the default pivot, via add_ImageTotal.
	 */
	public static void add_ImageRotaScale1(int imgIndex, int x, int y,
			int[] clipRect, int anchor, int trans, int drawLevel, float rota,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, rota, scaleX, scaleY, -1);
	}

	/**
	 * Rotation with caller alpha at unit scale, via add_ImageTotal2.
	 */
	public static void add_ImageRotaAlpha(int imgIndex, int x, int y,
			int[] clipRect, int anchor, int trans, int drawLevel, float rota,
			int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, rota, 1, 1, -1, alpha);
	}

	public static void add_ImageRotaAlpha(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float rota, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, rota, 1, 1, -1, alpha);
	}

	/**
	 * Rotation and scale without a pivot, alpha fixed at 255.
	 */
	public static void add_ImageRotaScale(int imgIndex, int x, int y,
			int clipX, int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float rota, float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, rota, scaleX, scaleY, -1);
	}

	public static void add_ImageRotaScale(int imgIndex, int x, int y,
			int[] clipRect, int anchor, int trans, int drawLevel, float rota,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, rota, scaleX, scaleY, -1);
	}

	public static void add_ImageRotaScale(int imgIndex, int x, int y,
			short[] clipRect, int anchor, int trans, int drawLevel, float rota,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, rota, scaleX, scaleY, -1);
	}

	public static void add_ImageRotaScale(int imgIndex, int x, int y,
			byte[] clipRect, int anchor, int trans, int drawLevel, float rota,
			float scaleX, float scaleY) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, rota, scaleX, scaleY, -1);
	}

	/**
	 * Rotation, scale and alpha together. renderAnimPic2's fullest overload uses this.
	 */
	public static void add_ImageRotaScaleAlpha(int imgIndex, int x, int y,
			int clipX, int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float rota, float scaleX, float scaleY, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, rota, scaleX, scaleY, -1, alpha);
	}

	/**
	 * Scale and alpha with no rotation, stored exactly as add_ImageScaleAlpha stores them.
	 */
	public static void add_Image_Number(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float scaleX, float scaleY, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, 0, scaleX, scaleY, -1, alpha);
	}

	/**
	 * Plain clipped image: no rotation, unit scale, no tint, alpha 255.
	 */
	public static void add_Image(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans, int drawLevel) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, 0, 1, 1, -1);
	}

	public static void add_Image(int imgIndex, int x, int y, byte[] clipRect,
			int anchor, int trans, int drawLevel) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, 1, 1, -1);
	}

	public static void add_Image(int imgIndex, int x, int y, short[] clipRect,
			int anchor, int trans, int drawLevel) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, 1, 1, -1);
	}

	public static void add_Image(int imgIndex, int x, int y, int[] clipRect,
			int anchor, int trans, int drawLevel) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, 1, 1, -1);
	}

	/**
	 * The only image helpers that pass a real color. Every other helper passes -1.
	 */
	public static void add_ImageColor(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, int color) {
		add_ImageTotal(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, 0, 1, 1, color);
	}

	public static void add_ImageColor(int imgIndex, int x, int y, byte[] clipRect,
			int anchor, int trans, int drawLevel, int color) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, 1, 1, color);
	}

	public static void add_ImageColor(int imgIndex, int x, int y,
			short[] clipRect, int anchor, int trans, int drawLevel, int color) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, 1, 1, color);
	}

	public static void add_ImageColor(int imgIndex, int x, int y,
			int[] clipRect, int anchor, int trans, int drawLevel, int color) {
		add_ImageTotal(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, 1, 1, color);
	}

	/**
	 * Rotation with alpha at unit scale, via add_ImageTotal2.
	 */
	public static void add_ImageAlphaRota(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float rotation, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, rotation, 1, 1, -1, alpha);
	}

	/**
	 * Scale with alpha and no rotation, via add_ImageTotal2.
	 */
	public static void add_ImageScaleAlpha(int imgIndex, int x, int y,
			int clipX, int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float scaleX, float scaleY, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, 0, scaleX, scaleY, -1, alpha);
	}

	/**
	 * Alpha only, with no rotation and unit scale.
	 */
	public static void add_ImageAlpha(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipX, clipY, clipW, clipH, anchor,
				trans, drawLevel, 0, 1, 1, -1, alpha);
	}

	public static void add_ImageAlpha(int imgIndex, int x, int y,
			byte[] clipRect, int anchor, int trans, int drawLevel, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, 1, 1, -1, alpha);
	}

	public static void add_ImageAlpha(int imgIndex, int x, int y,
			short[] clipRect, int anchor, int trans, int drawLevel, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, 1, 1, -1, alpha);
	}

	public static void add_ImageAlpha(int imgIndex, int x, int y,
			int[] clipRect, int anchor, int trans, int drawLevel, int alpha) {
		add_ImageTotal2(imgIndex, x, y, clipRect[0], clipRect[1], clipRect[2],
				clipRect[3], anchor, trans, drawLevel, 0, 1, 1, -1, alpha);
	}

	/**
	 * Base image command (type -5). It fills every image field, setting the pivot to -1, scaleOK
	 * to 0 and alpha to 255, then applies the anchor and the y flip before committing.
	 */
	public static void add_ImageTotal(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float rotation, float scaleX, float scaleY, int color) {
		Tools.imgIndex[Tools.curIndex] = imgIndex;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.trans[Tools.curIndex] = trans;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.type[Tools.curIndex] = -5;
		Tools.rota[Tools.curIndex] = rotation;
		Tools.scaleX[Tools.curIndex] = scaleX;
		Tools.scaleY[Tools.curIndex] = scaleY;
		// -1 in both pivot fields marks that no explicit rotation point was given; add_ImageTotal3
		// is the path that stores real ones.
		Tools.rotaPointX[Tools.curIndex] = -1;
		Tools.rotaPointY[Tools.curIndex] = -1;
		Tools.scaleOK[Tools.curIndex] = 0;
		Tools.color[Tools.curIndex] = color;
		Tools.alpha[Tools.curIndex] = 255;
		// Anchor offsets use the unscaled clip size and are applied in top-down coordinates before
		// the flip. Anchor 0 or any value outside 1..8 keeps x, y as the top-left corner. Example:
		// x=100, y=50, clip 40x20, anchor 2 gives 80, 40, and with SCREEN_HEIGHT 480 the flip
		// stores 480 - 60 = 420.
		switch (anchor) {
		case 1:// BOTTOM
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 2:// HCENTER|VCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case 3:// BOTTOM|HCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 4:// HCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			break;
		case 5:// RIGHT
			Tools.x[Tools.curIndex] -= clipW;
			break;
		case 6:// RIGHT|BOTTOM
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 7:// LEFT|VCENTER
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case 8:// RIGHT|VCENTER
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		}
		// flip to a bottom-up y axis
		Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT
				- (Tools.y[Tools.curIndex] + clipH);
		// Committing last matters: setIndex moves curIndex, so every field must be written before
		// this call.
		setIndex();
	}

	/**
	 * Same as add_ImageTotal, except that the caller's alpha replaces the fixed 255.
	 */
	public static void add_ImageTotal2(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float rotation, float scaleX, float scaleY,
			int color, int alpha) {
		Tools.imgIndex[Tools.curIndex] = imgIndex;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.trans[Tools.curIndex] = trans;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.type[Tools.curIndex] = -5;
		Tools.rota[Tools.curIndex] = rotation;
		Tools.scaleX[Tools.curIndex] = scaleX;
		Tools.scaleY[Tools.curIndex] = scaleY;
		Tools.rotaPointX[Tools.curIndex] = -1;
		Tools.rotaPointY[Tools.curIndex] = -1;
		Tools.scaleOK[Tools.curIndex] = 0;
		Tools.color[Tools.curIndex] = color;
		Tools.alpha[Tools.curIndex] = alpha;
		switch (anchor) {
		case 1:// BOTTOM
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 2:// HCENTER|VCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case 3:// BOTTOM|HCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 4:// HCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			break;
		case 5:// RIGHT
			Tools.x[Tools.curIndex] -= clipW;
			break;
		case 6:// RIGHT|BOTTOM
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 7:// LEFT|VCENTER
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case 8:// RIGHT|VCENTER
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		}
		// The flip measures to the image's far edge: a 20-high image at top-down y 40 on a
		// 480-high screen is stored at 420.
		Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT
				- (Tools.y[Tools.curIndex] + clipH);
		setIndex();
	}

	/**
	 * Frame expansion like the first renderAnimPic2, including its half-difference shifts for
	 * codes 5 and 7. It adds scale and passes each part's position as its own rotation pivot.
	 */
	public static final void renderAnimPic3(int imgIndex, int curIndex, int x,
			int y, short[][] PIC_DETAIL_INFO, boolean shuiping, int lev,
			float rotation, float scaleX, float scaleY) {
		try {
			int spriteX;
			int spriteY;
			int spriteW;
			int spriteH;
			int moduleId0;
			int transFlag;
			short[] temp;
			short[][] AnimPic_getDrawPicInfo = PIC_DETAIL_INFO;

			temp = PIC_DETAIL_INFO[curIndex + 2];
			for (int i = 0; i < temp.length; i = i + 4) {
				moduleId0 = temp[i];
				moduleId0 = moduleId0 << 2;
				transFlag = temp[i + 1];

				spriteW = AnimPic_getDrawPicInfo[0][moduleId0 + 2];
				spriteH = AnimPic_getDrawPicInfo[0][moduleId0 + 3];
				spriteX = x;
				spriteY = y;

				switch (transFlag) {
				case 1:
					transFlag = 2;
					break;
				case 2:
					transFlag = 1;
					break;
				case 3:
					transFlag = 3;
					break;
				case 4:
					transFlag = 6;
					break;
				case 5:
					transFlag = 4;
					break;
				case 6:
					transFlag = 7;
					break;
				case 7:
					transFlag = 5;
					break;
				}
				if (shuiping) {
					spriteX -= temp[i + 2];
					spriteY += temp[i + 3];
					transFlag ^= 2;
				} else {
					spriteX += temp[i + 2];
					spriteY += temp[i + 3];
				}
				switch (transFlag) {
				case 1:
					spriteY -= spriteH;
					transFlag = 2;
					break;
				case 2:
					spriteX -= spriteW;
					transFlag = 1;
					break;
				case 3:
					transFlag = 3;
					break;
				case 4:
					transFlag = 5;
					break;
				case 5:
					spriteY -= spriteW;
					transFlag = 7;
					spriteX -= -(spriteH - spriteW) / 2;
					spriteY -= (spriteH - spriteW) / 2;

					break;
				case 6:
					transFlag = 4;
					break;
				case 7:
					spriteX -= spriteH;
					spriteX -= -(spriteH - spriteW) / 2;
					spriteY -= (spriteH - spriteW) / 2 + spriteW;
					transFlag = 6;
					break;
				}

				// The pivot is the part's position before add_ImageTotal3 flips y, so the pivot
				// stays in the caller's top-down coordinates.
				add_ImageTotal3(imgIndex, spriteX, spriteY,
						AnimPic_getDrawPicInfo[0][moduleId0],
						AnimPic_getDrawPicInfo[0][moduleId0 + 1],
						AnimPic_getDrawPicInfo[0][moduleId0 + 2],
						AnimPic_getDrawPicInfo[0][moduleId0 + 3], 0,
						(byte) transFlag, lev, rotation, spriteX, spriteY,
						scaleX, scaleY, -1);
			}
		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + curIndex + "   imgIndex:" + imgIndex);
			e.printStackTrace();
		}
	}

	/**
	 * Frame expansion with the first renderAnimPic2's positioning. Each part is then placed by
	 * add_ImageScale_point, which scales its position about the origin, adds px/py and multiplies
	 * the image scale by en_scaleX/en_scaleY.
	 */
	public static final void renderAnimPic4(int imgIndex, int curIndex, int x,
			int y, short[][] PIC_DETAIL_INFO, boolean shuiping, int lev,
			float scaleX, float scaleY, int px, int py, float en_scaleX,
			float en_scaleY) {
		try {
			int spriteX;
			int spriteY;
			int spriteW;
			int spriteH;
			int moduleId0;
			int transFlag;
			short[] temp;
			short[][] AnimPic_getDrawPicInfo = PIC_DETAIL_INFO;

			temp = PIC_DETAIL_INFO[curIndex + 2];
			for (int i = 0; i < temp.length; i = i + 4) {
				moduleId0 = temp[i];
				moduleId0 = moduleId0 << 2;
				transFlag = temp[i + 1];

				spriteW = AnimPic_getDrawPicInfo[0][moduleId0 + 2];
				spriteH = AnimPic_getDrawPicInfo[0][moduleId0 + 3];
				spriteX = x;
				spriteY = y;

				switch (transFlag) {
				case 1:
					transFlag = 2;
					break;
				case 2:
					transFlag = 1;
					break;
				case 3:
					transFlag = 3;
					break;
				case 4:
					transFlag = 6;
					break;
				case 5:
					transFlag = 4;
					break;
				case 6:
					transFlag = 7;
					break;
				case 7:
					transFlag = 5;
					break;
				}
				if (shuiping) {
					spriteX -= temp[i + 2];
					spriteY += temp[i + 3];
					transFlag ^= 2;
				} else {
					spriteX += temp[i + 2];
					spriteY += temp[i + 3];
				}
				switch (transFlag) {
				case 1:
					spriteY -= spriteH;
					transFlag = 2;
					break;
				case 2:
					spriteX -= spriteW;
					transFlag = 1;
					break;
				case 3:
					transFlag = 3;
					break;
				case 4:
					transFlag = 5;
					break;
				case 5:
					spriteY -= spriteW;
					transFlag = 7;
					spriteX -= -(spriteH - spriteW) / 2;
					spriteY -= (spriteH - spriteW) / 2;

					break;
				case 6:
					transFlag = 4;
					break;
				case 7:
					spriteX -= spriteH;
					spriteX -= -(spriteH - spriteW) / 2;
					spriteY -= (spriteH - spriteW) / 2 + spriteW;
					transFlag = 6;
					break;
				}

				// Part offsets are scaled together with x and y here, so a mirrored or shifted
				// part keeps its place relative to the frame at any scale.
				add_ImageScale_point(imgIndex, spriteX, spriteY,
						AnimPic_getDrawPicInfo[0][moduleId0],
						AnimPic_getDrawPicInfo[0][moduleId0 + 1],
						AnimPic_getDrawPicInfo[0][moduleId0 + 2],
						AnimPic_getDrawPicInfo[0][moduleId0 + 3], 0,
						(byte) transFlag, lev, scaleX, scaleY, px, py,
						en_scaleX, en_scaleY);
			}
		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + curIndex + "   imgIndex:" + imgIndex);
			e.printStackTrace();
		}
	}

	/**
	 * Image command that stores an explicit rotation pivot. Alpha is fixed at 255 and scaleOK at
	 * 0.
	 */
	public static void add_ImageTotal3(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float rotation, int rotaPointX, int rotaPointY,
			float scaleX, float scaleY, int color) {
		Tools.imgIndex[Tools.curIndex] = imgIndex;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.trans[Tools.curIndex] = trans;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.type[Tools.curIndex] = -5;
		Tools.rota[Tools.curIndex] = rotation;
		// The pivot is stored exactly as given: neither the anchor shift nor the y flip below
		// touches it.
		Tools.rotaPointX[Tools.curIndex] = rotaPointX;
		Tools.rotaPointY[Tools.curIndex] = rotaPointY;
		Tools.scaleX[Tools.curIndex] = scaleX;
		Tools.scaleY[Tools.curIndex] = scaleY;
		Tools.scaleOK[Tools.curIndex] = 0;
		Tools.color[Tools.curIndex] = color;
		Tools.alpha[Tools.curIndex] = 255;
		switch (anchor) {
		case 1:// BOTTOM
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 2:// HCENTER|VCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case 3:// BOTTOM|HCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 4:// HCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			break;
		case 5:// RIGHT
			Tools.x[Tools.curIndex] -= clipW;
			break;
		case 6:// RIGHT|BOTTOM
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 7:// LEFT|VCENTER
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case 8:// RIGHT|VCENTER
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		}
		Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT
				- (Tools.y[Tools.curIndex] + clipH);
		setIndex();
	}

	/**
	 * The only image path that stores a caller-chosen scaleOK. Alpha also comes from the caller.
	 */
	public static void add_ImageTotal4(int imgIndex, int x, int y, int clipX,
			int clipY, int clipW, int clipH, int anchor, int trans,
			int drawLevel, float rotation, float scaleX, float scaleY,
			int color, int scaleOK, int alpha) {
		Tools.imgIndex[Tools.curIndex] = imgIndex;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.clipX[Tools.curIndex] = clipX;
		Tools.clipY[Tools.curIndex] = clipY;
		Tools.clipW[Tools.curIndex] = clipW;
		Tools.clipH[Tools.curIndex] = clipH;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.trans[Tools.curIndex] = trans;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.type[Tools.curIndex] = -5;
		Tools.rota[Tools.curIndex] = rotation;
		Tools.scaleX[Tools.curIndex] = scaleX;
		Tools.scaleY[Tools.curIndex] = scaleY;
		Tools.rotaPointX[Tools.curIndex] = -1;
		Tools.rotaPointY[Tools.curIndex] = -1;
		Tools.scaleOK[Tools.curIndex] = scaleOK;
		Tools.color[Tools.curIndex] = color;
		Tools.alpha[Tools.curIndex] = alpha;
		switch (anchor) {
		case 1:// BOTTOM
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 2:// HCENTER|VCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case 3:// BOTTOM|HCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 4:// HCENTER
			Tools.x[Tools.curIndex] -= clipW / 2;
			break;
		case 5:// RIGHT
			Tools.x[Tools.curIndex] -= clipW;
			break;
		case 6:// RIGHT|BOTTOM
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH;
			break;
		case 7:// LEFT|VCENTER
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		case 8:// RIGHT|VCENTER
			Tools.x[Tools.curIndex] -= clipW;
			Tools.y[Tools.curIndex] -= clipH / 2;
			break;
		}
		// Same bottom-up conversion as the other image paths, using the unscaled clip height.
		Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT
				- (Tools.y[Tools.curIndex] + clipH);
		setIndex();
	}

	/**
	 * Prints the text followed by a line break to standard output.
	 */
	public static void out(String test) {
		System.out.println(test);
	}

	public static void out(int test) {
		System.out.println(test);
	}
}
