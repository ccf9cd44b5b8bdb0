/*
 * Runs a guess-the-cell game on a grid of twelve cells with a chosen number of hidden bombs. The
 * start button draws the bomb cells with getRandomNum and hides itself, and each tapped cell is
 * checked against that list and redrawn as safe or exploded. Hitting a bomb sets flag to 2 and
 * brings the start button back as a reset, which clears the bombs and cell states for a new round.
 * Sound effects play through a SoundPool only while the music toggle, saved in
 * DataHelper.spHelper, is on.
 */
package flc.ast.fragment;

import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dbah.cbxna.xiany.R;

import flc.ast.bean.BombBean;
import flc.ast.dialog.BombSettingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import k.a.a.BombAdapter;
import k.a.b.BombFragmentBinding;
import k.a.c.DataHelper;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class BombFragment extends BaseNoModelFragment<BombFragmentBinding> {
    public List<BombBean> mBombBeanList;
    /**
     * Bomb count chosen in BombSettingDialog; it is used only when the next round starts.
     */
    public int mResultBombNumber;
    /**
     * 1-based numbers of the current round's bomb cells; the list is empty between rounds.
     */
    public List<Integer> mBombNumberLists;
    /**
     * Set to 1 while a round can be started or played, and to 2 from a bomb hit until the reset.
     */
    public int flag;
    public BombAdapter mBombAdapter;
    public boolean mGameBombState;
    public SoundPool mSoundPoolVoice;
    public int loadBomb;
    public int loadOther;

    /**
     * Returns number distinct values in the range, drawing and discarding repeats, so number must
     * not exceed max - min or the loop never ends. For example, getRandomNum(3, 1, 13) could
     * return [7, 2, 11].
     */
    public static List<Integer> getRandomNum(int number, int min, int max) {
        Random random = new Random();
        ArrayList<Integer> arrayList = new ArrayList<>();
        while (arrayList.size() < number) {
            int num = random.nextInt(max - min) + min; //包括min，不包括max
            if (!arrayList.contains(num)) arrayList.add(num);
        }
        return arrayList;
    }

    private void initSoundResource() {
        SoundPool.Builder builder = new SoundPool.Builder();
        //传入音频数量
        builder.setMaxStreams(1);
        //AudioAttributes是一个封装音频各种属性的方法
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        //设置音频流的合适的属性
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        //加载一个AudioAttributes
        builder.setAudioAttributes(attrBuilder.build());
        mSoundPoolVoice = builder.build();
        // The returned sound ids are kept for play(): loadBomb plays on a bomb hit, and loadOther
        // plays for settings and safe taps.
        loadBomb = mSoundPoolVoice.load(mContext, R.raw.zds, 1);
        loadOther = mSoundPoolVoice.load(mContext, R.raw.djyx, 1);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_bomb;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flBombAd);
        // mBombBeanList is created here and filled in initData, so initView must come first.
        mBombBeanList = new ArrayList<>();
        mResultBombNumber = 1;
        flag = 1;
        mBombNumberLists = new ArrayList<>();
        mDataBinding.tvBombTitle.setText(getString(R.string.bomb_title, mResultBombNumber));
        // Sound defaults to on until the user turns it off.
        mGameBombState = DataHelper.spHelper.getBoolean("key_game_bomb_music", true);
        mDataBinding.ivBombMusic.setSelected(mGameBombState);
        mDataBinding.ivBombSetting.setOnClickListener(this);
        mDataBinding.ivBombStart.setOnClickListener(this);
        mDataBinding.ivBombMusic.setOnClickListener(this);
        mDataBinding.rvBomb.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBombAdapter = new BombAdapter();
        mDataBinding.rvBomb.setAdapter(mBombAdapter);
        mBombAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.ivBombSetting) {
            if (mGameBombState) {
                mSoundPoolVoice.play(loadOther, 1, 1, 1, 0, 1);
            }
            BombSettingDialog bombSettingDialog = new BombSettingDialog(mContext);
            bombSettingDialog.setListener(new BombSettingDialog.Listener() {
                @Override
                public void onConfirm(int bombNumber) {
                    // Only the count and the title change; bombs already drawn for a running round
                    // stay as they are.
                    mResultBombNumber = bombNumber;
                    mDataBinding.tvBombTitle.setText(getString(R.string.bomb_title, mResultBombNumber));
                }
            });
            bombSettingDialog.show();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        int id = view.getId();
        if (id == R.id.ivBombMusic) {
            mGameBombState = !mGameBombState;
            DataHelper.spHelper.put("key_game_bomb_music", mGameBombState);
            mDataBinding.ivBombMusic.setSelected(mGameBombState);
        } else if (id == R.id.ivBombStart) {
            if (flag == 1) {
                // Draws from 1 to 12, one number per cell; the button becomes invisible and so
                // takes no clicks until a bomb is hit.
                mBombNumberLists = getRandomNum(mResultBombNumber, 1, 13);
                mDataBinding.ivBombStart.setVisibility(View.INVISIBLE);
            } else {
                // Reset after an explosion: the bomb list is emptied, so cell taps show the tip
                // until start is pressed again.
                flag = 1;
                mBombNumberLists.clear();
                mDataBinding.ivBombStart.setVisibility(View.VISIBLE);
                mDataBinding.ivBombStart.setImageResource(R.drawable.aakaishii);
                for (BombBean bean : mBombBeanList) {
                    bean.setImageState(1);
                }
                mBombAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // No round runs while the bomb list is empty (none started, or the board was just reset)
        // or after a bomb was hit.
        if (flag == 2 || mBombNumberLists.size() == 0) {
            //提示语句，居中显示
            ToastUtils toastUtils = ToastUtils.getDefaultMaker();
            toastUtils.setGravity(Gravity.CENTER, 0, 0);
            String tips;
            try {
                tips = Utils.getApp().getString(R.string.bomb_tips);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                // If the text is missing, the resource id itself is shown as digits.
                tips = String.valueOf(R.string.bomb_tips);
            }
            toastUtils.show(tips);
            return;
        }
        // Cells are numbered from 1 to match the drawn bombs, so position 4 is cell 5, which is a
        // bomb if the list is [5, 9].
        int i = position + 1;
        boolean isBomb = false;
        for (int j : mBombNumberLists) {
            if (i == j) {
                isBomb = true;
                break;
            }
        }
        if (isBomb) {
            if (mGameBombState) {
                mSoundPoolVoice.play(loadBomb, 1, 1, 1, 0, 1);
            }
            // The hit cell shows the explosion while the other bombs keep their state, and further
            // taps are refused because flag is now 2.
            mBombAdapter.getItem(position).setImageState(3);
            //爆炸
            flag = 2;
            mDataBinding.ivBombStart.setVisibility(View.VISIBLE);
            mDataBinding.ivBombStart.setImageResource(R.drawable.aazlyj);
        } else {
            if (mGameBombState) {
                mSoundPoolVoice.play(loadOther, 1, 1, 1, 0, 1);
            }
            // A safe cell can be tapped again; it plays the sound again and stays at state 2.
            mBombAdapter.getItem(position).setImageState(2);
        }
        mBombAdapter.notifyDataSetChanged();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the sounds the SoundPool loaded once the fragment goes away.
        if (mSoundPoolVoice != null) {
            mSoundPoolVoice.release();
            mSoundPoolVoice = null;
        }
    }

    @Override
    public void initData() {
        initSoundResource();
        // Twelve cells in a four-column grid give three rows, and all of them start hidden at
        // state 1.
        for (int i = 0; i < 12; i++) {
            mBombBeanList.add(new BombBean(1));
        }
        mBombAdapter.setList(mBombBeanList);
    }
}
