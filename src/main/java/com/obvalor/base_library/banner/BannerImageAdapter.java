/*
 * Shows banner pages from a list of image source strings using the banner library's adapter.
 * imageType chooses the view each holder gets: 1 gives a plain ImageView on a white background,
 * and any other value gives a RoundedImageView with 4 dp corners. Both fill the parent and
 * center-crop. Images load through GlideUtils when a page is bound.
 */
package com.obvalor.base_library.banner;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvalor.base_library.R;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.base_library.utils.SizeUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图适配器
 */
public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.ViewHolder> {
    protected int imageType;

    public BannerImageAdapter(List<String> data, int imageType) {
        super(data);
        this.imageType = imageType;
    }

    /**
     * onCreateHolder reads imageType only when a holder is created, so holders made earlier keep
     * their old kind of view.
     */
    public void setImageType(int imageType) {
        this.imageType = imageType;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (imageType == 1) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setBackgroundColor(parent.getResources().getColor(R.color.white));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ViewHolder(imageView);
        } else {
            RoundedImageView imageView = new RoundedImageView(parent.getContext());
            imageView.setCornerRadius(SizeUtils.dp2px(4));
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ViewHolder(imageView);
        }

    }

    @Override
    public void onBindView(ViewHolder holder, String data, int position, int size) {
        // Null or empty strings skip loading, so a recycled view keeps whatever image it last
        // showed.
        if (!TextUtils.isEmpty(data)) {
            GlideUtils.loadObjectImage(holder.imageView.getContext(), data, holder.imageView);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            // The cast holds because onCreateHolder passes only an ImageView or a
            // RoundedImageView, which extends it.
            this.imageView = (ImageView) view;
        }
    }
}
