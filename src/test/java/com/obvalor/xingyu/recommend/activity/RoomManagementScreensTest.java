/*
 * Checks two room-management screens as owner 1001. The administrator screen lists section headers
 * and members in one list; tapping a member moves them between the manager and member sections,
 * and the backend position is checked after each move. The room income screen must show one summed
 * row per day: gifts sent today, and an earlier day already on record.
 */
package com.obvalor.xingyu.recommend.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.room.bean.RoomUserInfo;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RoomManagementScreensTest extends ScreenTest {

    /**
     * Headers carry tvItemTitle and member rows tvUserNickName, so each row gives whichever it has
     * and headers and names appear together in order.
     */
    private static List<String> names(List<View> rows) {
        List<String> names = new ArrayList<>();
        for (View row : rows) {
            names.add(text(row, row.findViewById(R.id.tvItemTitle) != null ? R.id.tvItemTitle : R.id.tvUserNickName));
        }
        return names;
    }

    /**
     * A member's position in room 1 on the backend: 4 after being made a manager and 0 after being
     * unmade, as the checks below expect.
     */
    private int role(int userId) throws InterruptedException {
        return this.<RoomUserInfo>get((owner, callBack) -> HttpRequest.getRoomUserInfo(owner, 1, userId, callBack)).getPosition();
    }

    @Test
    public void tappingAMemberMakesOrUnmakesAManager() throws Exception {
        signIn(1001);
        SetUpAdministratorActivity screen = open(SetUpAdministratorActivity.class, context -> SetUpAdministratorActivity.start(context, 1));
        RecyclerView list = screen.findViewById(R.id.adminRecyclerView);
        assertEquals(List.of("管理员", "阿星", "房间成员", "月亮"), names(rows(list, 4)));

        // Tapping 月亮 under "房间成员" promotes him; the wait ends once the fourth row is a header,
        // meaning the list has been rebuilt.
        rows(list, 4).get(3).findViewById(R.id.clItemRootLayout).performClick();
        await(() -> list.getChildAt(3).findViewById(R.id.tvItemTitle) != null);
        assertEquals(List.of("管理员", "阿星", "月亮", "房间成员"), names(rows(list, 4)));
        assertEquals(4, role(1003));

        // 月亮 is now the third row, under "管理员"; tapping him demotes him back.
        list.getChildAt(2).findViewById(R.id.clItemRootLayout).performClick();
        await(() -> list.getChildAt(2).findViewById(R.id.tvItemTitle) != null);
        assertEquals(List.of("管理员", "阿星", "房间成员", "月亮"), names(rows(list, 4)));
        assertEquals(0, role(1003));
    }

    @Test
    public void incomeIsSummedByDay() throws Exception {
        signIn(1001);
        // Two gifts sent in room 1 today, so today's row sums them.
        this.<String>get((owner, callBack) -> HttpRequest.sendGiftToUser(owner, "玫瑰", "1", "1", "1003", callBack));
        this.<String>get((owner, callBack) -> HttpRequest.sendGiftToUsers(owner, "棒棒糖", "2", "1", "2", callBack));
        RoomWaterActivity screen = open(RoomWaterActivity.class, context -> RoomWaterActivity.start(context, 1));
        List<View> rows = rows(screen.findViewById(R.id.roomWaterRecyclerView), 2);
        // Today's date in the row's own format, so the test holds whatever day it runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(rows.get(0), R.id.tvLeftTime));
        assertEquals("21", text(rows.get(0), R.id.tvRightValue));
        // The newest day comes first; the earlier row is data already on the backend.
        assertEquals("2024-05-20", text(rows.get(1), R.id.tvLeftTime));
        assertEquals("520", text(rows.get(1), R.id.tvRightValue));
    }
}
