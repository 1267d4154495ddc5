/*
 * Supplies a vlayout section holding a carousel of banner images. setBanners stores the banner
 * data, and each bind maps that data to picture URLs, configures a Banner with an AppHelper-backed
 * image loader, and opens a banner's foreign link in a browser when it is tapped. The row count is
 * fixed at construction and does not depend on how many banners are stored.
 */
package com.lorrevik.jbook.mvp.ui.adapter.index;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BannerData;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;
    /**
     * Rows in this section; every row binds the same banner list.
     */
    private int itemCount;

    private List<BannerData> banners = new ArrayList<>();

    public BannerAdapter(LayoutHelper layoutHelper, int itemCount) {
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
    }

    public void setBanners(List<BannerData> banners) {
        // Null becomes an empty list; no change notification is sent, so new banners appear only
        // at the next bind.
        this.banners = (banners == null ? new ArrayList<BannerData>() : banners);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBannerHolder(parent, viewType);
    }

    @NonNull
    public BannerHolder createBannerHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(View.inflate(parent.getContext(), R.layout.item_adapter_index_banner, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindBannerHolder((BannerHolder) holder, position);
    }

    public void bindBannerHolder(@NonNull BannerHolder holder, int position) {
        // Position is ignored, so each row shows the full set of banners.
        holder.bindBanners(banners);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class BannerHolder extends RecyclerView.ViewHolder {

        public BannerHolder(View itemView) {
            super(itemView);
        }

        /**
         * Rebuilds and restarts the carousel on every bind; an empty list passes an empty image
         * list.
         */
        public void bindBanners(List<BannerData> oriBanners) {
            List<String> banners = new ArrayList<>();
            // URLs are collected in list order, so carousel index n matches oriBanners index n in
            // the click handler below.
            for (BannerData banner : oriBanners) {
                banners.add(banner.getCarouselPic());
            }

            Banner banner = itemView.findViewById(R.id.banner);
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    AppHelper.loadImage(path.toString(), imageView);
                }
            }).setIndicatorGravity(6).setImages(banners).setOnBannerListener(position -> {
                BannerData bannerData = oriBanners.get(position);
                // A blank foreign link makes the tap do nothing; otherwise the link opens in a web
                // browser.
                if (CommonUtils.isBlank(bannerData.getForeignLink())) {
                    return;
                }
                CommonUtils.openWebBrowser(banner.getContext(), bannerData.getForeignLink());
            }).start();
        }
    }
}
