/*
 * Bottom dialog used both to add a new decision and to edit an existing one. The caller sets the
 * entry with setDecideData before showing it. initView then fills the title field and the option
 * list from that entry, or prepares a blank form when it is null. Confirm checks the title and
 * every option, and passes them to the Listener only when none is empty.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import dbah.cbxna.xiany.R;

import flc.ast.bean.DecideBean;

import java.util.ArrayList;
import java.util.List;

import k.a.a.DecideOptionAdapter;
import k.a.b.DecideEditDialogBinding;

import stark.common.basic.base.BaseSmartDialog;

public class DecideEditDialog extends BaseSmartDialog<DecideEditDialogBinding> implements View.OnClickListener {
    public Listener listener;

    public DecideBean currentDataBean;
    public DecideOptionAdapter mOptionAdapter;

    public DecideEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_decide_edit;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Null selects add mode; DecideActivity calls this before show(), and initView reads it to
     * choose the form.
     */
    public void setDecideData(DecideBean decideBean) {
        currentDataBean = decideBean;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivDecideEditCancel.setOnClickListener(this);
        mDataBinding.ivDecideEditConfirm.setOnClickListener(this);
        mDataBinding.rvDecideEditOption.setLayoutManager(new LinearLayoutManager(getContext()));
        mOptionAdapter = new DecideOptionAdapter();
        mDataBinding.rvDecideEditOption.setAdapter(mOptionAdapter);

        List<String> optionList = new ArrayList<>();
        if (currentDataBean == null) {
            // A new decision starts with eight empty option rows, and all of them have to be
            // filled before confirm succeeds.
            for (int i = 0; i < 8; i++) {
                optionList.add("");
            }
            mDataBinding.tvDecideEditTitle.setText(R.string.add_decide_title);
        } else {
            // Edit mode shows exactly as many rows as the entry already has options.
            for (DecideBean.DataBean dataBean : currentDataBean.getDataBeanList()) {
                optionList.add(dataBean.getContent());
            }

            mDataBinding.etDecideEditTitle.setText(currentDataBean.getTitle());
            mDataBinding.tvDecideEditTitle.setText(R.string.edit_decide_title);
        }
        mOptionAdapter.setList(optionList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDecideEditCancel:
                dismiss();
                break;
            case R.id.ivDecideEditConfirm:
                String problemText = mDataBinding.etDecideEditTitle.getText().toString();
                // TextUtils.isEmpty fails only null or zero-length text, so a title made only of
                // spaces is accepted.
                if (!TextUtils.isEmpty(problemText)) {
                    boolean isOptionEmpty = false;
                    // The scan stops at the first empty option, so one blank row out of eight is
                    // enough to show the options tip.
                    for (String optionText : mOptionAdapter.getData()) {
                        if (TextUtils.isEmpty(optionText)) {
                            isOptionEmpty = true;
                            break;
                        }
                    }
                    if (!isOptionEmpty) {
                        dismiss();
                        if (listener != null) {
                            // The listener receives the adapter's option list itself, in row
                            // order.
                            listener.onConfirm(problemText, mOptionAdapter.getData());
                        }
                    } else {
                        ToastUtils.showShort(R.string.option_none_tips);
                    }
                } else {
                    ToastUtils.showShort(R.string.et_problem_tips);
                }
                break;
        }
    }

    public interface Listener {
        void onConfirm(String problemText, List<String> optionList);
    }
}
