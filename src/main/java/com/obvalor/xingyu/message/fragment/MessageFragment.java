/*
 * Shows received private messages in a list that outlives the fragment. A static Collector is
 * registered with EventBus once per process, on the first onCreate, and appends each
 * private-conversation message from EventImList events to the static list. As a sticky subscriber
 * it also gets the last such event posted before it registered. Each fragment instance registers
 * itself for the same event only to refresh the adapter, and unregisters in onDestroy, while the
 * collector stays registered. Tapping a row opens the Rong private conversation for that message.
 */
package com.obvalor.xingyu.message.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.rongIM.model.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The 消息 tab: the private text messages received, newest last; a tap opens that conversation.
 */
public class MessageFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener {
    /** The private texts received while the app runs, kept beyond one instance of this tab. */
    private static final List<Message> messages = new ArrayList<>();
    /**
     * One collector serves the whole process; the isRegistered check in onCreate keeps later
     * instances from registering it again, which EventBus would reject with an exception.
     */
    private static final Collector collector = new Collector();
    /**
     * The adapter wraps the static list itself, so once notified, its rows and positions follow
     * the collector's additions.
     */
    private final BaseQuickAdapter<Message, BaseViewHolder> adapter = new BaseQuickAdapter<Message, BaseViewHolder>(R.layout.main_message_item, messages) {
        @Override
        protected void convert(BaseViewHolder helper, Message item) {
            helper.setText(R.id.message_item_sender, item.getSenderUserId())
                    .setText(R.id.message_item_text, ((TextMessage) item.getContent()).getContent());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The collector is registered before this instance, so for each event its add runs ahead
        // of the refresh below.
        if (!EventBus.getDefault().isRegistered(collector)) {
            EventBus.getDefault().register(collector);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = DataBindingUtil.inflate(inflater, R.layout.message_fragment_layout, container, false).getRoot();
        RecyclerView list = view.findViewById(R.id.message_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** Registered before any tab, so the list holds a message before a tab shows it. */
    public static class Collector {
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void onEventImList(Event.EventImList event) {
            Message message = event.getMessage();
            if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                messages.add(message);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventImList(Event.EventImList event) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions map directly onto the shared list because the adapter shows that same list.
        Message message = messages.get(position);
        Uri uri = Uri.parse("rong://" + getActivity().getPackageName() + "/conversation/private").buildUpon()
                .appendQueryParameter("targetId", message.getTargetId())
                .appendQueryParameter("title", message.getSenderUserId()).build();
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
