/*
 * Runs the in-level tutorial as a numbered step machine shared through the inherited TeachNum
 * counter and TeachNum_Run flag array. Each tick, move() checks game state for the current step,
 * such as the player's facing, qiang_Status, enemy_siWang and item use. It then advances TeachNum,
 * sets or clears that step's TeachNum_Run flag and toggles is_GamePause. paint() reads only the
 * flags and draws the matching prompt, fading with alpha, plus a looping pointer animation driven
 * by curIndex. move() must run before paint() in a frame so the flag and alpha it sets are the
 * ones drawn.
 */
package com.me.gameUi;

import com.me.haopu.GameData;
import com.me.haopu.GameEnemy1;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;

/**
 * 教程对话
 */
public class GameTeach extends GameInterface {
    /**
     * Fade level for the current prompt, from 0 to 255. move() adds 20 per tick and clamps at 255,
     * and every step change sets it back to 0 so the next prompt fades in again.
     */
    public int alpha = 0;//透明度
    /**
     * Tick counter. Timed steps reset it to 0 while the fade is still running, so their 40-tick
     * hold starts counting only once alpha reaches 255.
     */
    public int index;//步长计算
    /**
     * Pointer animation frame. move() only ever increments it, and paint() wraps it back to 0 once
     * it passes 3.
     */
    int curIndex;//动画索引
    public int index11;
    public boolean jizhong_enemy;

    public GameTeach() {
        init();
    }

    /**
     * Resets only this object's counters and fade; TeachNum and the TeachNum_Run flags are left as
     * they are.
     */
    @Override
    public void init() {
        index = 0;
        curIndex = 0;
        index11 = 0;
        alpha = 0;//透明度
    }

