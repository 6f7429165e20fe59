/*
 * Checks the report screen as user 1002. One test reports room 1 and then user 1003, checking each
 * header built from the ReportUserOrRoom passed in, choosing a reason and submitting, and finally
 * matching the backend's record of both reports in order. The other test checks that submitting is
 * refused when no reason is chosen, including after a reason is chosen and then unchosen, and that
 * nothing reaches the backend.
 */
package com.obvalor.xingyu.recommend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.base_library.BuildConfig;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.model.ReportUserOrRoom;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Reports;

public class ReportRoomActivityTest extends ScreenTest {

    /**
     * Type 1 reports a room and type 2 a user; the same screen shows a different header for each.
     */
    private ReportRoomActivity openReport(int type, ReportUserOrRoom report) {
        return open(ReportRoomActivity.class, context -> ReportRoomActivity.start(context, type, report));
    }

    private static void submit(ReportRoomActivity screen) {
        screen.findViewById(R.id.tvSubmitReport).performClick();
    }

    @Test
    public void reportsARoomAndAUserForTheReasonChosen() throws Exception {
        signIn(1002);
        // For a room report, the category and title make the name line "[交友] 欢乐聊天室" and the id
        // makes "房间ID: 1".
        ReportUserOrRoom room = new ReportUserOrRoom();
        room.setRoomId(1);
        room.setRoomTitle("欢乐聊天室");
        room.setRoomType("交友");
        ReportRoomActivity screen = openReport(1, room);
        View page = screen.getWindow().getDecorView();
        assertEquals("[交友] 欢乐聊天室", text(page, R.id.tvReportName));
        assertEquals("房间ID: 1", text(page, R.id.tvReportInfo));
        // Five reasons are shown; the third is chosen, which the backend later records as "广告骚扰".
        rows(screen.findViewById(R.id.reportRecyclerView), 5).get(2).findViewById(R.id.llReportItemLayout).performClick();
        submit(screen);
        await(screen::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        ReportUserOrRoom user = new ReportUserOrRoom();
        user.setUserId(1003);
        user.setUserNickName("月亮");
        user.setUserHeadPhoto("avatar/1003.png");
        user.setUserMUNumber("ID:1003");
        user.setUserGender("女");
        user.setUserAge(20);
        screen = openReport(2, user);
        page = screen.getWindow().getDecorView();
        assertEquals("月亮", text(page, R.id.tvReportName));
        // The info line is the MU number, two spaces, the gender, a space and the age.
        assertEquals("ID:1003  女 20", text(page, R.id.tvReportInfo));
        // The avatar key is shown with the image server prefix added.
        assertEquals(BuildConfig.Img_server + "avatar/1003.png", page.findViewById(R.id.civUserHeadPhoto).getTag());
        // The fifth reason, recorded below as "其他".
        rows(screen.findViewById(R.id.reportRecyclerView), 5).get(4).findViewById(R.id.llReportItemLayout).performClick();
        submit(screen);
        await(screen::isFinishing);

        // One record per submit in order, each with the reporter, the report type, the target id
        // (the room id or the user id) and the reason text.
        assertEquals(List.of(Map.of("reporter", 1002, "type", 1, "targetId", 1, "reason", "广告骚扰"),
                Map.of("reporter", 1002, "type", 2, "targetId", 1003, "reason", "其他")), Reports.all());
    }

    @Test
    public void submittingWithNoReasonIsRefused() throws Exception {
        signIn(1002);
        ReportUserOrRoom room = new ReportUserOrRoom();
        room.setRoomId(1);
        ReportRoomActivity screen = openReport(1, room);
        RecyclerView reasons = screen.findViewById(R.id.reportRecyclerView);
        rows(reasons, 5);
        // Nothing chosen yet, so the toast appears straight away with no request.
        submit(screen);
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        // Tapping the chosen reason again leaves none chosen.
        reasons.getChildAt(0).findViewById(R.id.llReportItemLayout).performClick();
        reasons.getChildAt(0).findViewById(R.id.llReportItemLayout).performClick();
        // Cleared so the next assertion can only pass on a fresh toast, not the earlier one.
        ShadowToast.reset();
        submit(screen);
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Neither refused submit reached the backend.
        assertEquals(0, Reports.all().size());
    }
}
