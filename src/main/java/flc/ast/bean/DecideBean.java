/*
 * Stores one decision as a title plus its list of options, with each option a DataBean holding its
 * text. DecideActivity saves lists of these through DataHelper and relies on the selection flag
 * inherited from SelBean.
 */
package flc.ast.bean;

import androidx.annotation.NonNull;

import java.util.List;

import stark.common.basic.bean.SelBean;

public class DecideBean extends SelBean {
    public String title;

    public List<DataBean> dataBeanList;

    public DecideBean(String title, List<DataBean> dataBeanList) {
        this.title = title;
        this.dataBeanList = dataBeanList;
    }

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public String getTitle() {
        return title;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the title and the selection flag but not the options.
     */
    @Override
    public String toString() {
        return "DecideBean{" +
            "title='" + title + '\'' +
            ", isSelected=" + isSelected +
            '}';
    }

    /**
     * One option of a decision; DecideEditDialog's confirm path leads to one being built per
     * option string.
     */
    public static class DataBean extends SelBean {
        public String content;

        public DataBean(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @NonNull
        @Override
        public String toString() {
            return "DataBean{" +
                "content='" + content + '\'' +
                '}';
        }
    }
}
