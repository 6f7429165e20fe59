/*
 * Checks the avatar picker adapter over two picture rows and one album-add row, using the Rows
 * helper to show, read and tap rows. A border must mark at most one chosen avatar, and a second
 * tap on it clears the choice. The listener must hear the album flag, the selection state and the
 * key for each tap.
 */
package com.obvalor.xingyu.login.adapter;

import com.google.gson.reflect.TypeToken;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.login.model.DefaultImageList;
import com.obvalor.xingyu.recommend.adapter.Rows;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectUserAvatarAdapterTest {

    @Test
    public void pickerKeepsOneAvatarAndReportsTheAlbum() {
        Rows rows = new Rows();
        List<String> heard = new ArrayList<>();
        // Rows.json parses the single-quoted JSON into the list type given by the token.
        SelectUserAvatarAdapter adapter = new SelectUserAvatarAdapter(Rows.json(
                "[{'pictureKey':'http://h/1.png'},{'pictureKey':'http://h/2.png'},{'albumAdd':true}]",
                new TypeToken<List<DefaultImageList>>() {}));
        adapter.setOnUserAvatarClickListener((album, select, key) -> heard.add(album + " " + select + " " + key));
        rows.show(adapter, null);

        assertEquals("http://h/2.png", rows.image(1, R.id.ivUserAvatar));
        // The album-add row shows a fixed mipmap instead of loading a key.
        assertEquals(R.mipmap.gender_head_icon, rows.drawable(2, R.id.ivUserAvatar));
        rows.tap(0, R.id.ivUserAvatar);
        rows.tap(1, R.id.ivUserAvatar);
        // After row 0 and then row 1 are tapped, only row 1 keeps a border, drawn in the picker
        // colour.
        CircleImageView first = rows.row(0).findViewById(R.id.ivUserAvatar);
        CircleImageView second = rows.row(1).findViewById(R.id.ivUserAvatar);
        assertEquals(0, first.getBorderWidth());
        assertTrue(second.getBorderWidth() > 0);
        assertEquals(rows.activity.getColor(R.color.color_8E9DFD), second.getBorderColor());
        // Tapping the chosen row again reports select false with the same key. The album row then
        // reports true, false and a null key.
        rows.tap(1, R.id.ivUserAvatar);
        rows.tap(2, R.id.ivUserAvatar);
        assertEquals(0, ((CircleImageView) rows.row(1).findViewById(R.id.ivUserAvatar)).getBorderWidth());
        assertEquals(List.of("false true http://h/1.png", "false true http://h/2.png",
                "false false http://h/2.png", "true false null"), heard);
    }
}
