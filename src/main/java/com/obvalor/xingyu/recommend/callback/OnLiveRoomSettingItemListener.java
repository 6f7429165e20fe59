package com.obvalor.xingyu.recommend.callback;

/**
 * item is the setting's number, 1 to 16; title the words it was shown with.
 */
public interface OnLiveRoomSettingItemListener {
    /**
     * items come only from the list allowed for the viewer's role.
     */
    void onLiveRoomItemClick(int item, String title);
}
