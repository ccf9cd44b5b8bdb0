package k.a.c;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.bean.DecideBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's preferences: the sound switches through spHelper, and the decision list kept as JSON.
 */
public class DataHelper {
    private static final String KEY_DECIDE_LIST = "key_decide_list";

    public static final SPUtils spHelper = SPUtils.getInstance();

    /**
     * The stored decisions, or an empty list before the first save.
     */
    public static List<DecideBean> getDecideList() {
        List<DecideBean> list = GsonUtils.fromJson(spHelper.getString(KEY_DECIDE_LIST), GsonUtils.getListType(DecideBean.class));
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveDecideList(List<DecideBean> list) {
        spHelper.put(KEY_DECIDE_LIST, GsonUtils.toJson(list));
    }
}
