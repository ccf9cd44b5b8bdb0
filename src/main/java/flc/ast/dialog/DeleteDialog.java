/*
 * setCurrentTitle must come before initView runs, because initView copies currentTitle into
 * tvDeleteTitle only at that point; both buttons route to onClick.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import dbah.cbxna.xiany.R;

import k.a.b.DeleteDialogBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before a decision is deleted, showing its title. The listener runs only on confirm.
 */
public class DeleteDialog extends BaseSmartDialog<DeleteDialogBinding> implements View.OnClickListener {
    /**
     * May stay null; confirm then just closes the dialog.
     */
    public Listener listener;

    public String currentTitle;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCurrentTitle(String currentTitle) {
        this.currentTitle = currentTitle;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivDeleteCancel.setOnClickListener(this);
        mDataBinding.ivDeleteConfirm.setOnClickListener(this);
        mDataBinding.tvDeleteTitle.setText(currentTitle);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the dialog on either button, and the listener, if any, runs
        // after it is gone.
        dismiss();
        if (v.getId() == R.id.ivDeleteConfirm && listener != null) {
            listener.onConfirm();
        }
    }

    public interface Listener {
        void onConfirm();
    }
}
