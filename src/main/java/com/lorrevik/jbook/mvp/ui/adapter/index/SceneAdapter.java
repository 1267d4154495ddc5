/*
 * Supplies a vlayout section of scene tiles, each showing a picture and name from a Scene. Taps
 * route by the tile's position in the list: the first tile opens the school screen, the second
 * opens a fine-course screen for that scene's name, and the rest show an under-development toast.
 * Screens are requested by posting a TargetHolder to the startFragment EventBus tag.
 */
package com.lorrevik.jbook.mvp.ui.adapter.index;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.model.TargetHolder;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Scene;
import com.lorrevik.jbook.mvp.ui.fragment.FineCourseFragment;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SceneAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;

    private List<Scene> scenes = new ArrayList<>();

    public SceneAdapter(LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    public void setScenes(List<Scene> scenes) {
        // Null becomes an empty list; otherwise the caller's list is kept by reference, and every
        // row is redrawn.
        this.scenes = (scenes == null ? new ArrayList<Scene>() : scenes);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSceneHolder(parent, viewType);
    }

    @NonNull
    public SceneHolder createSceneHolder(@NonNull ViewGroup parent, int viewType) {
        return new SceneHolder(View.inflate(parent.getContext(), R.layout.item_adapter_index_scene, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindSceneHolder((SceneHolder) holder, position);
    }

    public void bindSceneHolder(@NonNull SceneHolder holder, int position) {
        // The position is passed along so the click handler can route by list order.
        holder.bindScene(scenes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return scenes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class SceneHolder extends RecyclerView.ViewHolder {

        public SceneHolder(View itemView) {
            super(itemView);
        }

        /**
         * Views are looked up and the listener is replaced on every bind, so a recycled holder
         * always acts for its current scene.
         */
        public void bindScene(Scene scene, int position) {
            ImageView scenePic = itemView.findViewById(R.id.scenesPic);
            AppHelper.loadImage(scene.getScenesPic(), scenePic);

            TextView scenesName = itemView.findViewById(R.id.scenesName);
            scenesName.setText(scene.getScenesName());

            itemView.setOnClickListener(v -> {
                // Routing depends only on the captured position, not on the scene's content, so
                // reordering the list changes where each tile leads.
                if (position == 1) {
                    TargetHolder targetHolder = new TargetHolder();
                    // The scene name is handed to the new fragment.
                    targetHolder.target = FineCourseFragment.newInstance(scene.getScenesName());
                    EventBus.getDefault().post(targetHolder, "startFragment");
                } else if (position == 0) {
                    TargetHolder targetHolder = new TargetHolder();
                    targetHolder.target = SchoolFragment.newInstance();
                    EventBus.getDefault().post(targetHolder, "startFragment");
                } else {
                    // Tiles from the third onward only show a toast.
                    com.jess.arms.utils.ArmsUtils.makeText(itemView.getContext(), "正在开发中...");
                }
            });
        }
    }
}
