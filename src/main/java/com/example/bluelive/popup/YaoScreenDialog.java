/*
 * Shows a bottom sheet for managing saved text entries kept by CacheUtil and for choosing one of
 * them, and it refuses to add a fourth entry. The in-memory list is loaded from the cache on
 * construction and written back after every delete, selection or add, which keeps the cache and
 * the list in step. The label above the list shows the selected entry's text, and the cached
 * user's avatar is loaded into the header image.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.bluelive.R;
import com.example.bluelive.ext.CacheUtil;
import com.example.bluelive.ui.starsociety.adapter.SocietyYaoScreenAdapter;
import com.example.bluelive.ui.starsociety.bean.YaoScreenBean;
import com.example.bluelive.utils.GlideUtils;
import com.example.bluelive.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class YaoScreenDialog extends Dialog {

    RecyclerView recyclerView;
    SocietyYaoScreenAdapter screenAdapter;
    List<YaoScreenBean> likeMeItemBeanList = new ArrayList<>();
    CircleImageView headImg;
    EditText contentEt;
    TextView contentTv;
    private onClickback callback;
    Context mContext;

    /**
     * setData runs before the list and the adapter exist, so it reads the cache directly. The
     * adapter is then built over likeMeItemBeanList, which it shares with the dialog.
     */
    public YaoScreenDialog(Context context, int layout, int style, int width, int height) {

        super(context, style);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;

        window.setAttributes(params);
        recyclerView = findViewById(R.id.recyclerview);
        contentEt = findViewById(R.id.content_et);
        headImg = findViewById(R.id.photo_view);
        contentTv = findViewById(R.id.con_tv);
        GlideUtils.loadCircleImage(context, CacheUtil.getUser().getAvatar(), headImg);
        setData();

        // A null cache leaves the list empty.
        List<YaoScreenBean> yaoContentList = CacheUtil.getYaoContentList();
        if (yaoContentList != null) {
            likeMeItemBeanList.clear();
            likeMeItemBeanList.addAll(yaoContentList);
        }

        screenAdapter = new SocietyYaoScreenAdapter(likeMeItemBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(screenAdapter);
        setListener();

    }

    public YaoScreenDialog(Context context, onClickback callback) {

        this(context, R.layout.dialog_yao_screen_list, R.style.dialog, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);

        this.callback = callback;
        this.mContext = context;
    }


    /**
     * If several entries are flagged, the last one wins. The label is left empty when none is
     * selected or the cache is null.
     */
    private void setData() {
        String content = "";
        List<YaoScreenBean> list = CacheUtil.getYaoContentList();
        if (list != null) {
            for (YaoScreenBean yaoScreenBean : list) {
                if (yaoScreenBean.isSelect()) {
                    content = yaoScreenBean.getContent();
                }
            }
        }
        contentTv.setText(content);
    }

    private void setListener() {

        // Only delete_img and des_lv reach the child click listener.
        screenAdapter.addChildClickViewIds(R.id.des_lv, R.id.delete_img);
        screenAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.delete_img:
                        // The row is removed from the shared list and that list is saved, so the
                        // cache reflects the removal.
                        likeMeItemBeanList.remove(position);
                        CacheUtil.setYaoContentList(likeMeItemBeanList);
                        screenAdapter.notifyDataSetChanged();


                        break;
                    case R.id.des_lv:
                        // Selection is exclusive. Every flag is cleared, the tapped entry is set,
                        // the label is updated and the list is saved, so tapping position 1 of
                        // three leaves only index 1 selected.
                        for (int i = 0; i < likeMeItemBeanList.size(); i++) {
                            likeMeItemBeanList.get(i).setSelect(false);
                        }
                        likeMeItemBeanList.get(position).setSelect(true);
                        contentTv.setText(likeMeItemBeanList.get(position).getContent());
                        CacheUtil.setYaoContentList(likeMeItemBeanList);
                        screenAdapter.notifyDataSetChanged();

                        break;
                }
            }
        });


        findViewById(R.id.add_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast and stops, while text made only of spaces is not empty
                // and is accepted.
                String content = contentEt.getText().toString();
                if (content.isEmpty()) {
                    ToastUtils.showShort("请输入添加内容");
                    return;
                }
                // The cache is read again here rather than the in-memory list. With 3 stored
                // entries the add is refused, and with 2 the new entry becomes the third. It
                // starts unselected, and once the cache is saved the in-memory list is refilled
                // from it.
                List<YaoScreenBean> yaoContentList = CacheUtil.getYaoContentList();
                if (yaoContentList == null) {
                    yaoContentList = new ArrayList<>();
                } else if (yaoContentList.size() >= 3) {
                    ToastUtils.showShort("最多添加3条,请先删除再添加");
                    return;
                }
                YaoScreenBean bean = new YaoScreenBean(content, false);
                yaoContentList.add(bean);
                CacheUtil.setYaoContentList(yaoContentList);
                likeMeItemBeanList.clear();
                likeMeItemBeanList.addAll(yaoContentList);
                screenAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface onClickback {
        void onSend(int position);

    }
}
