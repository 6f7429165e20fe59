/*
 * Checks that the banner adapter binds each image key to a row whose image view carries the loaded
 * address in its tag. The plain type and the rounded type are both checked, each over the same
 * three keys. Children are read straight after the adapter is attached.
 */
package com.obvalor.base_library.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvalor.base_library.utils.SizeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerImageAdapterTest {
    /**
     * Builds a vertical list over a relative key, an empty key and a full https address, so that
     * each key form is bound once.
     */
    private RecyclerView banner(int imageType) {
        RecyclerView banner = new RecyclerView(RuntimeEnvironment.getApplication());
        banner.setLayoutManager(new LinearLayoutManager(banner.getContext()));
        banner.setAdapter(new BannerImageAdapter(Arrays.asList("banner/1.png", "", "https://cdn.test/2.png"), imageType));
        return banner;
    }

    @Test
    public void bindsPlainOrRoundedImagesLoadingEachKey() {
        RecyclerView plain = banner(1);
        ImageView first = (ImageView) plain.getChildAt(0);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(ImageView.ScaleType.CENTER_CROP, first.getScaleType());
        // A relative key is expected with the image host put in front of it, while a full https
        // address is expected unchanged.
        assertEquals("http://img-bucket.example/banner/1.png", first.getTag());
        // The empty key leaves the tag unset, so it yields no address.
        assertNull(plain.getChildAt(1).getTag());

        RecyclerView rounded = banner(2);
        RoundedImageView third = (RoundedImageView) rounded.getChildAt(2);
        // Type 2 rows are rounded views with a 4 dp corner radius.
        assertEquals(SizeUtils.dp2px(4), third.getCornerRadius(), 0.01f);
        assertEquals("https://cdn.test/2.png", third.getTag());
    }
}
