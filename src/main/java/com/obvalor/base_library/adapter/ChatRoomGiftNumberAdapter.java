/*
 * Lists gift quantity choices for a chat room in an adapter-backed list, pairing two string-array
 * resources by index: one holds display names and the other the numbers. getView reuses recycled
 * rows through a ViewHolder stored as the view's tag.
 */
package com.obvalor.base_library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvalor.base_library.R;

public class ChatRoomGiftNumberAdapter extends BaseAdapter {
    private Context context;
    private String[] nameList;
    private String[] numList;

    public ChatRoomGiftNumberAdapter(Context context) {
        this.context = context;
        numList = context.getResources().getStringArray(R.array.chat_room_gift_number_num);
        nameList = context.getResources().getStringArray(R.array.chat_room_gift_number_name);
    }

    @Override
    public int getCount() {
        // The count comes from the numbers array only, so the names array needs at least as many
        // entries or getItem and getView throw ArrayIndexOutOfBoundsException.
        return numList.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the name, not the number, at this position.
        return nameList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row can be recycled, so a new one is inflated and its two
        // TextViews are looked up once and cached in the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.chat_room_gift_number_item, null);

            viewHolder.chat_room_gift_number_name = convertView.findViewById(R.id.chat_room_gift_number_name);
            viewHolder.chat_room_gift_number_num = convertView.findViewById(R.id.chat_room_gift_number_num);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.chat_room_gift_number_name.setText(nameList[position]);
        viewHolder.chat_room_gift_number_num.setText(numList[position]);

        return convertView;
    }

    class ViewHolder {
        TextView chat_room_gift_number_name;
        TextView chat_room_gift_number_num;

    }
}
