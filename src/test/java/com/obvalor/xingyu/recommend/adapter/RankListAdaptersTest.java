/*
 * Feeds five ranking adapters JSON lists built from two user fragments and checks what each row
 * shows. USER is a user with a level and a rank image, PLAIN one with level 0 and no rank. The
 * checks cover rank medals for the top rows and a plain number below them, score and level text,
 * the gender icon, rank images and the hiding of level and rank views for a PLAIN user. Each
 * adapter is shown through Rows before its data is set, so the rows appear after the data change.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.model.GZBUserList;
import com.obvalor.xingyu.recommend.model.GuardUserList;
import com.obvalor.xingyu.recommend.model.TodayUserList;
import com.obvalor.xingyu.recommend.model.WeekStarUserList;
import com.obvalor.xingyu.recommend.model.ZABUserList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RankListAdaptersTest {
    /**
     * A full user: gender, level 3 and a rank with a picture URL, written with single quotes,
     * which Rows.json accepts.
     */
    private static final String USER = "'avatar':'阿星','gender':'男','levelObj':{'level':3},"
            + "'rank':{'rankName':'骑士','rankPictureKey':'http://h/r.png'}";
    /**
     * A user with level 0 and no rank, so the views that show them are expected to hide.
     */
    private static final String PLAIN = "'gender':'女','levelObj':{'level':0}";
    private final Rows rows = new Rows();

    /**
     * One first entry then three copies of the other, so there are four rows and ranks 1 to 4; for
     * example, row index 3 shows "4".
     */
    private static String four(String first, String other) {
        return "[" + first + "," + other + "," + other + "," + other + "]";
    }

    @Test
    public void guardRanksGiversWithMedals() {
        GuardListAdapter adapter = new GuardListAdapter();
        rows.show(adapter, null);
        adapter.setNewData(Rows.json(four("{'score':99,'giver':{" + USER + "},'accepter':{'gender':'女'}}",
                "{'giver':{" + PLAIN + "}}"), new TypeToken<List<GuardUserList>>() {}));

        // The top rank shows a medal background; rank 4 shows its number and has no background
        // (0).
        assertEquals(R.drawable.list_shouhu1_iocn, rows.background(0, R.id.tvLevelText));
        assertEquals("4", rows.text(3, R.id.tvLevelText));
        assertEquals(0, rows.background(3, R.id.tvLevelText));
        assertEquals("99", rows.text(0, R.id.tvInitiatorMLValue));
        // Level 3 is shown as "V3".
        assertEquals("V3", rows.text(0, R.id.tvInitiatorLevel));
        // The accepter's gender "女" selects the girl icon.
        assertEquals(R.drawable.girl_icon, rows.drawable(0, R.id.ivAccepterSexImage));
        // For a level-0 user without a rank, both the level and the rank views are GONE.
        assertEquals(View.GONE, rows.visibility(1, R.id.tvInitiatorLevel));
        assertEquals(View.GONE, rows.visibility(1, R.id.tvInitiatorKnighthood));
    }

    @Test
    public void nobleRowsShowRewardAndRankImage() {
        NobleListAdapter adapter = new NobleListAdapter();
        rows.show(adapter, null);
        // status is shown as the reward name, and the rank's picture URL goes to the knight image.
        adapter.setNewData(Rows.json("[{'status':'公爵'," + USER + "},{" + PLAIN + "}]", new TypeToken<List<GZBUserList>>() {}));

        assertEquals("公爵", rows.text(0, R.id.tvRewardNam));
        assertEquals("http://h/r.png", rows.image(0, R.id.ivUserKnightImage));
        assertEquals(View.GONE, rows.visibility(1, R.id.ivUserKnightImage));
    }

    @Test
    public void weekStarAndTodayShowScores() {
        WeekStarGiftAdapter week = new WeekStarGiftAdapter();
        rows.show(week, null);
        week.setNewData(Rows.json(four("{'score':5,'userInfo':{" + USER + "}}", "{'userInfo':{" + PLAIN + "}}"),
                new TypeToken<List<WeekStarUserList.GiftARankingBean>>() {}));
        // The score is shown with the prefix "送出 ", so score 5 gives "送出 5".
        assertEquals("送出 5", rows.text(0, R.id.tvGiftName));
        assertEquals("4", rows.text(3, R.id.tvLevelText));
        assertEquals(View.GONE, rows.visibility(0, R.id.tvFollow));

        TodayListAdapter today = new TodayListAdapter();
        rows.show(today, null);
        today.setNewData(Rows.json("[{'userInfo':{" + USER + "}},{'score':8,'userInfo':{" + PLAIN + "}}]",
                new TypeToken<List<TodayUserList>>() {}));
        // Rank numbers count from 1, so the first row shows "1".
        assertEquals("1", rows.text(0, R.id.tvLevelNumber));
        // The charm line is "魅力值：" followed by the score, here 8.
        assertEquals("魅力值：8", rows.text(1, R.id.tvUserCharmValue));
        assertEquals(View.GONE, rows.visibility(1, R.id.tvUserKnighthood));
    }

    @Test
    public void trueLoveRowsShowGiftRecord() {
        TrueLoveListAdapter adapter = new TrueLoveListAdapter();
        rows.show(adapter, null);
        adapter.setNewData(Rows.json("[{'number':3,'gift':{'giftPictureKey':'http://h/g.png'},'giver':{" + USER + "}},"
                + "{'giver':{" + PLAIN + "}}]", new TypeToken<List<ZABUserList>>() {}));

        assertEquals("阿星", rows.text(0, R.id.tvUserNickName));
        // The gift count is shown as "x" and the number.
        assertEquals("x3", rows.text(0, R.id.tvGiftNumber));
        assertEquals("7分钟前", rows.text(0, R.id.tvCreateTime));
        assertEquals("http://h/g.png", rows.image(0, R.id.ivGiftImage));
        // Here the level view of a level-0 user is INVISIBLE, not GONE as in the other adapters.
        assertEquals(View.INVISIBLE, rows.visibility(1, R.id.tvUserLevel));
    }
}
