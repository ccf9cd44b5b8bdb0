/*
 * Spins a wheel image for six seconds each time start is pressed and leaves it where it stops. One
 * ObjectAnimator, built in initData, rotates the image forever at a random speed; the start
 * handler starts or resumes it, and a delayed task pauses it. hasStart blocks new presses while a
 * spin runs, and isAnimator records whether the animator has started before, so later spins resume
 * from the paused angle.
 */
package flc.ast.fragment;

import android.animation.ObjectAnimator;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import dbah.cbxna.xiany.R;

import java.util.Random;

import k.a.b.TurntableFragmentBinding;
import k.a.c.DataHelper;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TurntableFragment extends BaseNoModelFragment<TurntableFragmentBinding> {
    public ObjectAnimator mAnimator;

    public boolean isAnimator;

    public boolean mGameTurntableState;

    public SoundPool mSoundPoolVoice;
    public int load;

    public boolean hasStart;

    /**
     * Returns a random value from start up to but not including end, or 0 when end is not above
     * start; getNum(5, 30) gives 5 to 29.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            Random random = new Random();
            return random.nextInt(end - start) + start;
        } else {
            return 0;
        }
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
        load = mSoundPoolVoice.load(mContext, R.raw.zps, 1);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_turntable;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.flTurntableAd);
        isAnimator = false;
        hasStart = false;
        mDataBinding.ivTurntableStart.setOnClickListener(this);
        mDataBinding.ivTurntableMusic.setOnClickListener(this);
        initSoundResource();
        mGameTurntableState = DataHelper.spHelper.getBoolean("key_game_turntable_music", true);
        mDataBinding.ivTurntableMusic.setSelected(mGameTurntableState);
    }

    @Override
    public void initData() {
        mAnimator = ObjectAnimator.ofFloat(mDataBinding.ivTurntable, "rotation", 0, 360);
        // Gives 500 to 2900 ms per full turn; a draw of 12 means one turn every 1.2 seconds.
        mAnimator.setDuration(getNum(5, 30) * 100);
        mAnimator.setInterpolator(new LinearInterpolator());
        // Repeats forever, so only the delayed pause in onClickCallback stops the wheel.
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.ivTurntableMusic) {
            // The sound setting is saved so it survives restarts, and it defaults to on.
            mGameTurntableState = !mGameTurntableState;
            DataHelper.spHelper.put("key_game_turntable_music", mGameTurntableState);
            mDataBinding.ivTurntableMusic.setSelected(mGameTurntableState);
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        if (view.getId() == R.id.ivTurntableStart) {
            // While a spin runs, further presses only show the tip.
            if (!hasStart) {
                if (mGameTurntableState) {
                    mSoundPoolVoice.play(load, 1, 1, 1, 0, 1);
                }
                hasStart = true;
                if (isAnimator) {
                    // A new duration moves a paused animator to another angle, so it restarts at
                    // the fraction where it stopped.
                    float fraction = mAnimator.getAnimatedFraction();
                    // Each later spin gets a fresh random speed, while the first spin uses the one
                    // set in initData.
                    mAnimator.setDuration(getNum(5, 30) * 100);
                    mAnimator.start();
                    mAnimator.setCurrentFraction(fraction);
                } else {
                    isAnimator = true;
                    mAnimator.start();
                }
                // After six seconds the wheel freezes at its current angle and start is accepted
                // again; the Handler posts to the looper of the thread that handles the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAnimator.pause();
                        hasStart = false;
                    }
                }, 6000);
            } else {
                ToastUtils.showShort(R.string.turntable_tips);
            }
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSoundPoolVoice != null) {
            mSoundPoolVoice.release();
            mSoundPoolVoice = null;
        }
    }
}
