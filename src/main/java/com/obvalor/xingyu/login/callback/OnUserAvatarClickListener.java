/*
 * Callback the avatar adapter calls with the album-add flag, selection state and picture key.
 */
package com.obvalor.xingyu.login.callback;

public interface OnUserAvatarClickListener {
    //是否添加相册头像
    void onAvatarClick(boolean isAlbumAdd,boolean isSelect,String pictureKey);
}