    /**
     * Draws at most one prompt per frame. The else-if chain takes the first raised flag in index
     * order, so if two flags were set, the lower-numbered step would win. Flags with no branch
     * (10, 13, 15, 20) draw nothing.
     */
    @Override
    public void paint() {
        // Vertical position of the banner that is shared by most steps.
        int beijing_y = 120 + 20;
        // Value passed as the final argument of nearly every draw call here; step 19 uses 6090 and
        // the step 12 and 17 markers use 2090 instead.
        int lev = 3090;//战场教程
        if (TeachNum_Run[0] == 1)//第一次进入这个关卡
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //请点击暂停以进入游戏准备
            GameDraw.add_ImageAlpha(11, 400, 129, 434, 304, 191, 37, 2, 0, lev, alpha);//请点击暂停以进入游戏准备
        } else if (TeachNum_Run[1] == 1)//提示已满血
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //你已满血，向前进
            GameDraw.add_ImageAlpha(11, 400, 129, 47, 150, 286, 31, 2, 0, lev, alpha);//你已满血，向前进
        } else if (TeachNum_Run[2] == 1)//提示往前走
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //往前进
            GameDraw.add_ImageAlpha(123, 400, 129, 14, 12, 167, 40, 2, 0, lev, alpha);//往前进
            // 人物动画
            int[] motion = new int[4];
            // Index 0 keeps its default 0, so motion holds 0..3 and motion[curIndex] equals
            // curIndex; the array only caps the frame range.
            motion[1] = 1;
            motion[2] = 2;
            motion[3] = 3;
            // Wraps the frame counter so motion[curIndex] stays in bounds. For example, when
            // curIndex reaches 4 it is drawn as frame 0.
            if (curIndex > motion.length - 1) {
                curIndex = 0;
            }
            GameDraw.renderAnimPic2(125, motion[curIndex],
                    740, 310, GameData.data_87, false,
                    lev);
        } else if (TeachNum_Run[3] == 1)//提示敌人来袭
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //敌人来袭，扔手雷，前方有敌军
            GameDraw.add_ImageAlpha(123, 400, 129, 14, 65, 427, 40, 2, 0, lev, alpha);//敌人来袭，扔手雷，前方有敌军
            // 人物动画
            int[] motion = new int[4];
            motion[1] = 1;
            motion[2] = 2;
            motion[3] = 3;
            if (curIndex > motion.length - 1) {
                curIndex = 0;
            }
            GameDraw.renderAnimPic2(125, motion[curIndex],
                    312, 340, GameData.data_87, false,
                    lev);
        } else if (TeachNum_Run[4] == 1)//扔手雷消灭敌人
        {
            // Uses plain add_Image with no alpha, so this screen appears at full strength at once
            // instead of fading in.
            GameDraw.add_Image(124, 0, 0, 0, 0, 800, 480, 0, 0, lev);
            GameDraw.add_Image(12, 135, 200, 15, 26, 216, 82, 0, 0, lev);//扔手雷消灭敌人
        } else if (TeachNum_Run[5] == 1)//暂停教学
        {
            // 此阶段不绘制
        } else if (TeachNum_Run[6] == 1)//提示攻击
        {
            // 人物动画
            int[] motion = new int[4];
            motion[1] = 1;
            motion[2] = 2;
            motion[3] = 3;
            if (curIndex > motion.length - 1) {
                curIndex = 0;
            }
            GameDraw.renderAnimPic2(125, motion[curIndex],
                    740, 430, GameData.data_87, false,
                    lev);
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //打死敌人
            GameDraw.add_ImageAlpha(123, 400, 129, 14, 123, 472, 40, 2, 0, lev, alpha);//打死敌人
        } else if (TeachNum_Run[7] == 1)//提示前进
        {
            // 人物动画
            int[] motion = new int[4];
            motion[1] = 1;
            motion[2] = 2;
            motion[3] = 3;
            if (curIndex > motion.length - 1) {
                curIndex = 0;
            }
            GameDraw.renderAnimPic2(125, motion[curIndex],
                    400, 240, GameData.data_87, false,
                    lev);
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //消灭敌人继续前进
            GameDraw.add_ImageAlpha(123, 400, 129, 9, 179, 556, 38, 2, 0, lev, alpha);//消灭敌人继续前进
        } else if (TeachNum_Run[8] == 1)//提示捡起炸药包
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //捡起炸药包
            GameDraw.add_ImageAlpha(123, 430, 129, 9, 227, 595, 54, 2, 0, lev, alpha);//捡起炸药包
        } else if (TeachNum_Run[9] == 1)//四处破坏
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //四处破坏
            GameDraw.add_ImageAlpha(123, 400, 129, 14, 291, 256, 41, 2, 0, lev, alpha);//四处破坏
        } else if (TeachNum_Run[11] == 1)//提示救人
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //破坏完城门开始救人
            GameDraw.add_ImageAlpha(123, 400, 129, 13, 343, 385, 39, 2, 0, lev, alpha);//破坏完城门开始救人
            //人物动画
            int[] motion = new int[4];
            motion[1] = 1;
            motion[2] = 2;
            motion[3] = 3;
            if (curIndex > motion.length - 1) {
                curIndex = 0;
            }
            GameDraw.renderAnimPic2(125, motion[curIndex],
                    170, 80, GameData.data_87, false,
                    lev);
        } else if (TeachNum_Run[12] == 1)//教程消灭敌人
        {
            //人物动画
            int[] motion = new int[4];
            motion[1] = 1;
            motion[2] = 2;
            motion[3] = 3;
            if (curIndex > motion.length - 1) {
                curIndex = 0;
            }
            // Two pointer markers are drawn with the scale arguments at fixed points 1320,505 and
            // 1425,514, and both use curIndex directly.
            GameDraw.renderAnimPic4(125, curIndex, 1320, 505, GameData.data_87, false,
                    2090, ScaleX, ScaleY, SX, SY, 1.0f, 1.0f);
            GameDraw.renderAnimPic4(125, curIndex, 1425, 514, GameData.data_87, false,
                    2090, ScaleX, ScaleY, SX, SY, 1.0f, 1.0f);
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            GameDraw.add_ImageAlpha(123, 400, 129, 15, 397, 386, 39, 2, 0, lev, alpha);//攻打敌人吧
            // The lower pointer is shown only while qiang_Status is 1, the same value that lets
            // move() leave step 12.
            if (qiang_Status == 1) {
                //人物动画
                if (curIndex > motion.length - 1) {
                    curIndex = 0;
                }
                GameDraw.renderAnimPic2(125, motion[curIndex],
                        740, 430, GameData.data_87, false,
                        lev);
            }
        } else if (TeachNum_Run[14] == 1)//现在去找武器吧
        {
            GameDraw.add_Image(126, 400, 240, 0, 0, 800, 480, 2, 0, lev);
            GameDraw.add_Image(12, 360, 65, 261, 5, 186, 111, 0, 0, lev);//现在去找武器吧
        } else if (TeachNum_Run[16] == 1)//戴兵习
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //捡起冰系炸药包
            GameDraw.add_ImageAlpha(123, 400, 129, 14, 452, 686, 40, 2, 0, lev, alpha);//捡起冰系炸药包
            //人物动画
            int[] motion = new int[4];
            motion[1] = 1;
            motion[2] = 2;
            motion[3] = 3;
            if (curIndex > motion.length - 1) {
                curIndex = 0;
            }
            GameDraw.renderAnimPic2(125, motion[curIndex],
                    740, 200, GameData.data_87, false,
                    lev);
        } else if (TeachNum_Run[17] == 1)//试用冰戴兵习
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //攻打敌人吧
            GameDraw.add_ImageAlpha(123, 400, 129, 15, 517, 299, 39, 2, 0, lev, alpha);//攻打敌人吧
            //人物动画
            int[] motion = new int[4];
            motion[1] = 1;
            motion[2] = 2;
            motion[3] = 3;
            if (curIndex > motion.length - 1) {
                curIndex = 0;
            }
            // Needs at least one enemy in GameEngine.enemy, because elementAt(0) is read without a
            // size check. The marker stays at 1320 only while that first enemy sits at x 1320 with
            // hp above 0; otherwise it moves to 1425.
            if (GameEngine.enemy.elementAt(0).en_x == 1320) {
                if (GameEngine.enemy.elementAt(0).hp > 0) {
                    GameDraw.renderAnimPic4(125, curIndex, 1320, 505, GameData.data_87, false,
                            2090, ScaleX, ScaleY, SX, SY, 1.0f, 1.0f);
                } else {
                    GameDraw.renderAnimPic4(125, curIndex, 1425, 514, GameData.data_87, false,
                            2090, ScaleX, ScaleY, SX, SY, 1.0f, 1.0f);
                }
            } else {
                GameDraw.renderAnimPic4(125, curIndex, 1425, 514, GameData.data_87, false,
                        2090, ScaleX, ScaleY, SX, SY, 1.0f, 1.0f);
            }
            GameDraw.renderAnimPic2(125, motion[curIndex],
                    740, 430, GameData.data_87, false,
                    lev);
        } else if (TeachNum_Run[18] == 1)//战胜霸王猪
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //恭喜战胜霸王猪
            GameDraw.add_ImageAlpha(123, 400, 129, 15, 579, 257, 39, 2, 0, lev, alpha);//恭喜战胜霸王猪
            //人物动画
            int[] motion = new int[4];
            motion[1] = 1;
            motion[2] = 2;
            motion[3] = 3;
            if (curIndex > motion.length - 1) {
                curIndex = 0;
            }
            GameDraw.renderAnimPic2(125, motion[curIndex],
                    740, 310, GameData.data_87, false,
                    lev);
        } else if (TeachNum_Run[19] == 1)//恭喜取得胜利
        {

            // Full-screen victory art drawn with 6090 rather than lev.
            GameDraw.add_Image(5, 400, 240, 0, 0, 800, 480, 2, 0, 6090);
            GameDraw.add_Image(12, 21, 40, 18, 150, 739, 328, 0, 0, 6090);//恭喜取得胜利
        } else if (TeachNum_Run[21] == 1)//教导炸药包
        {

            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //恭喜取得胜利
            GameDraw.add_ImageAlpha(123, 400, 129, 9, 633, 630, 54, 2, 0, lev, alpha);//恭喜取得胜利
        } else if (TeachNum_Run[22] == 1)//恭喜获得炸药包
        {
            GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118, 2, 0, lev, alpha);//战场教程
            //恭喜获得炸药包
            GameDraw.add_ImageAlpha(123, 400, 129, 19, 698, 342, 40, 2, 0, lev, alpha);//恭喜获得炸药包
        }
    }

    /**
     * Advances the tutorial by one tick. Each branch handles one TeachNum value, and values with
     * no branch (23 and above) only advance the counters.
     */
    @Override
    public void move() {
        // curIndex steps once every 3 ticks. During a fade, index is reset to 0 right after
        // becoming 1, so the check below never passes and the pointer stays on one frame until the
        // fade ends.
        index++;
        if (index % 3 == 0) {
            curIndex++;
        }
        // The game is paused while the first prompt shows. From alpha 0, twenty-point steps reach
        // 260 on the 13th tick and are clamped to 255. The index then counts up from 1 and the
        // step advances when it passes 40, about 53 ticks in all.
        if (TeachNum == 0)//请点击暂停以开始
        {
            TeachNum_Run[0] = 1;
            is_GamePause = true;
            alpha = alpha + 20;
            // The hold timer runs only after the fade is complete.
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
                if (index > 40) {
                    TeachNum = 1;
                    TeachNum_Run[0] = 0;
                    alpha = 0;
                }
            } else {
                // Keeps the hold timer at zero until the prompt is fully visible.
                index = 0;
            }
        } else if (TeachNum == 1)//提示满血
        {
            TeachNum_Run[1] = 1;
            is_GamePause = true;
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
                if (index > 40) {
                    TeachNum = 2;
                    TeachNum_Run[1] = 0;
                    TeachNum_Run[2] = 1;
                    // Step 2 is the first step that lets the game run again, and it raises flag 2
                    // here so paint() can show its prompt on the next frame.
                    is_GamePause = false;
                    alpha = 0;
                }
            } else {
                index = 0;
            }
        } else if (TeachNum == 2)//提示往前走
        {
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
            }
            // Waits with no timer until the player's yantidir value becomes 2.
            if (MyGameCanvas.gyt.yantidir == 2) {
                TeachNum = 3;//提示敌人来袭
                TeachNum_Run[2] = 0;
                TeachNum_Run[3] = 1;
                alpha = 0;
            }
        } else if (TeachNum == 3)//提示敌人来袭
        {
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
            }
            // Moves on once qiang_Status becomes 1; step 7 later waits for it to return to 0.
            if (qiang_Status == 1) {
                TeachNum = 4;//消灭敌人
                TeachNum_Run[3] = 0;
                TeachNum_Run[4] = 1;
                alpha = 0;
            }
        } else if (TeachNum == 4)//消灭敌人
        {
            // Arms is_pause only when pauseIndex is zero, then leaves the wait to pause(60). The
            // step advances once is_pause reads false. Flag 4 is not cleared here, so its screen
            // keeps drawing after TeachNum reaches 5.
            if (pauseIndex == 0) {
                is_pause = true;
            }
            pause(60);
            if (is_pause == false) {
                TeachNum = 5;
                alpha = 0;
            }
        } else if (TeachNum == 5)//消灭敌人暂停中
        {
        } else if (TeachNum == 6)//消灭敌人
        {
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
            }
            // enemy_siWang counts kills here: one kill ends step 6, and step 17 waits for it to
            // reach 2.
            if (enemy_siWang == 1) {
                TeachNum = 7;//继续前进
                TeachNum_Run[6] = 0;
                TeachNum_Run[7] = 1;
                alpha = 0;
            }
        } else if (TeachNum == 7)//继续前进
        {
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
            }
            // qiang_Status back at 0 means the item the inline comment refers to is being carried.
            if (qiang_Status == 0)//身上有箱子
            {
                TeachNum = 8;//捡起塑胶炸药
                TeachNum_Run[7] = 0;
                TeachNum_Run[8] = 1;
                alpha = 0;
            }
        } else if (TeachNum == 8)//捡起塑胶炸药
        {
            is_GamePause = true;
            alpha = alpha + 20;
            if (alpha >= 255) {
                alpha = 255;
                if (index > 40) {
                    TeachNum = 9;
                    TeachNum_Run[8] = 0;
                    TeachNum_Run[9] = 1;
                    alpha = 0;
                    // The 100-coin reward is added only on the tick that leaves step 8, so it is
                    // paid once.
                    Tmoney += 100;
                }
            } else {
                index = 0;
            }
        } else if (TeachNum == 9)//四处破坏
        {
            alpha = alpha + 20;
            if (alpha >= 255) {
                alpha = 255;
                if (index > 40) {
                    TeachNum = 10;
                    TeachNum_Run[9] = 0;
                    alpha = 0;
                    // Step 9 ends the pause set in step 8, and step 10 then waits with no branch
                    // logic of its own.
                    is_GamePause = false;
                }
            } else {
                index = 0;
            }
        } else if (TeachNum == 10)//破坏完开始救人
        {
        } else if (TeachNum == 11)//提示救人
        {
            // Runs every tick of step 11 and has no exit here. It guarantees at least one
            // YaoBaoNum and sets role_hp to 1 each time.
            if (YaoBaoNum <= 0) {
                YaoBaoNum = 1;
            }
            play_button[1] = 2;//不能暂停
            role_hp = 1;
            TeachNum_Run[11] = 1;
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
            }
        } else if (TeachNum == 12)//攻打敌人
        {
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
            }
            // Step 12 fades in but does not raise flag 12 itself. It moves to 13 on the same
            // qiang_Status signal used in step 3.
            if (qiang_Status == 1) {
                TeachNum = 13;
            }

        } else if (TeachNum == 13)//继续攻打敌人
        {
            if (enemy_siWang == 1) {
                TeachNum = 14;
                TeachNum_Run[12] = 0;
                alpha = 0;
                // index is zeroed so that step 14's timing starts fresh. Step 14 tests index == 60
                // exactly, which would be skipped if index already held a larger value.
                index = 0;
            }
        } else if (TeachNum == 14)//现在就去破坏吧
        {

            is_GamePause = true;
            // With index restarting from 0, the prompt flag is raised on tick 60 and the step ends
            // on tick 120, when the pause is lifted.
            if (index == 60) {
                TeachNum_Run[14] = 1;
            } else if (index >= 120) {
                TeachNum = 15;
                is_GamePause = false;
            }
        } else if (TeachNum == 15)
        {
            // Rewrites gxt.xinTiao to 120 on every tick while this step lasts.
            gxt.xinTiao = 120;
        } else if (TeachNum == 16)//戴兵习
        {
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
            }
            gxt.xinTiao = 120;
            // Re-grants DaoJuNum[1] = 1 on every tick, so the item stays available until the
            // player uses it.
            DaoJuNum[1] = 1;

            // Set outside this class when the item is used, and cleared again when step 17
            // completes.
            if (menuItem.is_shiYong_bingxi == true) {
                TeachNum = 17;
                TeachNum_Run[16] = 0;
                TeachNum_Run[17] = 1;
                alpha = 0;
            }
        } else if (TeachNum == 17)//试用戴兵习
        {
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
            }
            if (enemy_siWang == 2) {
                TeachNum = 18;
                TeachNum_Run[17] = 0;
                TeachNum_Run[18] = 1;
                alpha = 0;
                menuItem.is_shiYong_bingxi = false;
                menuItem.is_bingxiLenQue = false;
                GameEngine.enemy.removeAllElements();
                // Rebuilds the enemy list from GameData.enemyInfo[1], keeping only rows whose
                // column 6 is 0. The counters below are then derived from the new list size.
                for (int i = 0; i < GameData.enemyInfo[1].length; i++) {
                    if (GameData.enemyInfo[1][i][6] == 0) {
                        GameEngine.enemy.addElement(new GameEnemy1(GameData.enemyInfo[1][i]));
                    }
                }
                // enemy_Tnum and enemy_live both start at the rebuilt count, and enemy_siWang
                // restarts at 0 so the kill checks in later steps count from scratch.
                enemy_Tnum = GameEngine.enemy.size();
                enemy_siWang = 0;
                enemy_live = enemy_Tnum;
                GameWinAndLose.TDaChuZiDan = 0;
                GameWinAndLose.DaZhongEnemy = 0;
                GameWinAndLose.BaoTaoShu = 0;
                inWinOrLose = -1;
                // Puts back the play_button[1] value that step 11 had set to 2.
                play_button[1] = 0;
            }
        } else if (TeachNum == 18)//战胜霸王猪
        {
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
            }
            // Holds pauseIndex at 0 so that step 19's check can arm is_pause the first time it
            // runs.
            pauseIndex = 0;
        } else if (TeachNum == 19)//恭喜取得胜利
        {
            is_GamePause = true;
            // Stays paused until yantidir reads 1, then shows the victory screen and waits through
            // pause(60) before ending the tutorial at step 20.
            if (MyGameCanvas.gyt.yantidir == 1) {
                TeachNum_Run[19] = 1;
                if (pauseIndex == 0) {
                    is_pause = true;
                }
                pause(60);
                if (is_pause == false) {
                    TeachNum = 20;
                }
            }
        } else if (TeachNum == 20)//教学结束
        {
            // Final step, which only keeps the game running; no later step is reached from here.
            is_GamePause = false;
        } else if (TeachNum == 21)//教导炸药包
        {
            is_GamePause = true;
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
                if (index > 40) {
                    TeachNum = 22;
                    TeachNum_Run[21] = 0;
                    TeachNum_Run[22] = 1;
                    alpha = 0;
                    // Same timed hold as step 8, with a 200-coin reward paid once on the tick that
                    // leaves step 21.
                    Tmoney += 200;
                }
            } else {
                index = 0;
            }

        } else if (TeachNum == 22)//恭喜获得新炸药包
        {
            is_GamePause = true;
            alpha = alpha + 20;
            if (alpha >= 255)//淡入完成
            {
                alpha = 255;
                if (index > 40) {
                    TeachNum = 23;
                    TeachNum_Run[22] = 0;
                    alpha = 0;
                    is_GamePause = false;
                    // Leaving step 22 unpauses the game, zeroes NowJingJIeValue and rebuilds the
                    // enemy list with the same filter as step 17. The enemy counters are not reset
                    // here, unlike in step 17.
                    NowJingJIeValue = 0;
                    GameEngine.enemy.removeAllElements();
                    for (int i = 0; i < GameData.enemyInfo[1].length; i++) {
                        if (GameData.enemyInfo[1][i][6] == 0) {
                            GameEngine.enemy.addElement(new GameEnemy1(GameData.enemyInfo[1][i]));
                        }
                    }
                }
            } else {
                index = 0;
            }
        }
    }

}
