/*
 * Subclasses give their binding class as BaseAc's type argument and the layout id through the
 * no-argument onCreate(). Creation inflates that layout, builds the binding by reflection, and
 * only then calls the two init hooks, so both hooks can use mDataBinding and mContext. Click,
 * item-click and item-child-click listeners all lead into two overridable callbacks that do
 * nothing by default.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

import stark.common.basic.event.EventStatProxy;

/**
 * The app's base activity: shows the layout that onCreate() names, binds it to VB, then runs
 * initView() and initData(). Clicks on views and on adapter items come back through
 * onClickCallback and onItemClickCallback.
 */
public abstract class BaseAc<VB> extends Activity implements View.OnClickListener,
        OnItemClickListener, OnItemChildClickListener {
    protected VB mDataBinding;
    protected Context mContext;

    /**
     * Returns the layout resource to inflate; onCreate(Bundle) calls it once, before any binding
     * exists.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View view = getLayoutInflater().inflate(onCreate(), null);
        setContentView(view);
        try {
            // Works only when the concrete class extends BaseAc<X> directly and X has a public
            // constructor taking a View, as the k.a.b bindings do; otherwise a cast fails or the
            // constructor lookup throws.
            mDataBinding = (VB) ((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0]).getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        initData();
    }

    /**
     * Hands the ad container to the ad service.
     */
    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void onClickCallback(@NonNull View view) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks share the item callback, so a subclass can tell them apart only by
        // view.getId().
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
