/*
 * Builds a cancelable dialog with a list of Option rows and a cancel text that dismisses it.
 * setOptions must be called before setOnItemClickListener, because the listener is attached to the
 * adapter that setOptions creates and is dropped when no adapter exists yet. Tapping a row
 * dismisses the dialog, marks only that option as checked, redraws the list and then passes the
 * click on.
 */
package com.lorrevik.jbook.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Option;

import java.util.List;

/**
 * 底部弹出的选项列表
 */
public class BottomOptionDialog extends Dialog {

    private RecyclerView recyclerView;
    private TextView cancelText;

    private OptionAdapter adapter;
    private Context context;

    public BottomOptionDialog(Context context) {
        // Uses R.style.DialogTheme when no theme is given.
        this(context, R.style.DialogTheme);
    }

    public BottomOptionDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        initView();
    }

    private void initView() {
        View contentView = com.jess.arms.utils.ArmsUtils.inflate(this.getContext(), R.layout.dialog_bottom_option_view);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        cancelText = contentView.findViewById(R.id.textCancel);
        setContentView(contentView);
        setCancelable(true);

        cancelText.setOnClickListener((v -> {
            dismiss();
        }));
    }

    public void setOptions(List<Option> options){
        // A null list is ignored and leaves any earlier adapter in place. Each non-null call
        // builds a new adapter, so listeners set on the old adapter do not carry over.
        if (options == null) {
            return;
        }

        adapter = new OptionAdapter(R.layout.item_adapter_dialog_bottom_option, options);

        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(context));

        // Dividers are inset 30 pixels on the left and 0 on the right.
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                .margin(30, 0)
                .build());

        recyclerView.setAdapter(adapter);
    }

    public void setOnItemClickListener(com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener listener) {
        if (adapter == null || listener == null) {
            return;
        }

        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            dismiss();
            // Unchecking every option before checking the tapped one keeps at most one option
            // checked.
            for (Option option: adapter.getData()) {
                option.setChecked(false);
            }
            adapter.getData().get(position).setChecked(true);
            adapter.notifyDataSetChanged();

            if (listener != null) {
                listener.onItemClick(quickAdapter, view, position);
            }
        });
    }

    private class OptionAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Option, com.chad.library.adapter.base.BaseViewHolder> {
        public OptionAdapter(int layoutResId, @Nullable List<Option> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, Option item) {
            // setGone shows the check mark only when the option is checked and hides it with GONE
            // otherwise.
            holder.setText(R.id.text, item.getOption())
                    .setGone(R.id.checked, item.isChecked());
        }

    }
}
