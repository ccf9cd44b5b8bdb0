/*
 * Bottom dialog where the user picks how many bombs to place, from 1 to 11, by scrolling a
 * centered picker list. The picker reports the centered row, selectBombNumber tracks it, and the
 * confirm button hands that number to the Listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dbah.cbxna.xiany.R;

import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import k.a.a.BombSettingAdapter;
import k.a.b.BombSettingDialogBinding;

import stark.common.basic.base.BaseSmartDialog;

public class BombSettingDialog extends BaseSmartDialog<BombSettingDialogBinding> implements View.OnClickListener {
    public Listener listener;

    public int selectBombNumber;
    public List<String> bombSettingLists;

    public BombSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bomb_setting;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        bombSettingLists = new ArrayList<>();
        // Builds the labels "1" to "11", eleven in all, so at least one of the twelve cells in
        // BombFragment stays free of bombs.
        for (int i = 1; i < 12; i++) {
            bombSettingLists.add("" + i);
        }

        mDataBinding.ivBombSettingClose.setOnClickListener(this);
        mDataBinding.ivBombSettingConfirm.setOnClickListener(this);
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext(), RecyclerView.VERTICAL, false, 0, 0.5F, true);
        mDataBinding.rvBombSetting.setLayoutManager(pickerLayoutManager);
        BombSettingAdapter bombSettingAdapter = new BombSettingAdapter();
        mDataBinding.rvBombSetting.setAdapter(bombSettingAdapter);
        bombSettingAdapter.setList(bombSettingLists);
        mDataBinding.rvBombSetting.scrollToPosition(0);
        // Matches the first row scrolled into view above, so confirming without scrolling returns
        // 1.
        selectBombNumber = 1;
        pickerLayoutManager.setOnPickedListener(new PickerLayoutManager.OnPickedListener() {
            @Override
            public void onPicked(RecyclerView recyclerView, int centerPosition) {
                // Positions start at 0 and labels at 1: centering the row labelled "5" gives
                // position 4 and a count of 5.
                selectBombNumber = centerPosition + 1;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBombSettingClose:
                dismiss();
                break;
            case R.id.ivBombSettingConfirm:
                // The dialog closes before the callback runs; with no listener set, confirm only
                // closes it.
                dismiss();
                if (null != listener) {
                    listener.onConfirm(selectBombNumber);
                }
                break;
        }
    }

    public interface Listener {
        void onConfirm(int bombNumber);
    }
}
