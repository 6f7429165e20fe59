/*
 * Robolectric tests for the IMManager singleton. One test turns chat room seat entries into
 * MicBean objects, mixing a locked empty seat, an occupied seat, a speaking entry and broken JSON
 * to check which entries succeed, fail or are skipped. The other checks that the online-count poll
 * keeps running on the main looper until it is cancelled.
 */
package com.obvalor.xingyu.rongIM;

import com.obvalor.xingyu.rongIM.callback.SealMicResultCallback;
import com.obvalor.xingyu.rongIM.constant.MicState;
import com.obvalor.xingyu.rongIM.model.MicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class IMManagerTest {

    @Test
    public void seatEntriesBecomeMicBeans() {
        Map<String, String> entries = new HashMap<>();
        // Keys use the position_ prefix; position 8 is empty and in state 1.
        entries.put("position_8", "{\"userId\":\"\",\"position\":8,\"state\":1}");
        entries.put("position_1", "{\"userId\":\"1003\",\"position\":1,\"state\":0,\"info\":{\"userId\":1003,\"avatar\":\"月亮\"}}");
        // A speaking_ entry is expected to be skipped, with neither callback firing for it.
        entries.put("speaking_1", "{\"speaking\":1}");
        // Unparsable JSON under a position key is expected to call onFail once with -1.
        entries.put("position_2", "[broken");
        List<MicBean> beans = new ArrayList<>();
        List<Integer> failures = new ArrayList<>();
        IMManager.getInstance().transMicBean(entries, new SealMicResultCallback<MicBean>() {
            @Override
            public void onSuccess(MicBean micBean) {
                beans.add(micBean);
            }

            @Override
            public void onFail(int errorCode) {
                failures.add(errorCode);
            }
        });
        // Sorting uses MicBean's own ordering, so the checks do not depend on HashMap iteration
        // order.
        Collections.sort(beans);
        assertEquals(2, beans.size());
        assertEquals("1003", beans.get(0).getUserId());
        assertEquals("月亮", beans.get(0).getInfo().getAvatar());
        // The empty seat is expected in the LOCK state with no info.
        assertEquals(MicState.LOCK.getState(), beans.get(1).getState());
        assertNull(beans.get(1).getInfo());
        assertEquals(List.of(-1), failures);
    }

    @Test
    public void onlineNumberPollsUntilCancelled() {
        List<Boolean> polls = new ArrayList<>();
        IMManager.getInstance().onlineNumber(new SealMicResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean poll) {
                polls.add(poll);
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        // Moving the main looper clock ahead 25 seconds is expected to yield three polls, each
        // true.
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        assertEquals(List.of(true, true, true), polls);
        // After cancelLineNumber, another 60 seconds add no polls.
        IMManager.getInstance().cancelLineNumber();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(3, polls.size());
    }
}
