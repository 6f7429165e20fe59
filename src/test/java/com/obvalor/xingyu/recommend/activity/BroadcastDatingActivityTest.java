/*
 * Checks the broadcast plaza as user 1001: with two open rooms the first row is a plain text line
 * "[交友] 欢乐聊天室" and the second row is on screen. After room 2 is closed through liveClose, a
 * freshly opened plaza shows one row.
 */
package com.obvalor.xingyu.recommend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;

import org.junit.Test;

import java.util.List;

public class BroadcastDatingActivityTest extends ScreenTest {

    /**
     * Opens a new screen on every call, so each list reflects the backend as it is at that moment.
     */
    private RecyclerView plaza() {
        return open(BroadcastDatingActivity.class, context -> context.startActivity(new Intent(context, BroadcastDatingActivity.class)))
                .findViewById(R.id.broadcastRecyclerView);
    }

    @Test
    public void listsTheOpenRoomsByNameBelowItsTitle() throws Exception {
        signIn(1001);
        List<View> rows = rows(plaza(), 2);
        assertEquals("[交友] 欢乐聊天室", ((TextView) rows.get(0)).getText().toString());
        // getGlobalVisibleRect returns true only if some part of the second row is on screen.
        assertTrue(rows.get(1).getGlobalVisibleRect(new Rect()));
        this.<Integer>get((owner, callBack) -> HttpRequest.liveClose(owner, 2, callBack));
        // No assertion needed: rows fails the test unless the list settles at exactly one row.
        rows(plaza(), 1);
    }
}
