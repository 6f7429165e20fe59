package com.obvalor.xingyu.recommend.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;

import org.junit.Test;

public class BroadcastDatingActivityTest extends ScreenTest {

    private RecyclerView plaza() {
        return open(BroadcastDatingActivity.class, context -> context.startActivity(new Intent(context, BroadcastDatingActivity.class)))
                .findViewById(R.id.broadcastRecyclerView);
    }

    @Test
    public void listsTheOpenRooms() throws Exception {
        signIn(1001);
        rows(plaza(), 2);
        this.<Integer>get((owner, callBack) -> HttpRequest.liveClose(owner, 2, callBack));
        rows(plaza(), 1);
    }
}
