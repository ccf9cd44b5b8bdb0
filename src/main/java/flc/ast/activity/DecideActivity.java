/*
 * Shows the saved decisions in a list and lets the user pick, add, edit or delete them. initData
 * loads the list from DataHelper into the adapter built in initView, so initView has to run first.
 * Row taps arrive in onItemClickCallback, which switches on the tapped child view. The add button
 * opens DecideEditDialog with no data, while edit and delete go through DecideEditDialog and
 * DeleteDialog, whose confirm callbacks change the adapter and then save its data.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dbah.cbxna.xiany.R;

import flc.ast.BaseAc;
import flc.ast.bean.DecideBean;
import flc.ast.dialog.DecideEditDialog;
import flc.ast.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import k.a.a.DecideAdapter;
import k.a.b.DecideActivityBinding;
import k.a.c.DataHelper;

/**
 * Keeps at most one entry selected, with tmpPos as its index (moved along when a row is deleted),
 * and saves the whole list through DataHelper after every add, edit, delete or selection.
 */
public class DecideActivity extends BaseAc<DecideActivityBinding> {
    /**
     * Index of the selected row in the adapter; it stays 0 when no loaded entry is flagged as
     * selected.
     */
    public int tmpPos;

    public DecideAdapter mDecideAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_decide;
    }

    @Override
    public void initData() {
        // If several saved entries are flagged as selected, the last one wins: flags at 1 and 3
        // leave tmpPos at 3, though both stay flagged.
        List<DecideBean> list = DataHelper.getDecideList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                tmpPos = i;
            }
        }
        mDecideAdapter.setList(list);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.flDecideAd);
        mDataBinding.ivDecideBack.setOnClickListener(this);
        mDataBinding.ivDecideAdd.setOnClickListener(this);
        mDataBinding.rvDecide.setLayoutManager(new LinearLayoutManager(mContext));
        mDecideAdapter = new DecideAdapter();
        mDataBinding.rvDecide.setAdapter(mDecideAdapter);

        mDecideAdapter.addChildClickViewIds(R.id.flDecide, R.id.ivDecideDelete, R.id.ivDecideEdit);
        mDecideAdapter.setOnItemClickListener(this);
        mDecideAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        DecideBean decideBean = mDecideAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.flDecide:
                // The old selection is cleared first, so tapping the row that is already selected
                // clears and then sets the flag on the same item, and it stays selected.
                mDecideAdapter.getItem(tmpPos).setSelected(false);
                decideBean.setSelected(true);
                // A full refresh is used because two rows change, the old selection and the new
                // one.
                mDecideAdapter.notifyDataSetChanged();
                tmpPos = position;
                DataHelper.saveDecideList(mDecideAdapter.getData());
                // Tells the caller the selected decision changed.
                setResult(RESULT_OK, new Intent());
                break;
            case R.id.ivDecideDelete:
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.setListener(new DeleteDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        mDecideAdapter.removeAt(position);
                        // tmpPos follows the selected row; removing that row sends it to 0.
                        if (position <= tmpPos) {
                            tmpPos = position == tmpPos ? 0 : tmpPos - 1;
                        }
                        DataHelper.saveDecideList(mDecideAdapter.getData());
                    }
                });
                // The dialog is shown with the title of the row being deleted.
                deleteDialog.setCurrentTitle(decideBean.getTitle());
                deleteDialog.show();
                break;
            case R.id.ivDecideEdit:
                DecideEditDialog editDialog = new DecideEditDialog(mContext);
                editDialog.setListener(new DecideEditDialog.Listener() {
                    @Override
                    public void onConfirm(String title, List<String> optionList) {
                        // Option strings become new DataBean objects, so any state held on the
                        // entry's old DataBean objects is dropped.
                        ArrayList<DecideBean.DataBean> dataBeanArrayList = new ArrayList<>();
                        for (String content : optionList) {
                            dataBeanArrayList.add(new DecideBean.DataBean(content));
                        }
                        // The entry is updated in place through the adapter, and then only that
                        // row is redrawn.
                        mDecideAdapter.getItem(position).setTitle(title);
                        mDecideAdapter.getItem(position).setDataBeanList(dataBeanArrayList);
                        mDecideAdapter.notifyItemChanged(position);

                        DataHelper.saveDecideList(mDecideAdapter.getData());
                    }
                });
                // Passing the tapped entry makes the dialog open prefilled, in edit mode.
                editDialog.setDecideData(decideBean);
                editDialog.show();
                break;
        }
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        if (view.getId() == R.id.ivDecideAdd) {
            DecideEditDialog dialog = new DecideEditDialog(mContext);
            dialog.setListener(new DecideEditDialog.Listener() {
                @Override
                public void onConfirm(String title, List<String> optionList) {
                    ArrayList<DecideBean.DataBean> dataBeanArrayList = new ArrayList<>();
                    for (String content : optionList) {
                        dataBeanArrayList.add(new DecideBean.DataBean(content));
                    }
                    // New entries go to the end of the list, so tmpPos keeps pointing at the same
                    // selected row.
                    mDecideAdapter.addData(new DecideBean(title, dataBeanArrayList));

                    DataHelper.saveDecideList(mDecideAdapter.getData());
                }
            });
            // Null puts the dialog in add mode with eight blank options.
            dialog.setDecideData(null);
            dialog.show();
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.ivDecideBack) {
            // Back closes the screen; any other click goes to the base class.
            finish();
        } else {
            super.onClick(view);
        }
    }
}
